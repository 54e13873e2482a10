/*
 * Draws a centered top app bar with a title and a leading icon button, then a divider under it,
 * using the theme's tertiary color roles. The button runs the caller's action rather than
 * navigating by itself. The caller therefore decides what going back means, for example by calling
 * Nav.navigateUp.
 */
package com.vallenix.compose.design

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarWithBack(title: String, imageVector: ImageVector, action: () -> Unit) {
  val nav = LocalNavController.current
  val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
    containerColor = MaterialTheme.colorScheme.tertiaryContainer,
  )

  CenterAlignedTopAppBar(
    title = { Text(title, style = MaterialTheme.typography.titleMedium) },
    navigationIcon = {
      val source = remember { MutableInteractionSource() }
      IconButton(onClick = action, interactionSource = source) {
        // An Unspecified tint draws the vector in its own colors instead of the content color.
        Icon(imageVector, "Back", tint = Color.Unspecified)
      }
    },
    colors = colors,
  )
  // The divider is emitted after the bar as a sibling, so the parent layout decides where it
  // lands.
  HorizontalDivider(color = MaterialTheme.colorScheme.tertiary)
}

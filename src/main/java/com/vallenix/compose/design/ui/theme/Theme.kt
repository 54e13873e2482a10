/*
 * Wraps composable content in MaterialTheme with the colours and typography of the brand provided
 * through LocalBrand, choosing the dark or light scheme from darkTheme. The content runs inside a
 * full-size Column painted with the chosen scheme's background, which is why callers receive
 * ColumnScope.
 */
package com.vallenix.compose.design.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AceTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // Reading LocalBrand throws unless a Brand was provided above this call.
    val darkColorScheme = when (LocalBrand.current) {
        Brand.MINI -> {
            if (darkTheme) MiniDarkColorScheme else MiniLightColorScheme
        }

        Brand.BMW -> {
            if (darkTheme) BmwDarkColorScheme else BmwLightColorScheme
        }
    }
    val typography = when (LocalBrand.current) {
        Brand.MINI -> MiniTypography
        Brand.BMW -> BmwTypography
    }

    MaterialTheme(
        colorScheme = darkColorScheme,
        typography = typography,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
        ) {
            content()
        }
    }
}

/*
 * Two composables for the collected-personal-information screen. Header puts up a bar titled
 * personal_title with a back arrow that navigates up through the controller from
 * LocalNavController. Constraint shows a string as body text padded 20 dp on every side.
 */
package com.torvatec.ace3.scene.more

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.torvatec.ace3.R
import com.vallenix.compose.design.LocalNavController
import com.vallenix.compose.design.TopAppBarWithBack
import com.vallenix.compose.design.navigateUp
import resources.DrawableRes

/**
 * The collected-personal-information screen's title bar; its back arrow leaves the screen.
 */
@Composable
internal fun Header() {
    // A CompositionLocal can only be read during composition, so it is read here and the click
    // lambda captures the result.
    val nav = LocalNavController.current
    TopAppBarWithBack(stringResource(R.string.personal_title), ImageVector.vectorResource(DrawableRes.backArrow)) {
        nav.navigateUp()
    }
}

/**
 * A block of body text inside the screen's margins.
 */
@Composable
internal fun Constraint(text: String) {
    Text(text = text, modifier = Modifier.padding(20.dp), style = MaterialTheme.typography.bodyMedium)
}

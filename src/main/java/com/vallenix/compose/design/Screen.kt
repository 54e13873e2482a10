/*
 * Builds a themed Compose navigation host whose controller comes from a composition local, which a
 * caller must provide before Screen runs. Screen wraps everything in AceTheme, sets a uniform gray
 * ripple, then builds a NavHost on the Compose controller with horizontal slide transitions.
 * navigateUp falls back from the Compose controller to the root one when the inner back stack
 * can't go up.
 */
package com.vallenix.compose.design

import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.vallenix.compose.design.ui.theme.AceTheme

/**
 * This local has no usable default, so reading it with no provider above throws
 * IllegalStateException.
 */
val LocalNavController = staticCompositionLocalOf<Nav> { throw IllegalStateException("please initialize this") }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Screen(
    startDestination: Any,
    builder: NavGraphBuilder.() -> Unit,
) = AceTheme {
    // All four ripple alpha states share 0.2, so dragged, focused, hovered and pressed ripples
    // look alike.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = Color.Gray,
            rippleAlpha = RippleAlpha(0.2f, 0.2f, 0.2f, 0.2f),
        )
    ) {
        // Only the Compose controller drives this host; rootNav is reached only through
        // navigateUp.
        val nav = LocalNavController.current.composeNav
        val modifier = Modifier.fillMaxSize()

        NavHost(
            navController = nav,
            startDestination = startDestination,
            modifier = modifier,
            enterTransition = { slideIn(initialOffset = { IntOffset(it.width, 0) }) },
            exitTransition = { slideOut(targetOffset = { IntOffset(-it.width, 0) }) },
            popEnterTransition = { slideIn(initialOffset = { IntOffset(-it.width, 0) }) },
            popExitTransition = { slideOut(targetOffset = { IntOffset(it.width, 0) }) },
            builder = builder,
        )
    }
}

/**
 * The Compose navigateUp returns false when its graph can't go up, and only then is the root
 * controller asked.
 */
fun Nav.navigateUp() { if (!composeNav.navigateUp()) rootNav.navigateUp() }

/*
 * Defines four Material 3 colour schemes, a dark and a light one for each brand, which AceTheme
 * chooses between using LocalBrand and its darkTheme flag. All four set the same six roles to the
 * same values. Any role they leave out takes the default from darkColorScheme or lightColorScheme,
 * so the dark and light schemes differ only in those unset roles.
 */
package com.vallenix.compose.design.ui.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Background is white and primary is black here too, so setting darkTheme changes only the roles
 * not listed.
 */
val BmwDarkColorScheme = darkColorScheme(
    background = Color(0xFFFFFFFF),
    primary = Color(0xFF000000),
    secondary = Color(0xFFB2B2B2),
    tertiaryContainer = Color(0xFFF2F2F2),
    tertiary = Color(0xFFD1D1D1),
    outline = Color(0xFFF2F2F2)
)


val BmwLightColorScheme = lightColorScheme(
    background = Color(0xFFFFFFFF),
    primary = Color(0xFF000000),
    secondary = Color(0xFFB2B2B2),
    tertiaryContainer = Color(0xFFF2F2F2),
    tertiary = Color(0xFFD1D1D1),
    outline = Color(0xFFF2F2F2)
)

val MiniDarkColorScheme = darkColorScheme(
    background = Color(0xFFFFFFFF),
    primary = Color(0xFF000000),
    secondary = Color(0xFFB2B2B2),
    tertiaryContainer = Color(0xFFF2F2F2),
    tertiary = Color(0xFFD1D1D1),
    outline = Color(0xFFF2F2F2)
)


val MiniLightColorScheme = lightColorScheme(
    background = Color(0xFFFFFFFF),
    primary = Color(0xFF000000),
    secondary = Color(0xFFB2B2B2),
    tertiaryContainer = Color(0xFFF2F2F2),
    tertiary = Color(0xFFD1D1D1),
    outline = Color(0xFFF2F2F2)
)

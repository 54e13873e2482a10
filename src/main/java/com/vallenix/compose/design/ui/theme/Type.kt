/*
 * Supplies the brand composition local and one Material 3 typography per brand for AceTheme to
 * pick from. Each typography sets only titleMedium, bodyMedium and headlineMedium, so every other
 * style keeps the Material default. MINI uses separate bold and regular fonts from FontResources,
 * while BMW uses the uniform font for all three styles.
 */
package com.vallenix.compose.design.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.vallenix.compose.design.FontResources

/**
 * Has no usable default: reading it without a CompositionLocalProvider supplying a Brand throws
 * IllegalStateException through error. Because it is static, changing the provided value
 * recomposes the whole provided subtree rather than only the readers.
 */
val LocalBrand = staticCompositionLocalOf<Brand> { error("Please initialize it") }


val MiniTypography = Typography(
    titleMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.boldFont)),
        fontWeight = FontWeight(700),
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = Color(0xFF000000),
        textAlign = TextAlign.Center,
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.regularFont)),
        fontWeight = FontWeight(400),
        fontSize = 16.sp,
        lineHeight = 20.sp,
        color = Color(0xFF000000),
    ),
    headlineMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.regularFont)),
        fontWeight = FontWeight(400),
        fontSize = 13.sp,
        lineHeight = 16.sp,
        color = Color(0xFFB2B2B2),
    ),
)

/**
 * Line heights match MiniTypography, but each font size is two sp smaller, for example 16 to 14
 * and 13 to 11.
 */
val BmwTypography = Typography(
    titleMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.uniformFont)),
        fontWeight = FontWeight(700),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        color = Color(0xFF000000),
        textAlign = TextAlign.Center,
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.uniformFont)),
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        color = Color(0xFF000000),
    ),
    headlineMedium = TextStyle(
        fontFamily = FontFamily(Font(FontResources.uniformFont)),
        fontWeight = FontWeight(400),
        fontSize = 11.sp,
        lineHeight = 16.sp,
        color = Color(0xFFB2B2B2),
    ),
)

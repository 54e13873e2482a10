/*
 * Lists the two brands that AceTheme selects colours and typography by.
 */
package com.vallenix.compose.design.ui.theme

enum class Brand {
    MINI, BMW
}

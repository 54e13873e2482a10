/*
 * Lists four modes, with None declared first so its ordinal is zero.
 */
package com.torvatec.ace3.core.domain.entity

enum class AceSwitchMode {
    None,
    Main,
    Sub,
    Thumbnail,
}

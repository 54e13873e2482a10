/*
 * Font choices tied to locale, given as four fixed values that carry no extra data.
 */
package com.torvatec.ace3.scene.main

enum class LocaleFont {

    DEFAULT,

    CJK,

    THAI,

    GENEIM

}

package com.torvatec.ace3.extension

import com.torvatec.ace3.scene.main.LocaleFont

fun String.getLocaleLanguageFont(): LocaleFont {
    // Only these exact codes match; a tag such as "ja-JP" or "zh-TW" falls through to DEFAULT.
    return when (this) {
        // 일본
        "ja" -> LocaleFont.GENEIM
        // 태국
        "th" -> LocaleFont.THAI
        "zh", // 중국
        "zh-Hans", // 중국 간체
        "zh-Hant", // 중국 중국어 번체
        // 한국
        "ko" -> LocaleFont.CJK

        else -> {
            LocaleFont.DEFAULT
        }
    }
}

/*
 * Defines the selectable app languages, each with a language code, two string resource ids for its
 * name and a seq number. The seq values run 0 to 15 in declaration order, so seq equals ordinal
 * for every entry and sorting by seq keeps the listed order, with Korean first.
 */
package com.torvatec.ace3.scene.settings.entity

/**
 * 다국어
 */
enum class AceLanguage(val code: String, val localNameResId: Int, val transNameResId: Int, val seq: Int){
    /**
     * Korean holds seq 0, the first position whether entries are ordered by seq or by declaration.
     */
    Korean              ("ko",  com.torvatec.ace3.R.string.language_korean_local_name, com.torvatec.ace3.R.string.language_korean_trans_name, 0),
    /**
     * Both Chinese entries use BCP 47 language-script tags (zh-Hans, zh-Hant) instead of a bare
     * zh, so code is not always two letters and matching against plain zh finds neither entry.
     */
    ChineseSimplified   ("zh-Hans", com.torvatec.ace3.R.string.language_chinese_simplified_local_name, com.torvatec.ace3.R.string.language_chinese_simplified_trans_name, 1),
    ChineseTraditional  ("zh-Hant", com.torvatec.ace3.R.string.language_chinese_traditional_local_name, com.torvatec.ace3.R.string.language_chinese_traditional_trans_name, 2),
    Japanese            ("ja",  com.torvatec.ace3.R.string.language_japanese_local_name, com.torvatec.ace3.R.string.language_japanese_trans_name, 3),
    /**
     * English is seq 4, after the three East Asian languages and Japanese, not at the top of the
     * list.
     */
    English             ("en",  com.torvatec.ace3.R.string.language_english_local_name, com.torvatec.ace3.R.string.language_english_trans_name, 4),
    Russian             ("ru",  com.torvatec.ace3.R.string.language_russian_local_name, com.torvatec.ace3.R.string.language_russian_trans_name, 5),
    Thai                ("th",  com.torvatec.ace3.R.string.language_thai_local_name, com.torvatec.ace3.R.string.language_thai_trans_name, 6),
    German              ("de",  com.torvatec.ace3.R.string.language_german_local_name, com.torvatec.ace3.R.string.language_german_trans_name, 7),
    Polish              ("pl",  com.torvatec.ace3.R.string.language_polish_local_name, com.torvatec.ace3.R.string.language_polish_trans_name, 8),
    Italian             ("it",  com.torvatec.ace3.R.string.language_italian_local_name, com.torvatec.ace3.R.string.language_italian_trans_name, 9),
    Czech               ("cs",  com.torvatec.ace3.R.string.language_czech_local_name, com.torvatec.ace3.R.string.language_czech_trans_name, 10),
    French              ("fr",  com.torvatec.ace3.R.string.language_french_local_name, com.torvatec.ace3.R.string.language_french_trans_name, 11),
    Dutch               ("nl",  com.torvatec.ace3.R.string.language_dutch_local_name, com.torvatec.ace3.R.string.language_dutch_trans_name, 12),
    Slovak              ("sk",  com.torvatec.ace3.R.string.language_slovak_local_name, com.torvatec.ace3.R.string.language_slovak_trans_name, 13),
    Spanish             ("es",  com.torvatec.ace3.R.string.language_spanish_local_name, com.torvatec.ace3.R.string.language_spanish_trans_name, 14),
    /**
     * Portuguese closes the list with seq 15, so a new entry appended after it needs seq 16 for
     * seq to stay equal to ordinal.
     */
    Portuguese          ("pt",  com.torvatec.ace3.R.string.language_portuguese_local_name, com.torvatec.ace3.R.string.language_portuguese_trans_name, 15);
}

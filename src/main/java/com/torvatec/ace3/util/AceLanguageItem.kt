package com.torvatec.ace3.util

/**
 * 언어 정보
 * @property localNameResID  지역 표시 언어명 R.string
 * @property transNameResID  번역된 언어명 R.string
 * @property langCode        언어 ISO 코드
 * @property seq             표시 정렬 순서
 */
data class AceLanguageItem(val localNameResID: Int = -1,
                           val transNameResID: Int = -1,
                           val langCode: String = "",
                           val seq: Int = -1)

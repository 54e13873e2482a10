/*
 * Lists five named date conventions with no data or behavior.
 */
package com.torvatec.ace3.util

enum class LocaleDate {
    USA,
    UK,
    GERMANY,
    STANDARD,
    STANDARD_KCJ
}

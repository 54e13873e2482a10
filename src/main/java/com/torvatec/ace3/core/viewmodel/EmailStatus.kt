/*
 * Pairs each email status with an integer code, from NONE at -1 to SUCCESS at 2.
 */
package com.torvatec.ace3.core.viewmodel

enum class EmailStatus(val value: Int) {
    NONE(-1),
    PROGRESS(0),
    FAIL(1),
    SUCCESS(2)
}

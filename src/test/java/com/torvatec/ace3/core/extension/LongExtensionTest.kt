/*
 * toHMS drops whole days, so 25h 2m 3s prints 01:02:03; toMS drops the hours as well.
 */
package com.torvatec.ace3.core.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class LongExtensionTest {
    @Test
    fun toHMSWrapsHoursAtOneDay() {
        val ms = ((25 * 60 + 2) * 60 + 3) * 1000L
        assertEquals("01:02:03", ms.toHMS())
        assertEquals("02:03", ms.toMS())
    }
}

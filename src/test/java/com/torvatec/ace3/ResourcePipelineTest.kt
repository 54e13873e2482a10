package com.torvatec.ace3

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Android host starts from the linked manifest and resource package, and R resolves. */
@RunWith(RobolectricTestRunner::class)
class ResourcePipelineTest {
    @Test
    fun applicationStartsAndResolvesAppString() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.torvatec.ace3", app.packageName)
        assertEquals("Ace3", app.getString(R.string.app_name))
    }
}

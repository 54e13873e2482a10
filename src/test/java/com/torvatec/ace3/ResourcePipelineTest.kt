package com.torvatec.ace3

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Android host starts from the linked manifest and resource package, and R resolves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // App joins the build with the DI issue
class ResourcePipelineTest {
    @Test
    fun applicationStartsAndResolvesAppString() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.torvatec.ace3", app.packageName)
        assertEquals("Ace3", app.getString(R.string.app_name))
    }
}

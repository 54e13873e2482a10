package com.torvatec.ace3

import com.torvatec.ace3.scene.main.AceLaunchFragment
import com.torvatec.ace3.scene.main.AceMainFragment
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README), not a test: boots the program under Robolectric from the manifest's
 * launcher activity beside the stand-in camera and backend (see [AppStart]), lets it settle on the
 * screen that waits for the user, writes a PNG of that screen (-Dstart.png, else target/start.png)
 * and prints its path. A first start stops at the terms of use; -Dstart.again starts as a later
 * start does, after the terms were agreed, a brand chosen and the permission screen confirmed, on
 * the main screen.
 * Surefire runs it only when named: `-Dtest=Start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val start = AppStart()

    @Test
    fun start() {
        if (System.getProperty("start.again") != null) start.pastFirstStart()
        start.launch()
        start.until {
            start.shown<AceLaunchFragment>()?.dataBinding?.tvContents?.text?.isNotEmpty() == true ||
                start.shown<AceMainFragment>() != null && start.shown<AceLaunchFragment>() == null
        }
        val settled = System.currentTimeMillis() + 1000
        start.until { System.currentTimeMillis() > settled }
        val png = start.screenshot(File(System.getProperty("start.png", "target/start.png")).absoluteFile)
        println("Screen: $png")
    }
}

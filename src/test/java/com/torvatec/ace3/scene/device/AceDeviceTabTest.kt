package com.torvatec.ace3.scene.device

import android.Manifest
import android.location.LocationManager
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The device tab's jobs, from the program's start, against the stand-in camera. */
@RunWith(RobolectricTestRunner::class)
class AceDeviceTabTest {
    @get:Rule
    val start = AppStart()

    private val store get() = (start.app as App).di.direct.instance<AceConnectedDeviceStore>()

    @Test
    fun registersANewCameraAndSetsItUp() {
        userAllows()
        start.launch()
        start.until { start.shown<AceDisconnectedFragment>() != null }
        start.shown<AceDisconnectedFragment>()!!.dataBinding!!.btnAddDashcam.performClick()
        start.until { start.shown<AceRegistGuidelineFragment>() != null }
        start.shown<AceRegistGuidelineFragment>()!!.dataBinding!!.tvConnection.performClick()
        start.until(40) { start.shown<AceInitLanguageFragment>() != null }
        assertEquals(start.app.getString(R.string.registration_is_complete), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(start.ble.device.address), start.within { store.getSavedDevices().map { it.deviceAddress } })
    }

    /** What the user granted and switched on before. */
    private fun userAllows() {
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(start.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }
}

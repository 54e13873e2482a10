package com.torvatec.ace3.scene.device

import android.Manifest
import android.location.LocationManager
import com.torvatec.ace3.App
import com.torvatec.ace3.AppStart
import com.torvatec.ace3.R
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceConnectedDeviceStore
import com.torvatec.ace3.core.domain.entity.AceBrand
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        assertTrue(ShadowToast.showedToast(start.app.getString(R.string.registration_is_complete)))
        assertEquals(listOf(start.ble.device.address), start.within { store.getSavedDevices().map { it.deviceAddress } })

        val settings = File(start.cameraFolder, "SD0/SETTING/setup.cfg")
        val before = settings.readBytes()
        start.shown<AceInitLanguageFragment>()!!.dataBinding!!.tvConfirm.performClick()
        start.until { start.shown<AceInitRegionFragment>() != null }
        start.until { start.shown<AceInitRegionFragment>()!!.state != null }
        start.shown<AceInitRegionFragment>()!!.dataBinding!!.tvComplete.performClick()
        start.until { start.shown<AceConnectedFragment>() != null }
        assertFalse(before.contentEquals(settings.readBytes()))
    }

    /** What the user chose, granted and switched on before: a brand, the terms, the permissions, location. */
    private fun userAllows() {
        val common = (start.app as App).di.direct.instance<AceCommonRepository>()
        runBlocking { common.selectBrand(AceBrand.BMW); common.setTermsOfService(true) }
        shadowOf(start.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(start.app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }
}

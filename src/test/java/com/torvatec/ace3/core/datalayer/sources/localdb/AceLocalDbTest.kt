/*
 * Runs AceConnectedDeviceDB and AceVideoWatchingDB against an AceLocalDb built by
 * AndroidSqliteDriver from the generated schema on the app's AceDB.db. The first test walks a
 * device from pairing through provisioning and nickname to deletion. The second checks that a
 * watched mark can be set only once and that clear removes it.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.domain.entity.AceConnDeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The local database built from the generated schema, through the stores that use it. */
@RunWith(RobolectricTestRunner::class)
class AceLocalDbTest {
    private val db = AceLocalDb(AndroidSqliteDriver(AceLocalDb.Schema, RuntimeEnvironment.getApplication(), "AceDB.db"))
    private val addr = "00:11:22:33:44:55"

    @Test
    fun storesAConnectedDashCamAndCountsConnectionsOnceProvisioned() = runBlocking {
        val store = AceConnectedDeviceDB(db)
        store.setPairingDevice(addr, "Car's Cam")
        store.setConnectedDevice(addr, "Car's Cam 2", "Model", "uuid-1")
        // The stored name comes back as "Cars Cam 2", without the apostrophe. Pairing and then
        // connecting the same address leaves one row, and its connection count is still 0 before
        // provisioning.
        assertEquals(listOf(AceConnDeviceInfo(addr, "Cars Cam 2", "Model", "uuid-1")), store.getSavedDevices())
        assertEquals(0L, store.getConnectionCnt(addr))

        assertTrue(store.setProvisioningFlag(addr))
        store.setConnectedDevice(addr, "Cam", "Model", "uuid-1")
        assertTrue(store.setNickName(addr, "Mine"))
        // Once provisioned, one more connect brings the count to 2, and the nickname is returned
        // in the same row.
        assertEquals(AceConnDeviceInfo(addr, "Cam", "Model", "uuid-1", "Mine", 2L), store.getConnDeviceInfo(addr))

        store.deleteDevice(addr)
        assertEquals(emptyList<AceConnDeviceInfo>(), store.getSavedDevices())
        // After deletion there is no row for the address, so setting the flag reports false.
        assertFalse(store.setProvisioningFlag(addr))
    }

    @Test
    fun marksAVideoWatchedOnce() = runBlocking {
        val store = AceVideoWatchingDB(db)
        assertTrue(store.watchVideo("20240101_120000_REC_F.MP4"))
        // Marking the same name a second time returns false, so true means a new mark. clear
        // returns true and leaves the name unwatched.
        assertFalse(store.watchVideo("20240101_120000_REC_F.MP4"))
        assertTrue(store.clear())
        assertFalse(store.isWatchedVideo("20240101_120000_REC_F.MP4"))
    }
}

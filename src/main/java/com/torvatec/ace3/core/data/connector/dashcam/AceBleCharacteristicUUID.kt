/*
 * Full 128-bit UUIDs of the dash camera's BLE characteristics, each produced by makeUUID from the
 * matching 16-bit code in Ble16BitUUID, so every hex code is kept in one enum.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.makeUUID
import java.util.UUID

enum class AceBleCharacteristicUUID(val uuid: UUID) {
    /**
     * All entries are computed once, when the enum class is first loaded, so an exception thrown
     * inside makeUUID surfaces as an initialization error for the whole enum.
     */
    AliveMessageCharacteristicCam2App(makeUUID(Ble16BitUUID.AliveMessageCharacteristicCam2App.uuid16bit)),
    AliveMessageCharacteristicApp2ACam(makeUUID(Ble16BitUUID.AliveMessageCharacteristicApp2ACam.uuid16bit)),
    AliveMessageCharacteristicData0(makeUUID(Ble16BitUUID.AliveMessageCharacteristicData0.uuid16bit)),
    AliveMessageCharacteristicData1(makeUUID(Ble16BitUUID.AliveMessageCharacteristicData1.uuid16bit)),
    /**
     * Names here drop the word Characteristic used in Ble16BitUUID, so CommandCam2App maps to
     * CommandCharacteristicCam2App.
     */
    CommandCam2App(makeUUID(Ble16BitUUID.CommandCharacteristicCam2App.uuid16bit)),
    CommandApp2Cam(makeUUID(Ble16BitUUID.CommandCharacteristicApp2Cam.uuid16bit)),
    CommandLength(makeUUID(Ble16BitUUID.CommandCharacteristicLength.uuid16bit)),
    CommandData0(makeUUID(Ble16BitUUID.CommandCharacteristicData0.uuid16bit)),
    FileHeaderCam2App(makeUUID(Ble16BitUUID.FileHeaderCharacteristicCam2App.uuid16bit)),
    FileHeaderApp2Cam(makeUUID(Ble16BitUUID.FileHeaderCharacteristicApp2Cam.uuid16bit)),
    FileHeaderLength(makeUUID(Ble16BitUUID.FileHeaderCharacteristicLength.uuid16bit)),
    /**
     * Only one file buffer data characteristic is defined, code 5300, even though
     * AceBleServiceUUID lists six file buffer services.
     */
    FileBufferData0(makeUUID(Ble16BitUUID.FileBufferCharacteristicData0.uuid16bit)),
    NotificationChar0(makeUUID(Ble16BitUUID.NotificationCharacteristic.uuid16bit)),
}

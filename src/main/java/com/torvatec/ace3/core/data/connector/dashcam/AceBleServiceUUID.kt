/*
 * Full UUIDs of the dash camera's BLE services, each built by makeUUID from a 16-bit code in
 * Ble16BitUUID.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.extension.makeUUID
import java.util.UUID

enum class AceBleServiceUUID(val uuid: UUID) {
    AliveMessage(makeUUID(Ble16BitUUID.AliveMessageService.uuid16bit)),
    Command(makeUUID(Ble16BitUUID.CommandService.uuid16bit)),
    FileHeader(makeUUID(Ble16BitUUID.FileHeaderService.uuid16bit)),
    FileBuffer0(makeUUID(Ble16BitUUID.FileBufferService0.uuid16bit)),
    FileBuffer1(makeUUID(Ble16BitUUID.FileBufferService1.uuid16bit)),
    FileBuffer2(makeUUID(Ble16BitUUID.FileBufferService2.uuid16bit)),
    FileBuffer3(makeUUID(Ble16BitUUID.FileBufferService3.uuid16bit)),
    FileBuffer4(makeUUID(Ble16BitUUID.FileBufferService4.uuid16bit)),
    FileBuffer5(makeUUID(Ble16BitUUID.FileBufferService5.uuid16bit)),
    Notification(makeUUID(Ble16BitUUID.NotificationService.uuid16bit)),
    /**
     * SCAN uses code ACE3, the same as FileBuffer0, so both entries hold equal UUIDs, and a search
     * of values() by uuid meets FileBuffer0 first.
     */
    SCAN(makeUUID(Ble16BitUUID.SCAN.uuid16bit))
}

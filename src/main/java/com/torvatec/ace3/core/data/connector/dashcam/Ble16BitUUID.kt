/*
 * 16-bit BLE codes as hex strings. Services use the ACE0 to ACE9 codes, and characteristics use
 * 5xxx codes whose second digit matches their service's last digit, for example 5102 under ACE1.
 * AceBleServiceUUID and AceBleCharacteristicUUID expand these into full UUIDs.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class Ble16BitUUID(val uuid16bit: String) {
    // Alive message
    AliveMessageService("ACE0"),
    AliveMessageCharacteristicCam2App("5000"),
    AliveMessageCharacteristicApp2ACam("5001"),
    AliveMessageCharacteristicData0("5002"),
    AliveMessageCharacteristicData1("5003"),

    // Command
    CommandService("ACE1"),
    CommandCharacteristicCam2App("5100"),
    CommandCharacteristicApp2Cam("5101"),
    CommandCharacteristicLength("5102"),
    CommandCharacteristicData0("5103"),

    // File header
    FileHeaderService("ACE2"),
    FileHeaderCharacteristicCam2App("5200"),
    FileHeaderCharacteristicApp2Cam("5201"),
    FileHeaderCharacteristicLength("5202"),

    // File buffer
    FileBufferService0("ACE3"),
    FileBufferService1("ACE4"),
    FileBufferService2("ACE5"),
    FileBufferService3("ACE6"),
    FileBufferService4("ACE7"),
    FileBufferService5("ACE8"),

    // Notification
    NotificationService("ACE9"),
    NotificationCharacteristic("5900"),

    // File buffer data
    FileBufferCharacteristicData0("5300"),

    // Scan with ACE3 (FileBufferService0)
    SCAN("ACE3");
}

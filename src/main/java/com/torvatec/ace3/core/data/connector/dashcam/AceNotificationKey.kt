/*
 * Notification identifiers, each tagged with a transport. BLE keys use 1 to 4 and Wi-Fi keys 1001
 * to 1003, so the values stay distinct across transports.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class AceNotificationKey(val value: Int, val connType: AceConnType) {
    SwitchToDrivingMode(1, AceConnType.BLE),
    SystemReset(2, AceConnType.BLE),
    SwitchToExitPhase(3, AceConnType.BLE),
    CarLocationUpdated(4, AceConnType.BLE),

    // Wireless
    SHUT_DOWN(1001, AceConnType.WIFI),
    REAR_CAM_CON(1002, AceConnType.WIFI),
    REAR_CAM_DISCON(1003, AceConnType.WIFI);
}

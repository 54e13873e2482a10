/*
 * Transport choices: BLE, Wi-Fi, or AUTO; AceNotificationKey tags each of its keys with one.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class AceConnType {
    AUTO,
    BLE,
    WIFI;
}

/*
 * Holds notification key strings for file transfer completion and failure, shutdown, rear camera
 * connect and disconnect, Wi-Fi off and parking entry.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class NotificationKey(val value: String) {
    SHUT_DOWN("shutdown"),
    GET_FILE_COMPLETE("get_file_complete"),
    GET_FILE_FAIL("get_file_fail"),
    PUT_FILE_COMPLETE("put_file_complete"),
    PUT_FILE_FAIL("put_file_fail"),
    REAR_CAM_CON("rear_cam_con"),
    REAR_CAM_DISCON("rear_cam_discon"),
    WIFI_OFF("wifi_off"),
    PARKING_ENTRY("parking_entry"),
}

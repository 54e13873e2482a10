/*
 * Constants shared by the dashcam connector: file paths on the device, a download size threshold,
 * a coroutine timeout, and the UUIDs of the alive-message BLE characteristics.
 */
package com.torvatec.ace3.core.data.connector.dashcam

const val CLIENT_TYPE = "TCP"

const val SETUP_CFG_PATH_FOR_READ = "/tmp/SD0/SETTING/setup.cfg"
/**
 * Settings are read from the SD card path but written to a separate temporary file.
 */
const val SETUP_CFG_PATH_FOR_WRITE = "/tmp/FL0/__tmp_setup.cfg"
const val THUMBNAIL_ROOT = "/tmp/SD0/THUMBNAIL"
const val SD_ROOT = "/tmp/SD0"
const val DRIVING_EL_DATA_PATH = "/tmp/SD0/.TW_DATA/ELDATA"
const val DRIVING_G_DATA_PATH = "/tmp/SD0/.TW_DATA/GDATA"
const val FIRMWARE_UPLOAD_PATH = "/tmp/SD0/SETTING/"
const val FIRMWARE_UPLOAD_PATH2 = "/tmp/SD0/.TWSYS/"
const val FILELIST_PATH = "/tmp/FL0/list.txt"
const val HOTSPOT_LIST_PATH = "/tmp/FL0/wifi_hotspot.txt"

/**
 * 1,024 × 1,024 = 1,048,576 bytes.
 */
const val MEMORY_DOWNLOAD_THRESHOULD = 1_024 * 1_024

/**
 * Ten seconds, in milliseconds.
 */
const val COROUTINE_DEFAULT_TIME_OUT = 10_000L

/**
 * Keeps only the uuid of each of the four listed characteristics.
 */
val aliveCharacteristicUUID =
    listOf(
        AceBleCharacteristicUUID.AliveMessageCharacteristicCam2App,
        AceBleCharacteristicUUID.AliveMessageCharacteristicApp2ACam,
        AceBleCharacteristicUUID.AliveMessageCharacteristicData0,
        AceBleCharacteristicUUID.AliveMessageCharacteristicData1
    ).map { it.uuid }

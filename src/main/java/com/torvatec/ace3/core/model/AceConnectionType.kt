/*
 * Selects how a connection is made: automatic, BLE or Wi-Fi.
 */
package com.torvatec.ace3.core.model

enum class AceConnectionType {
    AUTO,
    BLE,
    WIFI
}

/*
 * Tracks whether a Wi-Fi scan is idle, cancelled or in progress.
 */
package com.torvatec.ace3.core.model

enum class AceWifiScanState {
    NONE, CANCEL, SCANNING
}

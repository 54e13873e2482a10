package com.torvatec.ace3.core.model

/**
 * Wifi connection status enum class
 */
enum class AceWifiConnectionState {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering changes any comparison made on
     * states.
     */
    INIT, STARTING, ON_AVAILABLE, ON_LOSING, ON_LOST, ON_UNAVAILABLE, ON_SCANNED, ON_SCAN_FAILED
}

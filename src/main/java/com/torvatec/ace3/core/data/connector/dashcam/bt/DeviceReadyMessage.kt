package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * A single shared object that returns fixed ready-state log text.
 */
internal object DeviceReadyMessage : () -> String {
    override fun invoke(): String {
        return "onDeviceReady"
    }
}

package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * Builds log text with the MTU that was passed to the constructor.
 */
internal class MtuChangedMessage(
    private val mtu: Int,
) : () -> String {
    override fun invoke(): String {
        return "onMtuChanged - $mtu"
    }
}

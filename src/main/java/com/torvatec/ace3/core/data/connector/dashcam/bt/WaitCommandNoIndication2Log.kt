package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * Constant log text: waitCommandIndication saw no indication, marked (2).
 */
internal object WaitCommandNoIndication2Log : Function0<String> {

    override fun invoke(): String {
        return "waitCommandIndication - no Indication(2)"
    }
}

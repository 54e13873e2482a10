package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * Constant log text: waitCommandIndication saw no indication, marked (1).
 */
internal object WaitCommandNoIndication1Log : Function0<String> {

    override fun invoke(): String {
        return "waitCommandIndication - no Indication(1)"
    }
}

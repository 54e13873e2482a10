package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * Constant log text: waitCommandIndication finished with a true result.
 */
internal object WaitCommandTrueLog : Function0<String> {

    override fun invoke(): String {
        return "waitCommandIndication - true"
    }
}

/*
 * Lambda returning log text when waitCommandIndication starts waiting.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitCommandStartLog: () -> String = {
    // waitCommandIndication - start
    "waitCommandIndication - start"
}

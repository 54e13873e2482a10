/*
 * Lambda returning log text when waitAliveIndication starts waiting.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitAliveStartLog: () -> String = {
    // waitAliveIndication - start
    "waitAliveIndication - start"
}

/*
 * Lambda returning log text for waitAliveIndication's second no-indication case.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitAliveNoIndication2Log: () -> String = {
    // waitAliveIndication - no Indication(2)
    "waitAliveIndication - no Indication(2)"
}

/*
 * Lambda returning log text for waitAliveIndication's first no-indication case.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitAliveNoIndication1Log: () -> String = {
    // waitAliveIndication - no Indication(1)
    "waitAliveIndication - no Indication(1)"
}

/*
 * Lambda returning log text for waitAliveIndication when not connected.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitAliveNotConnectedLog: () -> String = {
    // waitAliveIndication - not connected
    "waitAliveIndication - not connected"
}

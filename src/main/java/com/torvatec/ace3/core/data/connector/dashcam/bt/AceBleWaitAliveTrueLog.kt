/*
 * Lambda returning log text when waitAliveIndication reports true.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal val waitAliveTrueLog: () -> String = {
    // waitAliveIndication - true
    "waitAliveIndication - true"
}

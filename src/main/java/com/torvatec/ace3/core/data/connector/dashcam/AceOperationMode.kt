/*
 * Operating modes with string codes. EnteringParking and Parking share the same str, so str alone
 * cannot tell them apart.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class AceOperationMode(val str: String) {
    Driving("normal"),
    ExitPhase("parking"),
    AccOff("acc_off"),
    EnteringParking(""),
    Parking("");
}

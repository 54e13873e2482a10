/*
 * Maps each event category to the string codes that mark it, and GSensor accepts two codes.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceEventsType(val evtStrList: List<String>) {
    RadarSensor(listOf("PAKR")),
    GSensor(listOf("PAKG", "EVT")),
    Manual(listOf("MAN")),
    Constant(listOf("REC"))
}

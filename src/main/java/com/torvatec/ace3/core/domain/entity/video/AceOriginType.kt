/*
 * Lists the five origin codes, and each typeName equals the constant's own name.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceOriginType(val typeName: String) {
    REC("REC"),
    EVT("EVT"),
    PAKR("PAKR"),
    PAKG("PAKG"),
    MAN("MAN")
}

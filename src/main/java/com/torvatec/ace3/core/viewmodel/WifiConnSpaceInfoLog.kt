/*
 * Builds a Wi-Fi failure message with the storage space info when invoked; null prints as null.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.SpaceInfo

internal class WifiConnSpaceInfoLog(
    private val spaceInfo: SpaceInfo?,
) : () -> String {
    override fun invoke(): String =
        "WIFI CONN FAILURE - getGetSpaceInfo- $spaceInfo"
}

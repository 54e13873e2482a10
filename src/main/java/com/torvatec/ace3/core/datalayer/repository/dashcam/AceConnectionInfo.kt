/*
 * Immutable value pairing remote and local IPs with separate command and data ports.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

data class AceConnectionInfo(
    val ip: String,
    val localIp: String,
    val commandPort: Int,
    val dataPort: Int,
)

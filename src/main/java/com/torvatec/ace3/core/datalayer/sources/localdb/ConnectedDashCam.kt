/*
 * Holds one dash cam row, where address and name are required and model, nickname and count may be
 * null.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

data class ConnectedDashCam(
    val deviceAddress: String,
    val deviceName: String,
    val modelName: String?,
    val modelUUID: String?,
    val nickName: String?,
    val connectionCnt: Long?
) {
  /**
   * trimMargin cuts each line up to its '|', so fields print on indented lines.
   */
  public override fun toString(): String = """
  |ConnectedDashCam [
  |  deviceAddress: $deviceAddress
  |  deviceName: $deviceName
  |  modelName: $modelName
  |  modelUUID: $modelUUID
  |  nickName: $nickName
  |  connectionCnt: $connectionCnt
  |]
  """.trimMargin()
}

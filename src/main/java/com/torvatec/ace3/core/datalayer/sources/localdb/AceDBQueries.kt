/*
 * Declares the queries over two tables: dash cams keyed by device address, and the file names of
 * watched videos. Each read returns a SqlDelight Query, either as the row class or through a
 * caller's mapper that takes the columns in order. Writes return nothing. Extending Transacter
 * lets callers group writes in one transaction.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("UNCHECKED_CAST",  "FunctionName")
public interface AceDBQueries : Transacter {
  public fun getConnectedDashCam(): Query<ConnectedDashCam>

  /**
   * The mapper gets the six columns in this order, and the last four may be null.
   */
  public fun <T : Any> getConnectedDashCam(mapper: (
    device_address: String,
    device_name: String,
    model_name: String?,
    model_uuid: String?,
    nick_name: String?,
    connected_cnt_count: Long?,
  ) -> T): Query<T>

  public fun getWatchingVideo(): Query<WatchingVideoList>

  public fun <T : Any> getWatchingVideo(mapper: (id: Long, file_name: String) -> T): Query<T>

  public fun findWatchingVideoByFileName(file_name: String): Query<WatchingVideoList>

  public fun <T : Any> findWatchingVideoByFileName(file_name: String, mapper: (id: Long,
      file_name: String) -> T): Query<T>

  /**
   * Only the address and name are passed here, and the other columns are set through the update
   * methods, each keyed by address.
   */
  public fun upsertConnectedDashCam(deviceAddress: String, deviceName: String)

  public fun deleteWatchingVideoByFileName(file_name: String)

  public fun deleteDeviceByAddr(deviceAddress: String)

  public fun insertWatchingVideo(file_name: String)

  public fun updateDeviceName(deviceName: String, addr: String)

  public fun updateNickName(nickName: String?, addr: String)

  public fun updateConnectedUUID(modelName: String?, modelUUID: String?,
      addr: String)

  public fun updateConnectedCnt(cnt: Long?, addr: String)

}

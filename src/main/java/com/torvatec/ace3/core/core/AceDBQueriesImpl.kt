/*
 * Implements the AceDBQueries interface over a SQLDelight SqlDriver, reading and writing two
 * tables: a list of watched video file names and one row per connected dash cam keyed by
 * deviceAddress. Read methods return Query objects that run their SELECT when executed and map
 * each cursor row either through a caller-supplied mapper or, in the mapper-free overloads, into
 * the table's data class. Every read query registers in one of three listener lists. Every write
 * runs its statement through the driver and then calls notifyQueries with the lists it affects, so
 * live queries re-run after the change.
 */
package com.torvatec.ace3.core.core

import com.torvatec.ace3.core.datalayer.sources.localdb.AceDBQueries
import com.torvatec.ace3.core.datalayer.sources.localdb.ConnectedDashCam
import com.torvatec.ace3.core.datalayer.sources.localdb.WatchingVideoList
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AceDBQueriesImpl(
  private val database: AceLocalDbImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AceDBQueries {
  /**
   * Live queries of each read are held here so that writes can find and notify them; the
   * copy-on-write list lets notification iterate while queries are added or removed.
   */
  internal val findWatchingVideoByFileName: MutableList<Query<*>> = copyOnWriteList()

  internal val getWatchingVideo: MutableList<Query<*>> = copyOnWriteList()

  internal val getConnectedDashCam: MutableList<Query<*>> = copyOnWriteList()

  /**
   * id and file_name are non-null in the mapper signature, so the !! calls throw if the cursor
   * yields null for either column.
   */
  override fun <T : Any> findWatchingVideoByFileName(
    file_name: String,
    mapper: (id: Long, file_name: String) -> T
  ): Query<T> = FindWatchingVideoByFileNameQuery(file_name) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun findWatchingVideoByFileName(file_name: String): Query<WatchingVideoList> =
      findWatchingVideoByFileName(file_name) { id, file_name_ ->
    WatchingVideoList(
      id,
      file_name_
    )
  }

  override fun <T : Any> getWatchingVideo(mapper: (id: Long, file_name: String) -> T): Query<T> =
      Query(-1380469677, getWatchingVideo, driver, "AceDB.sq", "getWatchingVideo", """
  |SELECT id, file_name
  |FROM WatchingVideoList""".trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
  }

  override fun getWatchingVideo(): Query<WatchingVideoList> = getWatchingVideo { id, file_name ->
    WatchingVideoList(
      id,
      file_name
    )
  }

  /**
   * Only deviceAddress and deviceName are forced non-null; the other four columns reach the mapper
   * as nullable values.
   */
  override fun <T : Any> getConnectedDashCam(mapper: (deviceAddress: String, deviceName: String,
      modelName: String?, modelUUID: String?, nickName: String?, connectionCnt: Long?) -> T): Query<T> =
      Query(-178801943, getConnectedDashCam, driver, "AceDB.sq", "getConnectedDashCam", """
  |SELECT deviceAddress, deviceName, modelName, modelUUID, nickName, connectionCnt
  |FROM ConnectedDashCam""".trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5)
    )
  }

  override fun getConnectedDashCam(): Query<ConnectedDashCam> = getConnectedDashCam {
      deviceAddress, deviceName, modelName, modelUUID, nickName, connectionCnt ->
    ConnectedDashCam(
      deviceAddress,
      deviceName,
      modelName,
      modelUUID,
      nickName,
      connectionCnt
    )
  }

  override fun insertWatchingVideo(file_name: String) {
    driver.execute(262761774, """
    |INSERT INTO WatchingVideoList(file_name)
    |VALUES (?)""".trimMargin(), 1) {
          bindString(1, file_name)
        }
    // Both watching-video lists are notified because a new row can change the full listing and any
    // by-name lookup; after inserting "a.mp4", a live findWatchingVideoByFileName("a.mp4") re-runs
    // and returns the new row.
    notifyQueries(262761774) { database.aceDBQueries.getWatchingVideo +
        database.aceDBQueries.findWatchingVideoByFileName }
  }

  override fun deleteWatchingVideoByFileName(file_name: String) {
    driver.execute(-972151750, """
    |DELETE FROM WatchingVideoList
    |WHERE file_name = ?""".trimMargin(), 1) {
          bindString(1, file_name)
        }
    // Deleting a name that matches no row changes nothing, yet both lists are still notified.
    notifyQueries(-972151750) { database.aceDBQueries.getWatchingVideo +
        database.aceDBQueries.findWatchingVideoByFileName }
  }

  /**
   * INSERT OR IGNORE leaves an existing conflicting row untouched, so deviceName is not updated
   * for an address already stored; updateDeviceName does that, and listeners are notified either
   * way.
   */
  override fun upsertConnectedDashCam(deviceAddress: String, deviceName: String) {
    driver.execute(1027945124, """
    |INSERT OR IGNORE INTO ConnectedDashCam (deviceAddress, deviceName)
    |VALUES (?, ?)""".trimMargin(), 2) {
          bindString(1, deviceAddress)
          bindString(2, deviceName)
        }
    notifyQueries(1027945124) { database.aceDBQueries.getConnectedDashCam }
  }

  override fun updateDeviceName(deviceName: String, addr: String) {
    // Rows are matched by deviceAddress; an unknown address updates nothing.
    driver.execute(-765745109, """
    |UPDATE ConnectedDashCam
    |SET deviceName = ?
    |WHERE deviceAddress == ?""".trimMargin(), 2) {
          bindString(1, deviceName)
          bindString(2, addr)
        }
    notifyQueries(-765745109) { database.aceDBQueries.getConnectedDashCam }
  }

  override fun updateConnectedCnt(cnt: Long?, addr: String) {
    driver.execute(1566318922, """
    |UPDATE ConnectedDashCam
    |SET connectionCnt = ?
    |WHERE deviceAddress == ?""".trimMargin(), 2) {
          // A null cnt is bound as SQL NULL, clearing the stored connection count.
          bindLong(1, cnt)
          bindString(2, addr)
        }
    notifyQueries(1566318922) { database.aceDBQueries.getConnectedDashCam }
  }

  override fun updateConnectedUUID(
    modelName: String?,
    modelUUID: String?,
    addr: String
  ) {
    driver.execute(1311757274, """
    |UPDATE ConnectedDashCam
    |SET modelName = ?,
    |    modelUUID = ?
    |WHERE deviceAddress == ?""".trimMargin(), 3) {
          // Null modelName or modelUUID clears that column.
          bindString(1, modelName)
          bindString(2, modelUUID)
          bindString(3, addr)
        }
    notifyQueries(1311757274) { database.aceDBQueries.getConnectedDashCam }
  }

  override fun updateNickName(nickName: String?, addr: String) {
    driver.execute(497177912, """
    |UPDATE ConnectedDashCam
    |SET nickName = ?
    |WHERE deviceAddress == ?""".trimMargin(), 2) {
          bindString(1, nickName)
          bindString(2, addr)
        }
    notifyQueries(497177912) { database.aceDBQueries.getConnectedDashCam }
  }

  override fun deleteDeviceByAddr(deviceAddress: String) {
    driver.execute(-2049546134, """
    |DELETE FROM ConnectedDashCam
    |WHERE deviceAddress = ?""".trimMargin(), 1) {
          bindString(1, deviceAddress)
        }
    notifyQueries(-2049546134) { database.aceDBQueries.getConnectedDashCam }
  }

  /**
   * Inner class so it can use the outer driver; it registers itself in the
   * findWatchingVideoByFileName list via the Query constructor.
   */
  private inner class FindWatchingVideoByFileNameQuery<out T : Any>(
    public val file_name: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(findWatchingVideoByFileName, mapper) {
    /**
     * The SELECT runs again on each execute with the captured file_name bound, so a re-run after
     * notification sees the current rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1137459244, """
    |SELECT id, file_name
    |FROM WatchingVideoList
    |WHERE file_name = ?""".trimMargin(), 1) {
          bindString(1, file_name)
        }

    override fun toString(): String = "AceDB.sq:findWatchingVideoByFileName"
  }
}

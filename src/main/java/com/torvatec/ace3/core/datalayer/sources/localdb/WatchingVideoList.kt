/*
 * Holds one watched-video row, made of its id and file name.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

data class WatchingVideoList(
    val id: Long,
    val file_name: String
) {
  public override fun toString(): String = """
  |WatchingVideoList [
  |  id: $id
  |  file_name: $file_name
  |]
  """.trimMargin()
}

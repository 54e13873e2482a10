/*
 * Suspend thumbnail fetch returning an AceVideoFile or null, plus a flag callers set and read
 * without suspending.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile

internal interface AceVideoThumbnailStore {
    suspend fun getThumbnail(videoFile: AceVideoFile, connType: AceConnType, switchMode: AceSwitchMode): AceVideoFile?
    fun isMakingThumbnail(): Boolean
    fun setMakingThumbnail(value: Boolean)
}

/*
 * Captures AceVideoThumbnailStore as a Kodein type token, so its full type stays available at
 * runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object AceVideoThumbnailStoreType : TypeReference<AceVideoThumbnailStore>()

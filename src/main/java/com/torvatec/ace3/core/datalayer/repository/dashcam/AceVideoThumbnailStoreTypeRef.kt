/*
 * Declares a Kodein TypeReference subclass capturing AceVideoThumbnailStore as a runtime type
 * token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore
import org.kodein.type.TypeReference

private class AceVideoThumbnailStoreTypeRef : TypeReference<AceVideoThumbnailStore>()

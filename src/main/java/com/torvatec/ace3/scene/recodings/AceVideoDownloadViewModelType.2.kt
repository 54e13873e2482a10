package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.type.TypeReference

/**
 * Subclassing keeps the generic argument at runtime for Kodein lookups.
 */
class AceVideoDownloadViewModelType : TypeReference<AceVideoDownloadViewModel>()

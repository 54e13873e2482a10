/*
 * Kodein type token that captures AceVideoDownloadViewModel as a generic type for dependency
 * lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.type.TypeReference

internal class AceVideoDownloadViewModelType : TypeReference<AceVideoDownloadViewModel>()

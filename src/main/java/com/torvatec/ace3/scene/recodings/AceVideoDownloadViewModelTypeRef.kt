/*
 * Kodein type token that captures AceVideoDownloadViewModel, keeping its type despite erasure.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.type.TypeReference

internal class AceVideoDownloadViewModelTypeRef: TypeReference<AceVideoDownloadViewModel>()

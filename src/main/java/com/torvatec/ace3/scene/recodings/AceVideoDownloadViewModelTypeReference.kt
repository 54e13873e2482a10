/*
 * Subclasses Kodein's TypeReference to capture AceVideoDownloadViewModel as a generic type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.type.TypeReference

internal class AceVideoDownloadViewModelTypeReference : TypeReference<AceVideoDownloadViewModel>()

/*
 * Captures AceVideoDownloadViewModel as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import org.kodein.type.TypeReference

internal class AceVideoDownloadViewModelToken : TypeReference<AceVideoDownloadViewModel>() {
}

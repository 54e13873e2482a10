/*
 * Captures AceManualViewModel as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import org.kodein.type.TypeReference

internal class AceManualViewModelToken : TypeReference<AceManualViewModel>() {
}

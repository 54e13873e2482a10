/*
 * Captures AceFirmwareViewModel as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceFirmwareViewModel
import org.kodein.type.TypeReference

internal class AceFirmwareViewModelToken : TypeReference<AceFirmwareViewModel>() {
}

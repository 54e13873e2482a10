/*
 * Captures AceDeviceInfoViewModel as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.type.TypeReference

internal class AceDeviceInfoViewModelToken : TypeReference<AceDeviceInfoViewModel>() {
}

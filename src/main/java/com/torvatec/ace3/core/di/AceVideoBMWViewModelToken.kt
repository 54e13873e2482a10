/*
 * Captures its generic type argument as a runtime type key for Kodein lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

internal class AceVideoBMWViewModelToken : TypeReference<AceVideoBMWViewModel>() {
}

/*
 * Kodein type token that captures AceVideoBMWViewModel as a generic type for dependency lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

internal class AceVideoBMWViewModelType : TypeReference<AceVideoBMWViewModel>()

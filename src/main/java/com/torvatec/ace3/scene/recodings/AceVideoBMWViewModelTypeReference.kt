/*
 * Subclasses Kodein's TypeReference to capture AceVideoBMWViewModel as a type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

internal class AceVideoBMWViewModelTypeReference : TypeReference<AceVideoBMWViewModel>()

/*
 * Kodein type token capturing AceVideoBMWViewModel, keeping its type across erasure.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

internal class AceVideoBMWViewModelTypeRef: TypeReference<AceVideoBMWViewModel>()

/*
 * Kodein TypeReference subclass that captures the view model type named in its argument.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

internal class AceVideoBMWViewModelRef : TypeReference<AceVideoBMWViewModel>()

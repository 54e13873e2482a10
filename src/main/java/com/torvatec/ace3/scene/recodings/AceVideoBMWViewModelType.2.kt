package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import org.kodein.type.TypeReference

/**
 * The subclass keeps the view model type at runtime for Kodein.
 */
class AceVideoBMWViewModelType : TypeReference<AceVideoBMWViewModel>()

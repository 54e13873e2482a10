package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

/**
 * Subclassing keeps this generic type available to Kodein at runtime.
 */
class AceConnectionViewModelType : TypeReference<AceConnectionViewModel>()

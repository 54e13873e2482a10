package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

/**
 * The subclass keeps the type argument at runtime for Kodein lookup.
 */
class AceSwitchModeViewModelType : TypeReference<AceSwitchModeViewModel>()

/*
 * Kodein type token that captures AceSwitchModeViewModel as a generic type for dependency lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

internal class AceSwitchModeViewModelType : TypeReference<AceSwitchModeViewModel>()

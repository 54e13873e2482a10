/*
 * Subclasses Kodein's TypeReference to capture AceSwitchModeViewModel as a generic type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

internal class AceSwitchModeViewModelTypeReference : TypeReference<AceSwitchModeViewModel>()

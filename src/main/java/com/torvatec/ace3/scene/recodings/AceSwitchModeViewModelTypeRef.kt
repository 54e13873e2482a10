/*
 * Kodein type token capturing AceSwitchModeViewModel so its full type survives erasure.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

internal class AceSwitchModeViewModelTypeRef: TypeReference<AceSwitchModeViewModel>()

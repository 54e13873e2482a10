/*
 * Kodein type token that captures the generic type AceSwitchModeViewModel.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel

import org.kodein.type.TypeReference

internal class SwitchModeViewModelType : TypeReference<AceSwitchModeViewModel>()

/*
 * Captures the AceSwitchModeViewModel type as a Kodein type token through its generic superclass.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel

import org.kodein.type.TypeReference

internal class AceSwitchModeViewModelReference : TypeReference<AceSwitchModeViewModel>()

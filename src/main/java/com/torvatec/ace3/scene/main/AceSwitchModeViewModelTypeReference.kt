/*
 * Kodein TypeReference subclass that keeps AceSwitchModeViewModel's full type available at
 * runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

internal class AceSwitchModeViewModelTypeReference : TypeReference<AceSwitchModeViewModel>()

/*
 * Kodein type reference that captures the switch mode view model type at runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import org.kodein.type.TypeReference

internal class SwitchModeViewModelRef : TypeReference<AceSwitchModeViewModel>()

/*
 * Captures the setting view model type as a Kodein type reference.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import org.kodein.type.TypeReference

internal class SettingViewModelTypeRef : TypeReference<AceSettingViewModel>()

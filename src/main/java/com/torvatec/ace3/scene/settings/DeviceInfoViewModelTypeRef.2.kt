/*
 * Kodein type token that captures the AceDeviceInfoViewModel type for dependency lookup.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.type.TypeReference

class DeviceInfoViewModelTypeRef : TypeReference<AceDeviceInfoViewModel>()

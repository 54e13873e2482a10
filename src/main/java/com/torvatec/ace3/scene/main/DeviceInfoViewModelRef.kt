/*
 * Kodein type reference that captures the device info view model type at runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.type.TypeReference

internal class DeviceInfoViewModelRef : TypeReference<AceDeviceInfoViewModel>()

/*
 * Gives Kodein a full type token for AceDeviceInfoViewModel.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel

import org.kodein.type.TypeReference

internal class DeviceInfoViewModelTypeRef : TypeReference<AceDeviceInfoViewModel>()

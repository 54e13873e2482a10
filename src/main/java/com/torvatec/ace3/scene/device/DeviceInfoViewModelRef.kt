/*
 * Kodein TypeReference that keeps AceDeviceInfoViewModel as a type token at runtime.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel

import org.kodein.type.TypeReference

internal class DeviceInfoViewModelRef : TypeReference<AceDeviceInfoViewModel>()

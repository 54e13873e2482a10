/*
 * Subclassing TypeReference captures AceDeviceInfoViewModel as a Kodein type token.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel

import org.kodein.type.TypeReference

internal class DeviceInfoViewModelType : TypeReference<AceDeviceInfoViewModel>()

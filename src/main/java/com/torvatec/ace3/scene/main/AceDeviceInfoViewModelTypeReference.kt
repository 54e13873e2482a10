/*
 * Kodein TypeReference subclass that keeps AceDeviceInfoViewModel's full type available at
 * runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import org.kodein.type.TypeReference

internal class AceDeviceInfoViewModelTypeReference : TypeReference<AceDeviceInfoViewModel>()

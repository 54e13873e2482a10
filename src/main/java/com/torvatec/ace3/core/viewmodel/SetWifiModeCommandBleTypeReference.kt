/*
 * Kodein TypeReference that keeps the BLE wifi-mode command type, AceSetWifiModeCommandBle,
 * available at runtime for dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import org.kodein.type.TypeReference

internal class SetWifiModeCommandBleTypeReference : TypeReference<AceSetWifiModeCommandBle>()

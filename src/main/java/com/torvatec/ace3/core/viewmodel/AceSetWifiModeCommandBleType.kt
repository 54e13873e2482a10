/*
 * Kodein type token capturing AceSetWifiModeCommandBle for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import org.kodein.type.TypeReference

internal class AceSetWifiModeCommandBleType : TypeReference<AceSetWifiModeCommandBle>()

/*
 * Declares a Kodein TypeReference subclass capturing AceSetWifiModeCommandBle as a runtime type
 * token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import org.kodein.type.TypeReference

private class AceSetWifiModeCommandBleTypeRef : TypeReference<AceSetWifiModeCommandBle>()

/*
 * Declares a Kodein TypeReference subclass capturing GetWifiInfoCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.GetWifiInfoCommand
import org.kodein.type.TypeReference

private class GetWifiInfoCommandTypeRef : TypeReference<GetWifiInfoCommand>()

/*
 * Declares a Kodein TypeReference subclass capturing GetDeviceInfoCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import org.kodein.type.TypeReference

private class GetDeviceInfoCommandTypeRef : TypeReference<GetDeviceInfoCommand>()

/*
 * Kodein type token capturing GetDeviceInfoCommand for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import org.kodein.type.TypeReference

internal class GetDeviceInfoCommandType : TypeReference<GetDeviceInfoCommand>()

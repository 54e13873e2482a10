/*
 * Kodein type token capturing GetSystemInfoCommand for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import org.kodein.type.TypeReference

internal class GetSystemInfoCommandType : TypeReference<GetSystemInfoCommand>()

/*
 * Kodein type token capturing AppConnectCommand for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import org.kodein.type.TypeReference

internal class AppConnectCommandType : TypeReference<AppConnectCommand>()

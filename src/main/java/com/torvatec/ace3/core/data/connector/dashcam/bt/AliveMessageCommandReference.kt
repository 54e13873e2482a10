/*
 * Subclasses Kodein's TypeReference to capture AliveMessageCommand as a type token.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import org.kodein.type.TypeReference

internal class AliveMessageCommandReference : TypeReference<AliveMessageCommand>()

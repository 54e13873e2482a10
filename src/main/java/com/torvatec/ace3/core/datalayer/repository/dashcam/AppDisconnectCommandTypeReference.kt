/*
 * Kodein type token for AppDisconnectCommand; subclassing TypeReference keeps the type argument
 * available at runtime for lookup.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import org.kodein.type.TypeReference

internal class AppDisconnectCommandTypeReference : TypeReference<AppDisconnectCommand>()

/*
 * Captures the full AppConnectCommand type as a Kodein TypeReference, so that lookups keep its
 * generic type information at runtime.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import org.kodein.type.TypeReference

internal class AppConnectCommandTypeReference : TypeReference<AppConnectCommand>()

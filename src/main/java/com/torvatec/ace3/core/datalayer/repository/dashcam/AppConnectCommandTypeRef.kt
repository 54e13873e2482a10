/*
 * Subclassing Kodein's TypeReference captures AppConnectCommand as a type argument that can be
 * read back at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import org.kodein.type.TypeReference

internal class AppConnectCommandTypeRef: TypeReference<AppConnectCommand>()

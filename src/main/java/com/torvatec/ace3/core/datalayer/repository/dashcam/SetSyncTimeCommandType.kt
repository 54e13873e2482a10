/*
 * Captures SetSyncTimeCommand as a Kodein type token, so its full type stays available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.SetSyncTimeCommand

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object SetSyncTimeCommandType : TypeReference<SetSyncTimeCommand>()

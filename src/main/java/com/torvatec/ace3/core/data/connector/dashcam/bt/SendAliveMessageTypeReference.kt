package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand

import org.kodein.type.TypeReference

/**
 * Kodein type token used to look up the [AliveMessageCommand] instance.
 */
internal class SendAliveMessageTypeReference : TypeReference<AliveMessageCommand>()

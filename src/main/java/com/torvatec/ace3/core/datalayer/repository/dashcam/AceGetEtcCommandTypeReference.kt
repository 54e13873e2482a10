/*
 * Pins AceGetEtcCommand as a Kodein type token through TypeReference's captured generic argument.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetEtcCommand
import org.kodein.type.TypeReference

internal class AceGetEtcCommandTypeReference: TypeReference<AceGetEtcCommand>()

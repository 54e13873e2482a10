/*
 * Kodein type token for AceGetEtcCommand, with the type argument preserved at runtime by
 * subclassing TypeReference.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetEtcCommand
import org.kodein.type.TypeReference

internal class GetEtcCommandTypeReference : TypeReference<AceGetEtcCommand>()

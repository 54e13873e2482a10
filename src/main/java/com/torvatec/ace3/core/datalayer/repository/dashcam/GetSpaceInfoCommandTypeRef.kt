/*
 * Declares a Kodein TypeReference subclass capturing GetSpaceInfoCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSpaceInfoCommand
import org.kodein.type.TypeReference

private class GetSpaceInfoCommandTypeRef : TypeReference<GetSpaceInfoCommand>()

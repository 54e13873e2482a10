/*
 * Declares a Kodein TypeReference subclass capturing SetClientInfoCommand as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.SetClientInfoCommand
import org.kodein.type.TypeReference

private class SetClientInfoCommandTypeRef : TypeReference<SetClientInfoCommand>()

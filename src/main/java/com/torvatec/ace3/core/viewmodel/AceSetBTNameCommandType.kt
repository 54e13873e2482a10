/*
 * Kodein type token capturing AceSetBTNameCommand for type-keyed lookup in a container.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetBTNameCommand
import org.kodein.type.TypeReference

internal class AceSetBTNameCommandType : TypeReference<AceSetBTNameCommand>()

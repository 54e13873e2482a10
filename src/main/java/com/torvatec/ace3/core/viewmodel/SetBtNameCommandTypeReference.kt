/*
 * Kodein TypeReference that keeps the AceSetBTNameCommand type available at runtime for dependency
 * lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetBTNameCommand
import org.kodein.type.TypeReference

internal class SetBtNameCommandTypeReference : TypeReference<AceSetBTNameCommand>()

/*
 * Kodein TypeReference that keeps the GetSystemInfoCommand type available at runtime for
 * dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import org.kodein.type.TypeReference

internal class GetSystemInfoCommandTypeReference : TypeReference<GetSystemInfoCommand>()

/*
 * Kodein TypeReference that keeps the GetDeviceInfoCommand type available at runtime for
 * dependency lookup.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import org.kodein.type.TypeReference

internal class GetDeviceInfoCommandTypeReference : TypeReference<GetDeviceInfoCommand>()

/*
 * Kodein TypeReference that keeps the AceParkingEventInfo type available at runtime for injection.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import org.kodein.type.TypeReference

internal class ParkingEventInfoTypeReference : TypeReference<AceParkingEventInfo>()

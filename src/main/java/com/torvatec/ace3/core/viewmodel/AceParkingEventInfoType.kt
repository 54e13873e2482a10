/*
 * Kodein type token capturing AceParkingEventInfo for resolution by type.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import org.kodein.type.TypeReference

internal class AceParkingEventInfoType : TypeReference<AceParkingEventInfo>()

/*
 * Reads the shared reference's element when invoked, so the log shows the parking info the
 * reference holds at that moment, not at construction.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import kotlin.jvm.internal.Ref

class ParkingInfoLog(private val parkingInfo : Ref.ObjectRef<AceParkingEventInfo>) : () -> String {
    override fun invoke() = "parkingInfo = ${parkingInfo.element}"
}

/*
 * Builds a log line from the stored parking timestamp each time it is invoked.
 */
package com.torvatec.ace3.core.viewmodel

class CloseParkingLog(private val parkingTs : Long) : () -> String {
    override fun invoke() = "closeParking = $parkingTs"
}

/*
 * Formats the previous and current timestamps into one log line, and builds that text only when it
 * is invoked.
 */
package com.torvatec.ace3.core.viewmodel

class ParkingEventTimestampLog(private val lastTimeStamp : Long, private val curTimeStamp : Long) : () -> String {
    override fun invoke() = "lastTimeStamp: $lastTimeStamp, curTimeStamp: $curTimeStamp"
}

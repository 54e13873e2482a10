/*
 * Enumerates the stages of a car location update, where only SUCCESS and FAILURE count as
 * finished.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

enum class CarLocationUpdateState {
    WAIT,
    RECEIVED,
    STARTED,
    SUCCESS,
    FAILURE,
    ;

    fun isDone() = this == SUCCESS || this == FAILURE
}

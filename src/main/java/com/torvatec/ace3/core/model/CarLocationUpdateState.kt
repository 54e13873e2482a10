package com.torvatec.ace3.core.model

enum class CarLocationUpdateState {
    WAIT,
    RECEIVED,
    STARTED,
    SUCCESS,
    FAILURE;

    /**
     * checks end status of the process
     * @return true if SUCCESS or FAILURE
     */
    fun isDone(): Boolean {
        // WAIT, RECEIVED and STARTED count as not done; a new end state must be added here.
        return this == SUCCESS || this == FAILURE
    }
}

/*
 * Function object that returns a fixed log message about dispatching the firmware update action.
 */
package com.torvatec.ace3.scene.main

object DispatchFwVersionCheckLog : () -> String {
    override fun invoke() = "dispatch FwUpdateAction"
}

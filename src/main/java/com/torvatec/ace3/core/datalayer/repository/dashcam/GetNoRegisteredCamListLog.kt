/*
 * Singleton function object that returns a fixed log message when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

data object GetNoRegisteredCamListLog : () -> String {
    override fun invoke(): String {
        return "getRegisteredCam Begin"
    }
}

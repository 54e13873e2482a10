/*
 * Function object that holds Wi-Fi connection info and builds its success log text only when
 * invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

class GetWifiInfoSuccessLog(private val result: AceWifiConnInfo) : () -> String {
    override fun invoke(): String {
        return "GetWifiInfo Success - $result"
    }
}

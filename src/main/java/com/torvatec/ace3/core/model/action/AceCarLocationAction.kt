/*
 * Car-location actions, all bound to AceJob.DEFAULT; the get and refresh variants take an address,
 * and only the get variant also has a useCache flag.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceCarLocationAction : AceAction(AceJob.DEFAULT) {
    data class GetCarLocationAction(val useCache : Boolean, val address: String) : AceCarLocationAction()
    data class RefreshCarLocationAction(val address: String) : AceCarLocationAction()
    object GetCurrentLocationAction : AceCarLocationAction()
}

/*
 * Car-location actions on the DEFAULT job: fetch by address with optional cache, force a refresh
 * by address, or get the current location.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceCarLocationAction : AceAction(AceJob.DEFAULT) {
    class GetCarLocationAction(val useCache: Boolean, val address: String) : AceCarLocationAction()
    class RefreshCarLocationAction(val address: String) : AceCarLocationAction()
    object GetCurrentLocationAction : AceCarLocationAction()
}

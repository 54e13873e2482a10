/*
 * States the permission view model posts, each carrying the permission flag read back from
 * storage.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AcePermissionState : AceState {
    data class SetPermissionState(val grantedPermission: Boolean) : AcePermissionState()
    data class GetPermissionState(val grantedPermission: Boolean) : AcePermissionState()
}

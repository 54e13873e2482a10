package com.torvatec.ace3.core.viewmodel

/**
 * Permission Action
 */
sealed class AcePermissionAction: AceAction(AceJob.DEFAULT) {
    /**
     * 권한화인 요청 Action
     */
    class SetPermission(val grantedPermission: Boolean): AcePermissionAction()
    /**
     * 권한 요청
     */
    object GetPermission: AcePermissionAction()

}

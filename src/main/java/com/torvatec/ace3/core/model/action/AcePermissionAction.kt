/*
 * GetPermission carries no data; SetPermission carries a single Boolean; both use AceJob.DEFAULT.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AcePermissionAction : AceAction(job = AceJob.DEFAULT) {
    object GetPermission : AcePermissionAction()
    data class SetPermission(val grantedPermission: Boolean) : AcePermissionAction()
}

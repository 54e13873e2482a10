/*
 * Lists the three mode switches as singleton objects on AceJob.DEFAULT, so a when over them is
 * exhaustive.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceSwitchModeAction : AceAction(job = AceJob.DEFAULT) {
    object MainModeAction : AceSwitchModeAction()
    object SubModeAction : AceSwitchModeAction()
    object ThumbnailModeAction : AceSwitchModeAction()
}

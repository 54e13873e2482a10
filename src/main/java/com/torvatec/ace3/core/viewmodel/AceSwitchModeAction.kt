/*
 * Three mode-switch requests, each a singleton passing AceJob.DEFAULT to AceAction.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceSwitchModeAction : AceAction(AceJob.DEFAULT) {
    object MainModeAction : AceSwitchModeAction()
    object ThumbnailModeAction : AceSwitchModeAction()
    object SubModeAction : AceSwitchModeAction()
}

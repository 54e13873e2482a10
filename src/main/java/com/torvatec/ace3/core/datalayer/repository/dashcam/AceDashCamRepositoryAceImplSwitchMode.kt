/*
 * Adds a mode switch to AceDashCamRepositoryAceImpl. It picks a switch command from DI for the
 * requested mode, sends it, and saves the new mode in switchModeStore only when the camera answers
 * with rval 0. The changing-mode flag is set around the wait and send, and a finally block clears
 * it. Before sending, the code waits while a thumbnail is being made. It returns true when nothing
 * needs doing, false when the connection type does not allow the target mode, and null when the
 * command fails.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.model.AceConnectionType
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay
import org.kodein.di.instance

private suspend fun AceDashCamRepositoryAceImpl.runSwitchMode(
    switchMode: AceSwitchMode,
    connType: AceConnectionType
): Boolean? {
    // Without a BLE link nothing is sent and true is returned.
    if (!isConnectedBle()) {
        Logger.d(TAG) { "switchMode - isConnectedBle: false" }
        return true
    }

    val currMode = switchModeStore.getSwitchMode()
    // Asking for the mode already stored does nothing and counts as success.
    if (currMode == switchMode) {
        Logger.w(TAG) { "switchMode SAME - ${currMode.name} => ${switchMode.name}" }
        Logger.w(TAG) { "switchMode result - true" }
        return true
    }

    Logger.w(TAG) { "switchMode TRY - ${currMode.name} => ${switchMode.name}" }

    // Each branch either gives a lazy DI binding or returns from the function early; because of
    // by, the command instance is resolved only when execute is first called on it.
    val command: CommandSender by when (switchMode) {
        AceSwitchMode.Main -> di.instance<AppSwitchToMainCommand>()
        AceSwitchMode.Sub -> {
            if (isAvailableSwitchToSubAndThumb(connType)) {
                di.instance<AppSwitchToSubCommand>()
            } else {
                Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                return false
            }
        }

        AceSwitchMode.Thumbnail -> {
            // Thumbnail is refused only when switching from Main on a connection type that does
            // not allow it; from Sub or None it always goes ahead.
            if (currMode == AceSwitchMode.Main && !isAvailableSwitchToSubAndThumb(connType)) {
                Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                return false
            } else {
                di.instance<AppSwitchToThumbCommand>()
            }
        }

        // None is stored locally with no command sent and without setting the changing flag.
        AceSwitchMode.None -> {
            switchModeStore.setSwitchMode(switchMode = switchMode)
            return true
        }
    }

    // The finally block below clears this flag even if the wait or execute throws, cancellation
    // included.
    switchModeStore.setChangingMode(true)
    var success: Boolean? = null
    try {
    // Wait (up to 100 x 100ms) while a thumbnail is being made before sending the command
    if (videoThumbnailStore.isMakingThumbnail()) {
        // Polls at most 100 times at 100 ms, about 10 seconds; it stops early if the connection
        // drops or the thumbnail finishes, and the command is sent afterwards either way.
        var delayCnt = 100
        while (connectionPhase.value.isConnected && delayCnt > 0 && videoThumbnailStore.isMakingThumbnail()) {
            Logger.e(TAG) { "switchMode isMakingThumbnail is true - delay 100ms (delayCnt: $delayCnt)" }
            delay(100)
            delayCnt--
        }
    }
    when (val result = command.execute(connType = connType)) {
        is CommonResult.Success -> {
            val rval = result.value.getRval()
            // Only rval 0 counts as success; for example, rval -1 logs a failure and leaves
            // success null and the stored mode unchanged.
            when (rval == 0) {
                false -> Logger.e(TAG) { "switchMode FAILURE - rval: $rval" }
                else -> {
                    success = true
                    switchModeStore.setSwitchMode(switchMode = switchMode)
                    Logger.w(TAG) { "switchMode SUCCESS" }
                    // A successful switch to Main also clears the video repository cache.
                    if (switchMode == AceSwitchMode.Main) {
                        videoRepository.clearCache()
                    }
                }
            }
        }

        is CommonResult.Failure -> Logger.e(TAG) { "switchMode FAILURE - CommonResult.Failure" }
    }
    } finally {
        switchModeStore.setChangingMode(false)
    }

    Logger.w(TAG) { "switchMode result - $success" }
    // Null means the command was sent but did not succeed, which is distinct from the false
    // returned for a refused switch.
    return success
}

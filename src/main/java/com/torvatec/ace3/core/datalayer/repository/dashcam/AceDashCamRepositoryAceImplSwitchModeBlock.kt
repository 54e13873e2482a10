package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay
import org.kodein.di.instance

/**
 * Returns true when the BLE link is down, when no switch is needed, or when the switch succeeds.
 * Returns false when Sub or Thumbnail switching is unavailable, and null when the command fails.
 */
internal suspend fun AceDashCamRepositoryAceImpl.switchModeBlock(
    mode: AceSwitchMode,
    connType: AceConnType
): Boolean? {
    // BLE 미연결 시 전환하지 않음
    if (!isConnectedBle) return true

    val result = run {
        val prevMode = switchModeStore.switchMode
        if (prevMode == mode) {
            Logger.w(TAG) { "switchMode SAME - ${prevMode.name} => ${mode.name}" }
            // Same mode: nothing is sent, and changingMode is left untouched.
            return@run true
        }
        Logger.w(TAG) { "switchMode TRY - ${prevMode.name} => ${mode.name}" }

        // 전환 가능 여부 확인 후 모드 전환 명령 선택
        val command: CommandSender by when (mode) {
            AceSwitchMode.Main -> di.instance<AppSwitchToMainCommand>()
            AceSwitchMode.Sub -> {
                if (!isAvailableSwitchToSubAndThumb(connType)) {
                    Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                    // This return leaves the whole function, not just run, so the RESULT log below
                    // is skipped. changingMode has not been set yet, so nothing needs undoing.
                    return false
                }
                di.instance<AppSwitchToSubCommand>()
            }
            AceSwitchMode.Thumbnail -> {
                // The availability check runs only when leaving Main. Thumbnail from Sub or None
                // goes straight to the command.
                if (prevMode == AceSwitchMode.Main) {
                    if (!isAvailableSwitchToSubAndThumb(connType)) {
                        Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                        return false
                    }
                }
                di.instance<AppSwitchToThumbCommand>()
            }
            AceSwitchMode.None -> {
                // None is only recorded locally; no command is sent to the device.
                switchModeStore.switchMode = mode
                return true
            }
        }

        // Set before the wait and the send, and cleared on both result branches below.
        switchModeStore.changingMode = true

        // isMakingThumbnail이 true이면 false될 때까지 최대 10초 대기
        if (videoThumbnailStore.isMakingThumbnail) {
            // 100 polls of 100 ms gives at most 10 s. The loop also ends early if the connection
            // drops, and the command is sent even if the thumbnail is still in progress.
            var delayCnt = 100
            while (connectionPhase.value.isConnected && delayCnt > 0 && videoThumbnailStore.isMakingThumbnail) {
                Logger.e("Thumbnail2") { "switchMode isMakingThumbnail is true - delay 100ms (delayCnt: $delayCnt)" }
                delay(100)
                delayCnt--
            }
        }

        // Stays null on any failure, so callers can tell a rejected switch (false) from a failed
        // one (null).
        var isSuccess: Boolean? = null

        // 모드 전환 명령 전송
        when (val result = command.execute(connType)) {
            is CommonResult.Success -> {
                val rval = result.value.getRval()
                // Only rval 0 updates the stored mode. Any other value leaves the previous mode in
                // place.
                if (rval == 0) {
                    switchModeStore.switchMode = mode
                    isSuccess = true

                    Logger.w(TAG) { "switchMode SUCCESS" }
                    // Main Mode 전환 시 Cache 클리어
                    if (mode == AceSwitchMode.Main) {
                        // Runs only after a confirmed switch to Main.
                        videoRepository.clearCache()
                    }
                } else {
                    Logger.e(TAG) { "switchMode FAILURE - rval: $rval" }
                }
            }
            is CommonResult.Failure -> {
                Logger.e(TAG) { "switchMode FAILURE - CommonResult.Failure" }
            }
        }

        switchModeStore.changingMode = false
        isSuccess.exhaustive
    }

    Logger.w(TAG) { "switchMode RESULT - $result" }
    return result
}

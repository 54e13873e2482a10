/*
 * Matches the fetched manual list to the dash cam models given in an action, and downloads one
 * manual into a local file while reporting progress. processAction hands each action to a handler
 * in a coroutine on viewModelScope, and the handlers report results only through posted states. A
 * download creates the file first, appends each received chunk, then flushes or cancels the file
 * based on the result.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.repository.FileDownloadRepository
import com.torvatec.ace3.core.data.repository.ManualGetListRepository
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.ManualInfo
import com.torvatec.ace3.core.domain.file.ManualFileDownloader
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * 설명서 ViewModel
 */
class AceManualViewModel(override val di: DI): AceViewModel<AceManualAction, AceManualState, AceEffect>(di) {
    /** 설명서 목록 저장소 */
    private val manualGetListRepository by di.instance<ManualGetListRepository>()

    override suspend fun processAction(action: AceManualAction) {
        viewModelScope.launch {
            when(action) {
                is AceManualAction.GetInfoAction -> processGetInfoAction(action)
                is AceManualAction.DownloadAction -> processDownloadAction(action)
            }
        }
    }

    private fun processGetInfoAction(action: AceManualAction.GetInfoAction) {
        viewModelScope.launch {
            // With no models, nothing is fetched and no state is posted.
            val dashCamModels = action.models ?: return@launch

            val result = manualGetListRepository.fetch()

            if (result is CommonResult.Failure) {
                postState(AceManualState.GetInfoState(null))
                return@launch
            }

            if (result is CommonResult.Success) {
                val manuals = result.value
                // Grouping by name keeps every manual sharing a name, so one model can get several
                // manuals.
                val manualNameMap = manuals.groupBy { it.name }
                // Models without a matching name are dropped; e.g. models with manual names "x"
                // and "y" against manuals all named "x" give one ManualInfo.
                val manualInfo = dashCamModels.map { dashCamModel ->
                    manualNameMap[dashCamModel.manualName]?.let {
                        ManualInfo(dashCamModel.displayName, it)
                    }
                }.filterNotNull().toList()

                val state = AceManualState.GetInfoState(manualInfo)
                postState(state)
            }
        }
    }

    private fun processDownloadAction(action: AceManualAction.DownloadAction) {
        viewModelScope.launch {
            val endPoint = action.endPoint
            val lastVer = action.lastVer
            val delimiter = "/"
            // Keeps the text after the last slash; e.g. endPoint "a/b/m.pdf" with lastVer "2"
            // gives "2m.pdf", and with no slash the whole endPoint is kept.
            val postFix = endPoint.substring(endPoint.lastIndexOf(delimiter) + 1)
            val fileName = "${lastVer}${postFix}"

            val fileDownloader by di.instance<ManualFileDownloader>()
            val fileDownloadRepository by di.instance<FileDownloadRepository>()
            var offset = 0L
            fileDownloader.createFile(name = fileName)

            val result = fileDownloadRepository.fetch(endPoint) { length, offsetDiff, bytes ->
                if (bytes != null) {
                    // Offset is the running total of received bytes, reported with the total
                    // length as progress.
                    offset += offsetDiff
                    fileDownloader.appendBytes(offsetDiff, bytes)
                    postStateSwitchSuspend(AceManualState.DownloadProgressState(Pair(length,offset)))

                }
            }

            when (result) {
                is CommonResult.Success -> {
                    // A false value cancels the file and posts a DownloadState without a path, as
                    // failure does.
                    if (result.value) {
                        fileDownloader.flush()
                        postState(AceManualState.DownloadState(fileDownloader.path))
                    } else {
                        fileDownloader.cancel()
                        postState(AceManualState.DownloadState())
                    }
                }
                is CommonResult.Failure -> {
                    result.message
                    result.cause
                    fileDownloader.cancel()
                    postState(AceManualState.DownloadState())
                }
            }
        }
    }
}

/*
 * Turns video list actions into states for the dash cam video screen. It loads the camera's full
 * and favorite file lists and the locally downloaded files, fetches thumbnails, and saves or
 * restores the user's type filter. processAction is the single entry point and routes each action
 * to one handler, which posts its result through postState. A list request first resolves the dash
 * cam model and device info, then picks Wi-Fi or BLE from the connection phase. It then builds
 * three lists in sequence that share one filter. Filter choices are stored as one boolean setting
 * per enum constant in the common repository, so saving and loading mirror each other.
 */
package com.torvatec.ace3.core.viewmodel

import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoReqType
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceModeType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter
import com.torvatec.ace3.core.extension.exhaustive
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * No list data is kept between actions, so each GetVideoListAction fetches everything again.
 */
class AceVideoListViewModel constructor(override val di: DI) :
    AceViewModel<AceVideoListAction, AceVideoListState, AceEffect>(di) {

    /**
     * Selects every media, event and mode constant. It is returned with a list built from a null
     * filter, and checkInputFilter trims it for cameras without radar.
     */
    val defaultFilter = AceVideoFilter(
        AceMediaType.values().toList(),
        AceEventsType.values().toList(),
        AceModeType.values().toList()
    )

    /**
     * Kodein delegates resolve each repository on first access, not at construction.
     */
    private val commonRepository: AceCommonRepository by di.instance()
    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val videoRepository: AceVideoRepository by di.instance()

    /**
     * Full enum lists in declaration order; save and load walk them so every constant has a stored
     * setting.
     */
    private val mediaFilterList = AceMediaType.values().toList()
    private val eventsFilterList = AceEventsType.values().toList()
    private val modeFilterList = AceModeType.values().toList()

    /**
     * Each branch posts at most one state; only the thumbnail branch can finish without posting.
     */
    override suspend fun processAction(action: AceVideoListAction) =
        when (action) {
            is AceVideoListAction.GetVideoListAction -> {
                processGetVideoListAction(action)
            }

            is AceVideoListAction.GetThumbnailAction -> {
                processGetThumbnailAction(action)
            }

            is AceVideoListAction.SaveVideoFilterAction -> {
                processSaveVideoFilterAction(action)
            }

            AceVideoListAction.LoadVideoFilterAction -> {
                processLoadVideoFilter()
            }
        }.exhaustive

    private suspend fun processSaveVideoFilterAction(action: AceVideoListAction.SaveVideoFilterAction) {
        val filter = action.filter

        // A constant absent from the filter is written as false, so the stored settings describe
        // the whole filter. For example, mediaType [Video] stores Video true and Photo false.
        for (it in mediaFilterList) {
            val value = filter.mediaType.contains(it)
            when (it) {
                AceMediaType.Video -> commonRepository.setFilterMediaVideo(value)
                AceMediaType.Photo -> commonRepository.setFilterMediaPhoto(value)
            }
        }

        for (it in eventsFilterList) {
            val value = filter.eventsType.contains(it)
            when (it) {
                AceEventsType.Manual -> commonRepository.setFilterEventsManual(value)
                AceEventsType.Constant -> commonRepository.setFilterEventsConstant(value)
                AceEventsType.GSensor -> commonRepository.setFilterEventsGSensor(value)
                AceEventsType.RadarSensor -> commonRepository.setFilterEventsRadar(value)
            }
        }

        for (it in modeFilterList) {
            val value = filter.modeType.contains(it)
            when (it) {
                AceModeType.Driving -> commonRepository.setFilterModeDriving(value)
                AceModeType.Parked -> commonRepository.setFilterModeParked(value)
            }
        }

        // Posted only after all eight settings have been written.
        postState(AceVideoListState.SaveVideoFilterState)
    }

    private suspend fun processLoadVideoFilter() {
        // Each list keeps enum order and holds only constants whose stored flag is true. If every
        // flag of a group is false, that group is empty, and no file will match it when the filter
        // is applied.
        val mediaFilter = mutableListOf<AceMediaType>().apply {
            for (it in mediaFilterList) {
                when (it) {
                    AceMediaType.Video -> if (commonRepository.getFilterMediaVideo()) add(it)
                    AceMediaType.Photo -> if (commonRepository.getFilterMediaPhoto()) add(it)
                }
            }
        }
        val eventsFilter = mutableListOf<AceEventsType>().apply {
            for (it in eventsFilterList) {
                when (it) {
                    AceEventsType.Manual -> if (commonRepository.getFilterEventsManual()) add(it)
                    AceEventsType.Constant -> if (commonRepository.getFilterEventsConstant()) add(it)
                    AceEventsType.GSensor -> if (commonRepository.getFilterEventsGSensor()) add(it)
                    AceEventsType.RadarSensor -> if (commonRepository.getFilterEventsRadar()) add(it)
                }
            }
        }
        val modeFilter = mutableListOf<AceModeType>().apply {
            for (it in modeFilterList) {
                when (it) {
                    AceModeType.Driving -> if (commonRepository.getFilterModeDriving()) add(it)
                    AceModeType.Parked -> if (commonRepository.getFilterModeParked()) add(it)
                }
            }
        }

        val filter = AceVideoFilter(
            mediaType = mediaFilter,
            eventsType = eventsFilter,
            modeType = modeFilter
        )

        postState(AceVideoListState.LoadVideoFilterState(filter))
    }

    private suspend fun processGetVideoListAction(action: AceVideoListAction.GetVideoListAction) {
        val (dashCamModel, deviceInfo) = getDeviceInfo()
        // A null model counts as no radar support, so the default filter leaves out RadarSensor; a
        // filter sent with the action is used unchanged.
        val filter = checkInputFilter(action.filter, dashCamModel?.supportsRadar ?: false)

        // Any phase other than ConnectedWithWifi, including disconnected, requests lists over BLE.
        val connType = if (dashCamRepository.connectionPhase.value == AceConnectionPhase.ConnectedWithWifi)
            AceConnType.WIFI else AceConnType.BLE

        // Over BLE, the first two lists hold at most the ten newest files each and are not
        // filtered by type.
        val uiList = getAllVideoList(connType, filter, false)
        val uiListMarked = getAllVideoList(connType, filter, true)
        val uiListLocal = getDownloadedVideoList(filter)

        // Only the full list's filter goes into the state; the marked and local lists used the
        // same filter.
        postState(
            AceVideoListState.GetVideoListState(
                dashCamModel,
                deviceInfo,
                uiList.filter,
                uiList.videoList,
                uiList.filterEnable,
                uiList.videoCount,
                uiListMarked.videoList,
                uiListMarked.filterEnable,
                uiListMarked.videoCount,
                uiListLocal.videoList,
                uiListLocal.filterEnable,
                uiListLocal.videoCount
            )
        )
    }

    /**
     * filterEnable is true when any file comes from the Front channel. videoCount is a total taken
     * apart from videoList and can differ from its size.
     */
    data class AceVideoUIList(val filter: AceVideoFilter, val videoList: List<AceVideoFile>, val filterEnable: Boolean, val videoCount: Int) {}

    // Only the default filter drops radar events when the dash cam has no radar
    private fun checkInputFilter(
        inputFilter: AceVideoFilter?,
        supportsRadar: Boolean
    ) = inputFilter ?: AceVideoFilter(
        // A new filter is built on each call, so the shared defaultFilter keeps every event type.
        defaultFilter.mediaType,
        if (supportsRadar) defaultFilter.eventsType else defaultFilter.eventsType.filterNot { it == AceEventsType.RadarSensor },
        defaultFilter.modeType
    )

    /**
     * When connected, the model comes from the live connection info and device info is fetched.
     * Otherwise the model of the connected or selected dash cam is used and device info is null.
     */
    private suspend fun getDeviceInfo() =
        if (dashCamRepository.connectionPhase.value.isConnected()) {
            Pair(
                dashCamRepository.getConnectionInfo()?.let { DashCamModel.getModel(it) },
                dashCamRepository.getDeviceInfo(true, AceConnType.AUTO)
            )
        } else {
            Pair(dashCamRepository.getConnectedOrSelectedDashCam()?.dashCamModel, null)
        }

    private suspend fun getAllVideoList(connType: AceConnType, filter: AceVideoFilter?, markedList: Boolean): AceVideoUIList {

        // Base address derived from the live view URL without its last path segment
        val deviceInfo = dashCamRepository.getDeviceInfo(true, AceConnType.BLE)
        // Example: a liveViewUrl of a/b/c splits into three segments, the last is dropped and
        // subUri becomes a/b. Without device info or a URL, subUri is null and files keep their
        // repository URIs.
        val subUriList = deviceInfo?.liveViewUrl?.split("/")
        val subUri = if (subUriList != null) {
            subUriList.take(if (subUriList.isNotEmpty()) subUriList.size - 1 else subUriList.size).joinToString("/")
        } else null

        // Favorites use the same request type on either link; the full list asks for ALL_BLE_ONLY
        // over BLE and ALL over Wi-Fi.
        val videoReqType = if (markedList) AceVideoReqType.Favorite else (if (connType == AceConnType.BLE) AceVideoReqType.ALL_BLE_ONLY else AceVideoReqType.ALL)
        val (videoList, videoCount) = videoRepository.getDashCamVideoList(connType, videoReqType)

        // Point each file at its location on the dash cam's SD card
        val xavUriList = videoList.map {
            when (subUri != null) {
                true -> it.copy(
                    uri = Uri.parse("$subUri/tmp/SD0/${it.folder}/${it.name}")
                )

                false -> it
            }
        }

        val filterGroup = xavUriList.any { it.channel == Channel.Front }

        // Over Wi-Fi a separate count request is made, so the count does not reflect the type
        // filter.
        val videoListCount = if (connType == AceConnType.BLE) {
            videoCount
        } else {
            videoRepository.getDashCamVideoCnt(connType, videoReqType, true)
        }

        val videoListFilter = filter?.let {
            // Type filtering applies only over Wi-Fi. A file matches when its event, media and
            // mode types are all selected.
            if (connType == AceConnType.WIFI) xavUriList.filter {
                it.eventsType in filter.eventsType
                        && it.mediaType in filter.mediaType
                        && it.modeType in filter.modeType
            } else {
                xavUriList
            }
        } ?: xavUriList

        // Newest first by date1; over BLE only the first ten entries are then kept.
        val sortedList = videoListFilter.sortedByDescending { it.date1 }

        return AceVideoUIList(
            filter ?: defaultFilter,
            if (connType == AceConnType.BLE) sortedList.take(10) else sortedList,
            filterGroup,
            videoListCount
        )
    }

    private suspend fun getDownloadedVideoList(filter: AceVideoFilter?): AceVideoUIList {

        val (videoList, _) = videoRepository.getLocalVideoList()
        // Local copies are flagged as downloaded and lose any camera URI.
        val newVideoList = videoList.map { it.copy(isDownloaded = true, uri = null) }

        val filterEnable = newVideoList.any {
            it.channel == Channel.Front
        }

        // Counted before filtering, so videoCount is the number of all local files even when the
        // filter hides some.
        val videoCount = newVideoList.size

        val videoListFilter = filter?.let {
            newVideoList.filter {
                it.eventsType in filter.eventsType
                        && it.mediaType in filter.mediaType
                        && it.modeType in filter.modeType
            }
        } ?: newVideoList

        return AceVideoUIList(
            filter ?: defaultFilter,
            videoListFilter.sortedByDescending { it.date1 },
            filterEnable,
            videoCount
        )
    }

    private suspend fun processGetThumbnailAction(action: AceVideoListAction.GetThumbnailAction) {
        // Switch mode and link type are read fresh on each request and passed to the repository
        // with the file.
        val switchMode = dashCamRepository.getSwitchMode()
        val connType = if (dashCamRepository.connectionPhase.value == AceConnectionPhase.ConnectedWithWifi)
            AceConnType.WIFI else AceConnType.BLE

        // When the repository yields no thumbnail, no state is posted for this file.
        val thumbnailFile = videoRepository.getThumbnail(action.videoFile, connType, switchMode) ?: return

        postState(AceVideoListState.GetThumbnailState(thumbnailFile))
    }
}

/*
 * Keeps one shared, in-memory copy of the dash-cam recording lists for the recordings screen and
 * turns it into list rows, date headers, counts and filter-menu rows. setVideoList loads each new
 * state. It splits the all, favorite and downloaded videos into front and rear lists, keeps
 * thumbnails already fetched and copies download paths across. Every getter then reads whichever
 * pair of lists the caller-set tabMode selects, together with the stored connection phase,
 * dash-cam model and device info. The filter helpers convert between the stored AceVideoFilter and
 * the checkbox rows of the filter menu. clearVideoData puts every field back to its starting
 * value.
 */
package com.torvatec.ace3.scene.recodings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceModeType
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.platform.util.time.is24hrs
import com.torvatec.ace3.core.viewmodel.AceVideoListState
import com.torvatec.ace3.scene.recodings.TABMODE
import com.torvatec.ace3.scene.recodings.entity.AceVideoFilterItem
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import com.torvatec.ace3.util.AceCommonDataUtil

/**
 * A single object, so all callers share this state; a caller must set tabMode and call
 * setVideoList before the list getters return anything but empty or null results.
 */
object AceVideoListConvertor {
    /**
     * Sentinel enumKey for the "all" row of each filter group; the other rows use the enum
     * constant's name as their key.
     */
    const val allItem = "key_all_item"
    /**
     * Group names tie each filter checkbox row to its section, so convFilterUIToFilter can sort
     * checked rows back into media, events and modes.
     */
    private const val mediaGroup = "key_media_group"
    private const val eventsGroup = "key_events_group"
    private const val modesGroup = "key_modes_group"

    /**
     * Read by isSupportedRadar, which decides whether radar events appear in filters and filter
     * rows.
     */
    private var dashCamModel: DashCamModel? = null
    private var deviceInfo: DeviceInfo? = null
    /**
     * Chooses which of the three list pairs every getter reads; TAB_NONE makes them return empty
     * results.
     */
    var tabMode: TABMODE = TABMODE.TAB_NONE
    private var connectionPhase: AceConnectionPhase? = null
    /**
     * Each list is null until the first setVideoList call and again after clearVideoData; the
     * getters treat null like an empty list.
     */
    private var allVideoFrontList: List<AceVideoFile>? = null
    private var allVideoRearList: List<AceVideoFile>? = null
    private var favVideoFrontList: List<AceVideoFile>? = null
    private var favVideoRearList: List<AceVideoFile>? = null
    private var downVideoFrontList: List<AceVideoFile>? = null
    private var downVideoRearList: List<AceVideoFile>? = null
    private var allFilterEnable: Boolean = false
    private var favFilterEnable: Boolean = false
    private var downFilterEnable: Boolean = false
    /**
     * Filter currently applied; initFilter holds the default that checkChangedDefaultFilter and a
     * reset of the filter menu compare against.
     */
    var videoFilter: AceVideoFilter? = null
    private var initFilter: AceVideoFilter? = null
    /**
     * Totals reported by the state, used as the list count when only Bluetooth is connected.
     */
    private var allTotalCount: Int = 0
    private var favTotalCount: Int = 0
    private var downTotalCount: Int = 0

    fun setConnectionPhaseState(curState: AceConnectionPhase, previousState: AceConnectionPhase) {
        // Only the current phase is stored; the Wi-Fi and Bluetooth checks below read it and
        // report false while it is null.
        connectionPhase = curState
    }

    fun isConnected(): Boolean {
        return connectionPhase?.isConnected() ?: false
    }

    fun isConnectedOnlyBT(): Boolean {
        return connectionPhase?.isConnectedOnlyBT() ?: false
    }

    fun isAvailableWifi(): Boolean {
        return connectionPhase?.isAvailableWifi() ?: false
    }

    /**
     * Copies localPath from each downloaded item onto the item with the same name in allList,
     * changing those objects in place. A name with no match is skipped, and on duplicate names
     * only the first match is updated.
     */
    private fun mergeLocalPath(
        allList: List<AceVideoFile>?,
        downloadList: List<AceVideoFile>?
    ) {
        if (downloadList.isNullOrEmpty())
            return
        if (allList.isNullOrEmpty())
            return

        for (item in downloadList) {
            val localItem = allList.firstOrNull {
                it.name == item.name
            }
            localItem?.localPath = item.localPath
        }
    }

    /**
     * Returns newList with thumbnails carried over from originList by matching origin, so a
     * refreshed list does not lose bytes it already fetched. Each new item's byteArray is
     * overwritten: with a copy of the matched bytes, or with null when no earlier item with the
     * same origin had bytes. When originList is null or empty, newList comes back unchanged.
     */
    private fun mergeThumbnail(originList: List<AceVideoFile>?, newList: List<AceVideoFile>?): List<AceVideoFile>? {
        if (originList.isNullOrEmpty())
            return newList

        if (newList.isNullOrEmpty())
            return newList

        // Only items that already hold bytes are candidates, so a match with no bytes cannot stand
        // in for one that has them.
        val originByteList = originList.filter { it.byteArray != null }
        newList.forEach { newItem ->
            val originItem =  originByteList.firstOrNull { it.origin == newItem.origin}
            newItem.byteArray = originItem?.byteArray?.clone()
        }

        // Returns a new list that holds the same item objects, whose byteArray was just set above.
        return newList.toMutableList()
    }

    /**
     * The dash-cam model must be stored before the radar checks below read it. Thumbnails are
     * merged before local paths so that the paths land on the newly built lists.
     */
    fun setVideoList(state: AceVideoListState.GetVideoListState) {
        dashCamModel = state.dashCamModel
        deviceInfo = state.deviceInfo

        allVideoFrontList = mergeThumbnail(allVideoFrontList, state.allVideo.filter { it.channel == Channel.Front })
        allVideoRearList = mergeThumbnail(allVideoRearList, state.allVideo.filter { it.channel == Channel.Rear })
        favVideoFrontList = mergeThumbnail(favVideoFrontList, state.favVideo.filter { it.channel == Channel.Front })
        favVideoRearList = mergeThumbnail(favVideoRearList, state.favVideo.filter { it.channel == Channel.Rear })
        downVideoFrontList = mergeThumbnail(downVideoFrontList, state.downVideo.filter { it.channel == Channel.Front})
        downVideoRearList = mergeThumbnail(downVideoRearList, state.downVideo.filter { it.channel == Channel.Rear })

        // 로컬 path 업데이트
        mergeLocalPath(allVideoFrontList, downVideoFrontList)
        mergeLocalPath(allVideoRearList, downVideoRearList)
        mergeLocalPath(favVideoFrontList, downVideoFrontList)
        mergeLocalPath(favVideoRearList, downVideoRearList)

        allFilterEnable = state.allFilterEnable
        favFilterEnable = state.favFilterEnable
        downFilterEnable = state.downFilterEnable
        allTotalCount = state.allVideoCount
        favTotalCount = state.favVideoCount
        downTotalCount = state.downVideoCount

        // The incoming filter object itself is changed: if radar is unsupported, its eventsType
        // loses RadarSensor before it is stored.
        state.videoFilter.let { videoFilter ->
            if (!isSupportedRadar())
                videoFilter.eventsType = videoFilter.eventsType.filterNot { it == AceEventsType.RadarSensor }

            this.videoFilter = videoFilter
        }

        // The default filter selects every media, event and mode value, with radar only on models
        // that support it.
        initFilter = if (isSupportedRadar()) {
            AceVideoFilter(
                mediaType = listOf(AceMediaType.Video, AceMediaType.Photo),
                eventsType = listOf(AceEventsType.Constant, AceEventsType.RadarSensor, AceEventsType.GSensor, AceEventsType.Manual),
                modeType = listOf(AceModeType.Driving, AceModeType.Parked)
            )
        } else {
            AceVideoFilter(
                mediaType = listOf(AceMediaType.Video, AceMediaType.Photo),
                eventsType = listOf(AceEventsType.Constant, AceEventsType.GSensor, AceEventsType.Manual),
                modeType = listOf(AceModeType.Driving, AceModeType.Parked)
            )
        }
    }

    /**
     * Marks the matching item in the current tab's list as watched. indexOf returns -1 when the
     * item is absent; the exception raised by that index is caught and ignored, so nothing
     * changes.
     */
    fun setWatchedVideo(target: Channel, item: AceVideoFile) {
        val videoFileList = getFRVideoList(target)
        if (videoFileList.isNullOrEmpty())
            return
        val index = videoFileList.indexOf(item)
        try {
            videoFileList[index].isWatched = true
        } catch (exception: Exception) {}
    }

    /**
     * Builds rows from the current tab's front list only: one header per date2 group, then one row
     * per file. tabMode is read before building and returned with the rows, so the caller can tell
     * which tab they were built for.
     */
    fun getVideoUIList(context: Context): Pair<TABMODE, List<AceVideoListItem>> {
        val result = mutableListOf<AceVideoListItem>()

        val mode = tabMode
        getFRVideoList(Channel.Front)?.run videos@{
            // Over a Bluetooth-only link, the dashboard tabs show just the first five files, and a
            // "more" row is added at the end.
            val list = if (isBTListMode()) {
                take(5)
            } else {
                this.toList()
            }

            // 연/월/일 헤더 추가
            list.groupBy { item ->
                item.date2
            }.forEach { (_, value) ->
                value.getOrNull(0)?.let { videoFile ->

                    val date = getVideoYearUIName(
                        videoFile.year.toInt(),
                        videoFile.month.toInt(),
                        videoFile.day.toInt(),
                        context
                    )
                    // Counts are taken per group, so each header gives the photo and video count
                    // for its own date only.
                    val count = getVideoUICount(value, context)

                    result.add(
                        AceVideoListItem.VideoHeaderItem(
                            title = date,
                            secondTitle = count
                        )
                    )
                }

                // 컨텐츠 추가
                value.forEach {
                    result.add(
                        AceVideoListItem.VideoContentsItem(
                            title = getVideoUIName(it, context),
                            videoFile = it,
                            checked = false
                        )
                    )
                }
            }
        }

        if (isBTListMode() && result.isNotEmpty()) {
            result.add(
                AceVideoListItem.VideoMoreFileItem(
                    title = ""
                )
            )
        }

        return mode to result
    }

    /**
     * First item in the current tab's list for that channel whose videoKey equals key; null when
     * there is none or the list is null.
     */
    fun getFRVideo(target: Channel, key: String): AceVideoFile? {
        return getFRVideoList(target)?.find {
            it.videoKey == key
        }
    }

    /**
     * Returns -1 if the item is not in the list, and null when the list itself is null.
     */
    fun getFRVideoIndex(target: Channel, item: AceVideoFile): Int? {
        return getFRVideoList(target)?.indexOf(item)
    }

    fun getFRVideoList(channel: Channel): List<AceVideoFile>? {
        return getFRVideoList(tabMode, channel)
    }

    /**
     * Any channel other than Front, null included, selects the rear list. TAB_NONE returns a new
     * empty list rather than null.
     */
    private fun getFRVideoList(tabmode: TABMODE, channel: Channel?): List<AceVideoFile>?  {
        return (when (tabmode) {
            TABMODE.TAB_NONE -> {
                mutableListOf()
            }
            TABMODE.TAB_ALL -> {
                if (channel == Channel.Front) allVideoFrontList else allVideoRearList
            }
            TABMODE.TAB_FAVORITE -> {
                if (channel == Channel.Front) favVideoFrontList else favVideoRearList
            }
            TABMODE.TAB_DOWNLOADED -> {
                if (channel == Channel.Front) downVideoFrontList else downVideoRearList
            }
        }).exhaustive
    }

    /**
     * Maps each given item to the rear item with the same videoKey in the current tab. Items
     * without a rear partner are dropped, so the result can be shorter than the input.
     */
    fun getRearVideoList(list: List<AceVideoFile>): List<AceVideoFile> {
        val result = mutableListOf<AceVideoFile>()
        list.forEach {
            getFRVideo(Channel.Rear, it.videoKey)?.let { rearVideoFile ->
                result.add(rearVideoFile)
            }
        }

        return result
    }

    /**
     * Concatenates both lists and sorts by date1, newest first. The sort is stable, so items with
     * equal dates keep list-then-list2 order.
     */
    fun mergeVideoList(list: List<AceVideoFile>, list2: List<AceVideoFile>): List<AceVideoFile> {
        val result = mutableListOf<AceVideoFile>().apply {
            addAll(list)
            addAll(list2)
        }

        return result.sortedByDescending {
            it.date1
        }
    }

    /**
     * Adds the rear partner of each given item, found by videoKey, then sorts everything by date1,
     * newest first. A front and rear pair with equal dates stay front first.
     */
    fun mergeRearVideoList(list: List<AceVideoFile>): List<AceVideoFile> {
        val result = mutableListOf<AceVideoFile>().apply {
            addAll(list)
            list.forEach {
                getFRVideo(Channel.Rear, it.videoKey)?.let { rearVideoFile ->
                    this.add(rearVideoFile)
                }
            }
        }

        return result.sortedByDescending {
            it.date1
        }
    }

    /**
     * Same as mergeRearVideoList but for rows: each rear row copies the title and checked state of
     * its front row.
     */
    fun mergeRearVideoListItem(list: List<AceVideoListItem.VideoContentsItem>): List<AceVideoListItem.VideoContentsItem> {
        val result = mutableListOf<AceVideoListItem.VideoContentsItem>().apply {
            addAll(list)
            list.forEach {
                getFRVideo(Channel.Rear, it.videoFile.videoKey)?.let { rearVideoFile ->
                    this.add(AceVideoListItem.VideoContentsItem(
                        it.title,
                        rearVideoFile,
                        it.checked
                    ))
                }
            }
        }

        return result.sortedByDescending {
            it.videoFile.date1
        }
    }

    /**
     * TAB_ALL and TAB_FAVORITE list files held on the dash cam, while TAB_DOWNLOADED lists local
     * files.
     */
    fun isDashCamTab(): Boolean {
        return tabMode == TABMODE.TAB_ALL || tabMode == TABMODE.TAB_FAVORITE
    }

    fun isDownloadedTab(): Boolean {
        return tabMode == TABMODE.TAB_DOWNLOADED
    }

    /**
     * True when at least one checked row is not already MARKED. A null list, or a list with no
     * checked rows, gives false.
     */
    fun possibleFavoriteFunc(list: List<AceVideoListItem>?): Boolean {
        list ?: return false
        list.filterIsInstance<AceVideoListItem.VideoContentsItem>().filter {
            it.checked
        }.also {
            return it.any { videoListItem ->
                videoListItem.videoFile.storageType != AceStorageType.MARKED
            }
        }
    }

    /**
     * Returns null only for a null list; with no checked rows it returns an empty list.
     */
    fun getVideoCheckedList(list: List<AceVideoListItem>?): List<AceVideoFile>? {
        list ?: return null
        return list.filterIsInstance<AceVideoListItem.VideoContentsItem>().filter {
            it.checked
        }.map { it.videoFile }
    }

    /**
     * Whether any row is checked, and how many. A null list counts as none.
     */
    fun existVideoChecked(list: List<AceVideoListItem>?): Pair<Boolean, Int> {
        val count = list?.filterIsInstance<AceVideoListItem.VideoContentsItem>()?.count { it.checked } ?: 0
        return (count > 0) to count
    }

    /**
     * True only on a dashboard tab while the connection phase reports Bluetooth only;
     * getVideoUIList uses this to limit the rows it builds.
     */
    fun isBTListMode(): Boolean {
        // dashcam 화면에서만 적용 (downloaded 제외)
        if (tabMode == TABMODE.TAB_ALL || tabMode == TABMODE.TAB_FAVORITE) {
            // ble로 연결된 경우만
            return connectionPhase?.isConnectedOnlyBT() == true
        }

        return false
    }

    /**
     * Compares the two filters per category as sets, using containsAll in both directions, so
     * order does not matter. For example, [Video, Photo] against [Photo, Video] counts as
     * unchanged. Returns true when either filter is null.
     */
    fun checkChangedDefaultFilter(): Boolean {
        videoFilter?.run filter@{
            initFilter?.run {
                return !(this.mediaType.containsAll(this@filter.mediaType)
                        && this@filter.mediaType.containsAll(this.mediaType)
                        && this.eventsType.containsAll(this@filter.eventsType)
                        && this@filter.eventsType.containsAll(this.eventsType)
                        && this.modeType.containsAll(this@filter.modeType)
                        && this@filter.modeType.containsAll(this.modeType))
            }
        }

        return true
    }

    /**
     * First value: whether the tab's first button is enabled. Second value: whether its second
     * button is enabled, which also needs a non-empty front list. Dashboard tabs need Wi-Fi for
     * both. The downloaded tab always enables the first, and TAB_NONE enables neither.
     */
    fun getVideoListButtonEnable(): Pair<Boolean, Boolean> {
        return when (tabMode) {
            TABMODE.TAB_NONE -> {
                false to false
            }
            TABMODE.TAB_ALL -> {
                isAvailableWifi() to (isAvailableWifi() && (allVideoFrontList?.size ?: 0) > 0)
            }
            TABMODE.TAB_FAVORITE -> {
                isAvailableWifi() to (isAvailableWifi() && (favVideoFrontList?.size ?: 0) > 0)
            }
            TABMODE.TAB_DOWNLOADED -> {
                true to ((downVideoFrontList?.size ?: 0) > 0)
            }
        }.exhaustive
    }

    /**
     * Builds the header's count text. Photos come first when both kinds are present, joined as
     * "%s, %s". The singular strings take no argument and the plural ones take the count. For
     * example, 2 photos and 1 video give the photos string formatted with 2, then video_one. With
     * neither kind it returns an empty string.
     */
    private fun getVideoUICount(videoFileList: List<AceVideoFile>, context: Context): String {
        val video = videoFileList.count { it.mediaType == AceMediaType.Video }
        val photo = videoFileList.count { it.mediaType == AceMediaType.Photo }
        return when {
            photo > 0 && video > 0 -> {
                val v = if (photo == 1) {
                    String.format(
                        context.getString(R.string.photo_one)
                    )
                } else {
                    String.format(
                        context.getString(R.string.photos),
                        photo
                    )
                }
                val l = if (video == 1) {
                    String.format(
                        context.getString(R.string.video_one)
                    )
                }  else {
                    String.format(
                        context.getString(R.string.videos),
                        video
                    )
                }
                String.format("%s, %s", v, l)
            }
            video > 0 -> {
                if (video == 1) {
                    String.format(
                        context.getString(R.string.video_one)
                    )
                }  else {
                    String.format(
                        context.getString(R.string.videos),
                        video
                    )
                }
            }
            photo > 0 -> {
                if (photo == 1) {
                    String.format(
                        context.getString(R.string.photo_one)
                    )
                } else {
                    String.format(
                        context.getString(R.string.photos),
                        photo
                    )
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A Bluetooth-only link reports the total from the last state, because the list itself may
     * hold fewer files. With Wi-Fi it uses the front list size, and otherwise 0. The downloaded
     * tab always uses the list size.
     */
    fun getVideoListCount(): Int {
        val videoFileList = getFRVideoList(Channel.Front)
        return when (tabMode) {
            TABMODE.TAB_NONE -> {
                0
            }
            TABMODE.TAB_ALL -> {
                when {
                    isConnectedOnlyBT() -> allTotalCount
                    isAvailableWifi() && videoFileList != null -> videoFileList.size
                    else -> 0
                }
            }
            TABMODE.TAB_FAVORITE -> {
                when {
                    isConnectedOnlyBT() -> favTotalCount
                    isAvailableWifi() && videoFileList != null -> videoFileList.size
                    else -> 0
                }
            }
            TABMODE.TAB_DOWNLOADED -> {
                videoFileList?.size ?: 0
            }
        }.exhaustive
    }

    /**
     * Only the first part of the pair from getDateUIName is used as the header title.
     */
    private fun getVideoYearUIName(
        year: Int,
        month: Int,
        day: Int,
        context: Context
    ): String {
        return AceCommonDataUtil.getDateUIName(context, year, month, day).first
    }

    /**
     * Chooses the 24-hour or 12-hour formatter from the device setting. The second is passed as -1
     * unless includeSecond is true. The year, month, day, hour, minute and second fields are
     * converted with toInt.
     */
    fun getVideoUIName(
        videoFile: AceVideoFile,
        context: Context,
        includeSecond: Boolean = false
    ): String {
        val sec = if (includeSecond) videoFile.second.toInt() else -1
        return if (is24hrs(context)) {
            AceCommonDataUtil.getDateTimeUIName24Hrs(
                context,
                videoFile.year.toInt(),
                videoFile.month.toInt(),
                videoFile.day.toInt(),
                videoFile.hour.toInt(),
                videoFile.min.toInt(),
                sec
            )
        } else {
            AceCommonDataUtil.getDateTimeUIName(
                context,
                videoFile.year.toInt(),
                videoFile.month.toInt(),
                videoFile.day.toInt(),
                videoFile.hour.toInt(),
                videoFile.min.toInt(),
                sec
            )
        }
    }

    /**
     * Stores a fetched thumbnail on the first item in the current tab, front or rear, whose origin
     * matches. It returns true only if that item had no bytes yet; existing bytes are never
     * replaced. A video with no bytes, or TAB_NONE, returns false right away. The returned tab is
     * the one read at the start of the call.
     */
    fun setVideoThumbnail(video: AceVideoFile): Pair<Boolean, TABMODE> {
        video.byteArray ?: return false to TABMODE.TAB_NONE

        val mode = tabMode
        if (mode == TABMODE.TAB_NONE)
            return false to TABMODE.TAB_NONE

        val videoList = mutableListOf<AceVideoFile>()
        getFRVideoList(mode, Channel.Front).run {
            videoList.addAll(this ?: listOf())
        }
        getFRVideoList(mode, Channel.Rear).run {
            videoList.addAll(this ?: listOf())
        }

        videoList.firstOrNull {
            it.origin == video.origin
        }?.let {
            val canRequest = it.byteArray == null
            if (canRequest)
                it.byteArray = video.byteArray?.clone()
            return canRequest to mode
        }

        return false to tabMode
    }

    /**
     * True when the filter built from the menu rows differs from the stored one in any category,
     * compared as sets in both directions, or when no filter is stored.
     */
    fun checkChangedFilter(filterUI: List<AceVideoFilterItem>): Boolean {
        convFilterUIToFilter(filterUI).let { updateFilter ->
            return videoFilter == null
                    || !updateFilter.mediaType.containsAll(videoFilter!!.mediaType)
                    || !videoFilter!!.mediaType.containsAll(updateFilter.mediaType)
                    || !updateFilter.eventsType.containsAll(videoFilter!!.eventsType)
                    || !videoFilter!!.eventsType.containsAll(updateFilter.eventsType)
                    || !updateFilter.modeType.containsAll(videoFilter!!.modeType)
                    || !videoFilter!!.modeType.containsAll(updateFilter.modeType)
        }
    }

    fun setFilterUIToFilter(filterUI: List<AceVideoFilterItem>) {
        videoFilter = convFilterUIToFilter(filterUI)
    }

    /**
     * Turns checked rows into a filter, group by group. A checked "all" row adds every value of
     * its group; otherwise each checked row adds its own enum value. A group with nothing checked
     * gets an empty list. For example, checked rows Video and Parked give media [Video], events []
     * and modes [Parked].
     */
    private fun convFilterUIToFilter(filterUI: List<AceVideoFilterItem>): AceVideoFilter {
        val filter = AceVideoFilter()

        filterUI.filterIsInstance<AceVideoFilterItem.ContentsItem>().filter {
            it.checked
        }.also { checkedList ->
            var filterList = checkedList.filter {
                it.groupName == mediaGroup
            }
            filter.mediaType = mutableListOf<AceMediaType>().apply {
                if (filterList.any { it.enumKey == allItem }) {
                    this.add(AceMediaType.Video)
                    this.add(AceMediaType.Photo)
                } else {
                    if (filterList.any { it.enumKey == AceMediaType.Video.name })
                        this.add(AceMediaType.Video)
                    if (filterList.any { it.enumKey == AceMediaType.Photo.name })
                        this.add(AceMediaType.Photo)
                }
            }

            filterList = checkedList.filter {
                it.groupName == eventsGroup
            }
            filter.eventsType = mutableListOf<AceEventsType>().apply {
                if (filterList.any { it.enumKey == allItem }) {
                    // RadarSensor is left out on models without radar support, even when "all" or
                    // the radar row itself is checked.
                    if (isSupportedRadar())
                        this.add(AceEventsType.RadarSensor)
                    this.add(AceEventsType.GSensor)
                    this.add(AceEventsType.Manual)
                    this.add(AceEventsType.Constant)
                } else {
                    val radarSupport = isSupportedRadar()
                    if (radarSupport && filterList.any { it.enumKey == AceEventsType.RadarSensor.name })
                        this.add(AceEventsType.RadarSensor)
                    if (filterList.any { it.enumKey == AceEventsType.GSensor.name })
                        this.add(AceEventsType.GSensor)
                    if (filterList.any { it.enumKey == AceEventsType.Manual.name })
                        this.add(AceEventsType.Manual)
                    if (filterList.any { it.enumKey == AceEventsType.Constant.name })
                        this.add(AceEventsType.Constant)
                }
            }

            filterList = checkedList.filter {
                it.groupName == modesGroup
            }
            filter.modeType = mutableListOf<AceModeType>().apply {
                if (filterList.any { it.enumKey == allItem }) {
                    this.add(AceModeType.Driving)
                    this.add(AceModeType.Parked)
                } else {
                    if (filterList.any { it.enumKey == AceModeType.Driving.name })
                        this.add(AceModeType.Driving)
                    if (filterList.any { it.enumKey == AceModeType.Parked.name })
                        this.add(AceModeType.Parked)
                }
            }
        }

        return filter
    }

    /**
     * Builds the filter menu from the stored filter, or from the default one when resetFilter is
     * true. It returns an empty list if that filter is null. Each group gets a header, an "all"
     * row and one row per value. When a group is fully selected, only its "all" row is checked and
     * the value rows are unchecked.
     */
    fun convFilterToFilterUIItem(context: Context, resetFilter: Boolean = false): List<AceVideoFilterItem> {
        val result = mutableListOf<AceVideoFilterItem>()

        val filter = if (resetFilter) initFilter else videoFilter
        filter ?: return result

        // Full selection is decided by size alone. AceMediaType has exactly two values, so a
        // filter with both counts as "all".
        var mediaTypeAll = filter.mediaType.size == AceMediaType.values().size
        result.add(AceVideoFilterItem.HeaderItem(context.getString(R.string.media)))
        result.add(AceVideoFilterItem.ContentsItem(
            title = context.getString(R.string.all_media),
            groupName = mediaGroup,
            enumKey = allItem,
            iconRes = R.attr.videoFragment_filter_allfilterIcon,
            checked = mediaTypeAll
        ))
        AceMediaType.values().forEach { mediaType ->
            getMediaTypeRes(mediaType, context).run {
                if (!mediaTypeAll) {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = mediaGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = filter.mediaType.contains(mediaType)
                    ))
                } else {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = mediaGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = false
                    ))
                }
            }
        }

        // models without radar support don't show radar UI
        val eventsTypeList = if (isSupportedRadar()) {
            AceEventsType.values().toList()
        } else {
            AceEventsType.values().filter {
                it != AceEventsType.RadarSensor
            }
        }

        // The radar-free list has three entries, so on a model without radar a filter with
        // GSensor, Manual and Constant checks "all events".
        var eventsTypeAll = filter.eventsType.size == eventsTypeList.size
        result.add(AceVideoFilterItem.HeaderItem(context.getString(R.string.events)))
        result.add(AceVideoFilterItem.ContentsItem(
            title = context.getString(R.string.all_event),
            groupName = eventsGroup,
            enumKey = allItem,
            iconRes = R.attr.videoFragment_filter_allfilterIcon,
            checked = eventsTypeAll
        ))
        eventsTypeList.forEach { eventsType ->
            getEventsTypeRes(eventsType, context).run {
                if (!eventsTypeAll) {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = eventsGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = filter.eventsType.contains(eventsType)
                    ))
                } else {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = eventsGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = false
                    ))
                }
            }
        }

        var modeTypeAll = filter.modeType.size == AceModeType.values().size
        result.add(AceVideoFilterItem.HeaderItem(context.getString(R.string.modes)))
        result.add(AceVideoFilterItem.ContentsItem(
            title = context.getString(R.string.all_modes),
            groupName = modesGroup,
            enumKey = allItem,
            iconRes = R.attr.videoFragment_filter_allfilterIcon,
            checked = modeTypeAll
        ))
        AceModeType.values().forEach { modeType ->
            getModesTypeRes(modeType, context).run {
                if (!modeTypeAll) {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = modesGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = filter.modeType.contains(modeType)
                    ))
                } else {
                    result.add(AceVideoFilterItem.ContentsItem(
                        title = this.first,
                        groupName = modesGroup,
                        enumKey = this.second,
                        iconRes = this.third,
                        checked = false
                    ))
                }
            }
        }

        return result
    }

    /**
     * Gives title, enumKey and icon attribute for one value. The key is the enum name, which
     * convFilterUIToFilter matches against.
     */
    private fun getMediaTypeRes(type: AceMediaType, context: Context): Triple<String, String, Int> {
        return when(type) {
            AceMediaType.Video -> {
                Triple(
                    context.getString(R.string.video),
                    type.name,
                    R.attr.videoFragment_filter_videoIcon
                )
            }
            AceMediaType.Photo -> {
                Triple(
                    context.getString(R.string.photo),
                    type.name,
                    R.attr.videoFragment_filter_photoIcon
                )
            }
        }.exhaustive
    }

    /**
     * Covers all four event types; rows for RadarSensor are only requested on models that support
     * radar.
     */
    private fun getEventsTypeRes(type: AceEventsType, context: Context): Triple<String, String, Int> {
        return when(type) {
            AceEventsType.RadarSensor -> {
                Triple(
                    context.getString(R.string.radar_sensor),
                    type.name,
                    R.attr.videoFragment_filter_radarIcon
                )
            }
            AceEventsType.GSensor -> {
                Triple(
                    context.getString(R.string.g_sensor_shock),
                    type.name,
                    R.attr.videoFragment_filter_gravityIcon
                )
            }
            AceEventsType.Manual -> {
                Triple(
                    context.getString(R.string.manual),
                    type.name,
                    R.attr.videoFragment_filter_manualIcon
                )
            }
            AceEventsType.Constant -> {
                Triple(
                    context.getString(R.string.continuous),
                    type.name,
                    R.attr.videoFragment_filter_constantIcon
                )
            }
        }.exhaustive
    }

    private fun getModesTypeRes(type: AceModeType, context: Context): Triple<String, String, Int> {
        return when(type) {
            AceModeType.Driving -> {
                Triple(
                    context.getString(R.string.driving),
                    type.name,
                    R.attr.videoFragment_filter_drivingIcon
                )
            }
            AceModeType.Parked -> {
                Triple(
                    context.getString(R.string.parked),
                    type.name,
                    R.attr.videoFragment_filter_parkingIcon
                )
            }
        }.exhaustive
    }

    /**
     * -1 when no device info has been stored.
     */
    val rtspPlayMode: Int
        get() = deviceInfo?.rtspPlayMode ?: -1

    /**
     * False until setVideoList has stored a dash-cam model, and again after clearVideoData.
     */
    private fun isSupportedRadar(): Boolean {
        return dashCamModel?.supportsRadar ?: false
    }

    /**
     * Only a connected dashboard tab depends on the device's thumbnail support. Other tabs, and a
     * disconnected state, always report true.
     */
    fun isSupportedThumbnail(): Boolean {
        // 연결된 상태의 dashcam 탭에서만 체크
        if ((tabMode == TABMODE.TAB_ALL || tabMode == TABMODE.TAB_FAVORITE) && isConnected()) {
            return deviceInfo?.supportedThumb ?: false
        }

        return true
    }

    /**
     * Each preset selects both media types and only the Parked mode; the presets differ only in
     * their event types.
     */
    fun changeVideoFilter(type: AceVideoFilterType) {
        videoFilter = when (type) {
            AceVideoFilterType.RADAR_GSENSOR -> {
                AceVideoFilter(
                    mediaType = listOf(AceMediaType.Video, AceMediaType.Photo),
                    eventsType = listOf(AceEventsType.RadarSensor, AceEventsType.GSensor),
                    modeType = listOf(AceModeType.Parked)
                )
            }
            AceVideoFilterType.RADAR -> {
                AceVideoFilter(
                    mediaType = listOf(AceMediaType.Video, AceMediaType.Photo),
                    eventsType = listOf(AceEventsType.RadarSensor),
                    modeType = listOf(AceModeType.Parked)
                )
            }
            AceVideoFilterType.GSENSOR -> {
                AceVideoFilter(
                    mediaType = listOf(AceMediaType.Video, AceMediaType.Photo),
                    eventsType = listOf(AceEventsType.GSensor),
                    modeType = listOf(AceModeType.Parked)
                )
            }
        }.exhaustive
    }

    /**
     * Resets every field to its starting value, including tabMode and the connection phase, so the
     * getters return empty or null results until the next setVideoList call.
     */
    fun clearVideoData() {
        dashCamModel = null
        deviceInfo = null
        allVideoFrontList = null
        allVideoRearList = null
        favVideoFrontList = null
        favVideoRearList = null
        downVideoFrontList = null
        downVideoRearList = null
        allFilterEnable = false
        favFilterEnable = false
        downFilterEnable = false
        allTotalCount = 0
        favTotalCount = 0
        downTotalCount = 0
        videoFilter = null
        initFilter = null
        tabMode = TABMODE.TAB_NONE
        connectionPhase = null
    }
}

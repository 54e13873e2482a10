/*
 * Drives the recordings screen: it lists dash-cam videos in three tabs (all, favorite, downloaded)
 * and switches between four layouts for browsing, multi-select editing, filtering and a download
 * queue. User input becomes actions dispatched to five view models. Their state streams are
 * collected from onCreate for the fragment's whole lifetime and come back through the public
 * render methods, which update the shared AceVideoListConvertor and redraw the views. A
 * connection-phase change reloads the list, the list result selects a tab, and selecting a tab
 * starts thumbnail loading for the visible rows. Thumbnail work runs as cancellable coroutine jobs
 * around a mutex-guarded request queue, and it is stopped before navigation, drag scrolling,
 * reloads and bulk file operations.
 */
package com.torvatec.ace3.scene.recodings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.video.AceDownloadingVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.core.viewmodel.AceVideoBMWState
import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewAction
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoListAction
import com.torvatec.ace3.core.viewmodel.AceVideoListState
import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import com.torvatec.ace3.databinding.AceFragmentVideoListBinding
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.extension.needStorePermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceWifiConnectionListener
import com.torvatec.ace3.scene.common.fragment.WifiState
import com.torvatec.ace3.scene.recodings.adapter.AceVideoDownloadListAdapter
import com.torvatec.ace3.scene.recodings.adapter.AceVideoFilterMenuListAdapter
import com.torvatec.ace3.scene.recodings.adapter.AceVideoListAdapter
import com.torvatec.ace3.scene.recodings.adapter.OnVideoDownloadClickListener
import com.torvatec.ace3.scene.recodings.adapter.OnVideoFilterMenuClickListener
import com.torvatec.ace3.scene.recodings.adapter.OnVideoListClickListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.scene.recodings.entity.AceVideoDownloadItem
import com.torvatec.ace3.scene.recodings.entity.AceVideoFilterItem
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import com.torvatec.ace3.util.AcePermissionUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.instance

/**
 * Screen state is split in two: currentMainType here says which of the four layouts is showing,
 * while the tab, filter, connection state and video data live in AceVideoListConvertor, which is
 * reached statically and so outlives this fragment's views until onDestroy clears its video data.
 */
class AceVideoListFragment : AceBaseDataBindingFragment<AceFragmentVideoListBinding>() {
    override fun getLayoutRes(): Int = R.layout.ace_fragment_video_list

    // viewModel
    private val downloadViewModel: AceVideoDownloadViewModel by instance()
    /**
     * Each view model is resolved through Kodein and receives only its own action type, through
     * the matching processAction overload.
     */
    private val videoViewModel: AceVideoBMWViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val switchModeViewModel: AceSwitchModeViewModel by instance()
    private val videoListViewModel: AceVideoListViewModel by instance()
    val fileManager: FileManager by instance()

    /**
     * The three list adapters are built in initVideoListAdapter after the view exists, so they
     * stay null before onViewCreated and every use goes through a safe call.
     */
    private var videoAllListAdapter: AceVideoListAdapter? = null
    /**
     * Holds the same adapter instance as videoAllListAdapter (see initVideoListAdapter), so the
     * all and favorite lists share one item list and one edit-mode flag.
     */
    private var videoFavoriteListAdapter: AceVideoListAdapter? = null
    private var videoDownloadedListAdapter: AceVideoListAdapter? = null
    /**
     * Drives back handling, wake-lock handling, tab-bar visibility and whether thumbnails may
     * load; it changes only through selectMainLayout.
     */
    private var currentMainType: MAINTYPE = MAINTYPE.MAIN_VIDEO
    private var downloadListAdapter: AceVideoDownloadListAdapter? = null
    private var filterListAdapter: AceVideoFilterMenuListAdapter? = null
    /**
     * Loading dialog shown during an export; pushAlbumAfterJob dismisses it once the album job
     * ends.
     */
    var exportLoadingDlg: AceMessageDialogFragment? = null
    /**
     * Non-null while a delete progress dialog is on screen; the first progress state creates it
     * and later states only update it.
     */
    private var deleteProgressDlg: AceMessageDialogFragment? = null
    /**
     * Loading dialog for a favorite move; dismissed when the move result arrives or when a list
     * reload finds the device disconnected.
     */
    private var moveFavoriteDlg: AceMessageDialogFragment? = null

    private var showEditBottomAnimation: Animation? = null
    private var hideEditBottomAnimation: Animation? = null
    /**
     * Tracks whether the edit bar is shown, so the slide animations run only on a real show or
     * hide and not on every refresh.
     */
    private var showingEditModeFunc = false

    private var startThumbJob: Job? = null
    /**
     * True from getVideoList until renderGetVideoListState; while set, possibleThumbnail refuses
     * all thumbnail requests, so no request is made against a list that is being replaced.
     */
    private var processingVideoList = false
    private var requestThumbModeJob: Job? = null
    /**
     * Set once a failed thumbnail mode switch has been retried; cleared on success or a new queue.
     */
    private var thumbModeRetried = false
    /**
     * Coroutine that merges newly visible files into the request queue and issues the first
     * request; cancelled by startThumbnail and stopThumbnailJobs.
     */
    private var requestThumbCandidateJob: Job? = null
    private var requestThumbJob: Job? = null
    /**
     * Coroutine running the thumbnail render for the latest thumbnail state; kept so it can be
     * cancelled with the other thumbnail jobs.
     */
    private var thumbRenderJob: Job? = null
    /**
     * Guards requestedThumbnails inside the thumbnail coroutines, which clear and rebuild the
     * queue from separate jobs.
     */
    val mutex = Mutex()
    /**
     * Queue of files still waiting for a thumbnail; its first element is always the next one
     * requested.
     */
    var requestedThumbnails = mutableListOf<AceVideoFile>()

    /**
     * pushAlbumJob does the export on Dispatchers.Default; pushAlbumAfterJob waits for it on the
     * main side and then restores the screen.
     */
    var pushAlbumJob: Job? = null
    var pushAlbumAfterJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collectors start here rather than in onViewCreated, so they live across view recreation;
        // every view access they trigger goes through the nullable dataBinding.
        renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()

        // Subscribing last makes sure adapters and listeners exist before the first
        // connection-phase state can arrive and reload the list.
        processAction(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.color_f2f2f2)
        // The wake lock is only held while the download queue is showing; onPause releases it and
        // this puts it back when the screen returns.
        when (currentMainType) {
            MAINTYPE.MAIN_DOWNLOAD -> {
                acquireWakeLock()
            }
            else -> {
            }
        }
        // The host's tab bar is shown only in plain browsing; edit, filter and download layouts
        // hide it. This repeats the rule in selectMainLayout for the case where the screen resumes
        // without a layout change.
        val visibleFlag = when (currentMainType) {
            MAINTYPE.MAIN_VIDEO -> {
                true
            }
            MAINTYPE.MAIN_EDIT, MAINTYPE.MAIN_FILTER,
            MAINTYPE.MAIN_DOWNLOAD,
            -> {
                false
            }
        }
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(visibleFlag)
    }

    override fun onPause() {
        super.onPause()

        // Thumbnail work is cancelled on every pause; it restarts only through a later tab
        // selection or scroll event.
        stopThumbnailJobs()
        when (currentMainType) {
            MAINTYPE.MAIN_DOWNLOAD -> {
                releaseWakeLock()
            }
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        // The listener is a fragment field shared by all three lists; removing it stops scroll
        // callbacks from the discarded views from starting thumbnail work. It runs before super,
        // which drops the binding.
        dataBinding?.rvVideoAllList?.removeOnScrollListener(onScrollChangeListener)
        dataBinding?.rvVideoFavoriteList?.removeOnScrollListener(onScrollChangeListener)
        dataBinding?.rvVideoDownloadedList?.removeOnScrollListener(onScrollChangeListener)
        super.onDestroyView()

        // Unsubscribing pairs with the subscription made in onViewCreated, so each view instance
        // holds exactly one subscription.
        processAction(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the cached video data held by AceVideoListConvertor, since that state outlives the
        // fragment otherwise.
        AceVideoListConvertor.clearVideoData()
    }

    override fun onBackPressed() {
        checkBackPressed()
    }

    /**
     * Back unwinds one level: browsing asks the base handler to finish, edit and filter return to
     * browsing, and the download layout ignores back so the queue can only end through its cancel
     * buttons or completion.
     */
    private fun checkBackPressed() {
        when (currentMainType) {
            MAINTYPE.MAIN_VIDEO -> {
                handler.sendEmptyMessage(FINISH_APP)
            }
            // Leaving edit mode hides the action bar first and then redraws the list, so the
            // redrawn list does not keep the edit selection state.
            MAINTYPE.MAIN_EDIT -> {
                refreshEditModeFunc(false)
                refreshVideoList()
                selectMainLayout(MAINTYPE.MAIN_VIDEO)
            }
            // Returning from the filter layout does not apply the edited rows; only the apply
            // button writes them into the filter.
            MAINTYPE.MAIN_FILTER -> {
                selectMainLayout(MAINTYPE.MAIN_VIDEO)
            }
            MAINTYPE.MAIN_DOWNLOAD -> {
            }
        }
    }

    /**
     * Wires every view once per view instance; the order matters only in that adapters must exist
     * before the first list result arrives.
     */
    private fun initLayout() {
        dataBinding?.run {
            // An empty click handler makes each container consume taps, so touches on an overlaid
            // layout do not reach views underneath it.
            clFragmentRoot.setTimeIntervalClickListener {
                // block click event
            }
            clVideoListMain.setTimeIntervalClickListener {
                // block click event
            }
            clFilterListMain.setTimeIntervalClickListener {
                // block click event
            }
            clDownloadListMain.setTimeIntervalClickListener {
                // block click event
            }

            initVideoTab()
            initVideoListTitle()
            initVideoEditTitle()
            initFilterTitle()
            initDownloadTitle()

            initVideoListAdapter()
            initFilterListAdapter()
            initDownloadListAdapter()

            // These run after the adapters are built because the edit bar and filter apply button
            // read adapter contents when clicked.
            initFilterUI()
            initDownloadUI()
            initEditModeFunc()
        }
    }

    private fun initVideoTab() {
        dataBinding?.run {
            clTabAll.setTimeIntervalClickListener { selectTab(TABMODE.TAB_ALL) }
            clTabFavorite.setTimeIntervalClickListener { selectTab(TABMODE.TAB_FAVORITE) }
            clTabDownloaded.setTimeIntervalClickListener { selectTab(TABMODE.TAB_DOWNLOADED) }
        }
    }

    /**
     * Both title buttons and the count text start hidden or empty; refreshVideoTitle fills them in
     * once a list has been loaded.
     */
    private fun initVideoListTitle() {
        dataBinding?.run {
            clVideoListTitle.run {
                leftButton.visibility = View.GONE
                rightButton.visibility = View.GONE
                titleBottomDivider.visibility = View.GONE
                tvTitleText.text = ""

                // title icons are resolved from the current theme
                val filterIcon = TypedValue()
                // resolveAttribute with resolveRefs set to true leaves the drawable's resource id
                // in the TypedValue, so each icon follows the active theme.
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_filterIcon, filterIcon, true)
                leftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), filterIcon.resourceId))
                val editIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_editIcon, editIcon, true)
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), editIcon.resourceId))

                // Opening the filter layout rebuilds its rows from the current filter, so edits
                // that were closed without applying are discarded.
                leftButton.setTimeIntervalClickListener {
                    selectMainLayout(MAINTYPE.MAIN_FILTER)
                    refreshFilterList()
                }
                // Edit mode starts with nothing selected, so the title shows the plain select
                // prompt for a count of 0.
                rightButton.setTimeIntervalClickListener {
                    selectMainLayout(MAINTYPE.MAIN_EDIT)
                    refreshEditTitle(0)
                }
            }
        }
    }

    private fun initVideoEditTitle() {
        dataBinding?.run {
            clVideoEditTitle.run {
                tvTitleText.text = getString(R.string.select_file) + getString(R.string.full_stop)

                val closeIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_closeIcon, closeIcon, true)
                leftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), closeIcon.resourceId))
                val selectIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_selectIcon, selectIcon, true)
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), selectIcon.resourceId))

                // Closing edit mode follows the same steps as the back button in edit mode.
                leftButton.setTimeIntervalClickListener {
                    refreshEditModeFunc(false)
                    refreshVideoList()
                    selectMainLayout(MAINTYPE.MAIN_VIDEO)
                }
                // Acts as select-all or deselect-all on the current tab; see refreshEditList.
                rightButton.setTimeIntervalClickListener {
                    refreshEditList()
                }
            }
        }
    }

    private fun initFilterTitle() {
        dataBinding?.run {
            clFilterListTitle.run {
                tvTitleText.text = getString(R.string.filter) + getString(R.string.full_stop)

                val closeIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_closeIcon, closeIcon, true)
                leftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), closeIcon.resourceId))
                val resetIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_resetIcon, resetIcon, true)
                rightButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), resetIcon.resourceId))

                leftButton.setTimeIntervalClickListener {
                    selectMainLayout(MAINTYPE.MAIN_VIDEO)
                }
                // Reset rebuilds the rows with the second argument set to true and re-checks the
                // apply button, which is enabled only when the rows differ from the applied
                // filter.
                rightButton.setTimeIntervalClickListener {
                    filterListAdapter?.run {
                        val filterList = AceVideoListConvertor.convFilterToFilterUIItem(
                            requireContext(), true
                        )
                        updateList(filterList)
                        dataBinding?.tvVideoFilterButton?.isEnabled = AceVideoListConvertor.checkChangedFilter(filterList)
                    }
                }
            }
        }
    }

    /**
     * The download title has only a close button, and closing it cancels the whole queue exactly
     * like the cancel-all button.
     */
    private fun initDownloadTitle() {
        dataBinding?.run {
            clDownloadListTitle.run {
                rightButton.visibility = View.GONE
                tvTitleText.text = getString(R.string.download) + getString(R.string.full_stop)

                val closeIcon = TypedValue()
                context?.theme?.resolveAttribute(R.attr.videoFragment_title_closeIcon, closeIcon, true)
                leftButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), closeIcon.resourceId))

                leftButton.setTimeIntervalClickListener {
                    processAction(AceVideoDownloadViewAction.Cancel)
                }
            }
        }
    }

    /**
     * Two adapters back three lists: the all and favorite lists share one instance, and the
     * downloaded list has its own, because downloaded files are local and need neither Wi-Fi nor a
     * device connection.
     */
    private fun initVideoListAdapter() {
        val allAdapter = AceVideoListAdapter(mutableListOf(), requireContext(), TABMODE.TAB_ALL)
        allAdapter.listener = (object : OnVideoListClickListener {
            override fun onItemClick(position: Int, item: AceVideoListItem) {
                (item as? AceVideoListItem.VideoContentsItem)?.run {
                    // With only a Bluetooth link, playback is not attempted; the user is offered
                    // the Wi-Fi connection dialog instead.
                    if (AceVideoListConvertor.isConnectedOnlyBT()) {
                        checkConnectionWifi()
                    } else {
                        // The player takes an index into the front-channel video list; a null
                        // index means the file has no front entry, and then the tap does nothing.
                        val idx = AceVideoListConvertor.getFRVideoIndex(Channel.Front, videoFile)
                        if (idx != null) {
                            // Thumbnail jobs are stopped before navigating so they do not keep
                            // requesting for a screen that is being left.
                            stopThumbnailJobs()
                            val action = AceVideoListFragmentDirections.actionAceVideoListFragmentToAceVideoPlayerFragment(idx)
                            findNavController().navigate(action)
                        }
                    }
                }
            }

            override fun onItemLongClick(position: Int, item: AceVideoListItem) {
                (item as? AceVideoListItem.VideoContentsItem)?.run {
                    // A long press enters edit mode only when Wi-Fi is available, because every
                    // edit action on this tab works on the device's files.
                    if (AceVideoListConvertor.isAvailableWifi()) {
                        // The pressed row becomes the first selection before the layout switch, so
                        // the edit title and bar show a count of 1.
                        checked = true
                        selectMainLayout(MAINTYPE.MAIN_EDIT)
                        refreshEditModeLayout(allAdapter.currentList)
                    }
                }
            }

            // Each selection toggle recounts the checked rows to update the title and to show or
            // hide the action bar.
            override fun onItemSelectModeClick(position: Int, item: AceVideoListItem) {
                refreshEditModeLayout(allAdapter.currentList)
            }

            // The more-files row only asks for Wi-Fi; when Wi-Fi is already available
            // checkConnectionWifi does nothing.
            override fun onItemMoreFileClick(position: Int, item: AceVideoListItem) {
                checkConnectionWifi()
            }
        })

        val downloadedAdapter = AceVideoListAdapter(mutableListOf(), requireContext(), TABMODE.TAB_DOWNLOADED)
        downloadedAdapter.listener = (object : OnVideoListClickListener {
            override fun onItemClick(position: Int, item: AceVideoListItem) {
                (item as? AceVideoListItem.VideoContentsItem)?.run {
                    val idx = AceVideoListConvertor.getFRVideoIndex(Channel.Front, videoFile)
                    if (idx != null) {
                        stopThumbnailJobs()
                        val action = AceVideoListFragmentDirections.actionAceVideoListFragmentToAceVideoPlayerFragment(idx)
                        findNavController().navigate(action)
                    }
                }
            }

            // Unlike the all tab, a long press here needs no Wi-Fi check, because downloaded files
            // are on the phone.
            override fun onItemLongClick(position: Int, item: AceVideoListItem) {
                (item as? AceVideoListItem.VideoContentsItem)?.run {
                    checked = true
                    selectMainLayout(MAINTYPE.MAIN_EDIT)
                    refreshEditModeLayout(downloadedAdapter.currentList)
                }
            }

            override fun onItemSelectModeClick(position: Int, item: AceVideoListItem) {
                refreshEditModeLayout(downloadedAdapter.currentList)
            }

            override fun onItemMoreFileClick(position: Int, item: AceVideoListItem) {
            }
        })

        videoAllListAdapter = allAdapter
        // The favorite list reuses the all adapter, so an update or an edit-mode change made
        // through either field affects both lists.
        videoFavoriteListAdapter = allAdapter
        videoDownloadedListAdapter = downloadedAdapter

        dataBinding?.run {
            rvVideoAllList.adapter = videoAllListAdapter
            rvVideoFavoriteList.adapter = videoFavoriteListAdapter
            rvVideoDownloadedList.adapter = videoDownloadedListAdapter

            // The same listener instance serves all three lists; onDestroyView removes it from
            // each.
            rvVideoAllList.addOnScrollListener(onScrollChangeListener)
            rvVideoFavoriteList.addOnScrollListener(onScrollChangeListener)
            rvVideoDownloadedList.addOnScrollListener(onScrollChangeListener)
        }
    }

    private fun initFilterListAdapter() {
        val filterAdapter = AceVideoFilterMenuListAdapter(requireContext(), mutableListOf())
        filterAdapter.listener = (object : OnVideoFilterMenuClickListener {
            override fun onItemClick(position: Int, item: AceVideoFilterItem) {
                // Each toggle re-evaluates the apply button against the applied filter, so it is
                // disabled whenever the rows match it.
                dataBinding?.tvVideoFilterButton?.isEnabled = AceVideoListConvertor.checkChangedFilter(filterAdapter.currentList)
            }
        })
        filterListAdapter = filterAdapter

        dataBinding?.rvFilterMenuList?.adapter = filterListAdapter
    }

    private fun initDownloadListAdapter() {
        downloadListAdapter = AceVideoDownloadListAdapter(mutableListOf(), requireContext()).apply {
            listener = (object : OnVideoDownloadClickListener {
                // A retry re-queues one row: retry mode is switched off first, and the
                // rear-channel file with the same videoKey is sent with the front file so both
                // channels are downloaded again.
                override fun onItemRetryClick(position: Int, item: AceVideoDownloadItem) {
                    (item as? AceVideoDownloadItem.DownloadContentsItem)?.run {
                        downloadListAdapter?.setRetryMode(false)
                        val frVideoFile = AceVideoListConvertor.getFRVideo(Channel.Rear, this.videoFile.videoFile.videoKey)
                        // position is the adapter position, header included;
                        // renderUpdateSingleVideoState later writes the result back to that same
                        // position.
                        processAction(
                            AceVideoDownloadViewAction.UpdateSingleVideoAction(
                                position, videoFile.videoFile, frVideoFile
                            )
                        )
                    }
                }

                override fun onItemPauseClick(position: Int, item: AceVideoDownloadItem) {
                }

                override fun onItemPlayClick(position: Int, item: AceVideoDownloadItem) {
                }
            })
        }

        dataBinding?.rvDownloadList?.adapter = downloadListAdapter
    }

    private fun initFilterUI() {
        dataBinding?.run {
            // Apply copies the edited rows into the shared filter, reloads the list from the
            // device with that filter and returns to browsing.
            tvVideoFilterButton.setTimeIntervalClickListener {
                filterListAdapter?.run {
                    AceVideoListConvertor.setFilterUIToFilter(currentList)
                }
                getVideoList()
                selectMainLayout(MAINTYPE.MAIN_VIDEO)
            }
        }
    }

    private fun initDownloadUI() {
        dataBinding?.run {
            tvDownloadCancelAllButton.setTimeIntervalClickListener {
                processAction(AceVideoDownloadViewAction.Cancel)
            }
        }
    }

    /**
     * Only the hide animation has a listener: the bar must stay visible while it slides down and
     * is set to GONE when the animation ends, whereas showing sets it VISIBLE right away.
     */
    private fun initEditModeFunc() {
        showEditBottomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.ace_edit_mode_slide_up)
        hideEditBottomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.ace_edit_mode_slide_down)
        hideEditBottomAnimation?.setAnimationListener(animationListener)

        dataBinding?.run {
            clEditFuncFavoriteButton.setTimeIntervalClickListener {
                // A null front list means nothing is checked, so each of these buttons does
                // nothing in that case.
                val (frontList, rearList) = getEditModeSelectList()
                if (frontList != null) {
                    moveFavoriteVideoFile(frontList, rearList)
                }
            }
            clEditFuncDownloadButton.setTimeIntervalClickListener {
                val (frontList, rearList) = getEditModeSelectList()
                // One button serves two roles: refreshEditModeFunc shows the download icon on the
                // all and favorite tabs and the export icon on the downloaded tab, and the visible
                // icon decides the action.
                if (ivFuncDownloadButton.visibility == View.VISIBLE) {
                    if (frontList != null) {
                        downloadVideoFile(frontList, rearList)
                    }
                } else if (ivFuncExportButton.visibility == View.VISIBLE) {
                    // Export writes into the phone's storage, so without the storage permission
                    // the user is asked for it and the export does not start.
                    if (!AcePermissionUtil.checkStorePermissionGranted(requireActivity())) {
                        needStorePermission()
                        return@setTimeIntervalClickListener
                    }

                    if (frontList != null) {
                        if ("cnProd".contains("cn")) {
                            agreePopup(frontList, rearList)
                        } else {
                            exportVideoFile(frontList, rearList)
                        }
                    }
                }
            }
            clEditFuncDeleteButton.setTimeIntervalClickListener {
                val (frontList, rearList) = getEditModeSelectList()
                if (frontList != null) {
                    deleteVideoFile(frontList, rearList)
                }
            }
        }
    }

    /**
     * The title shows the total count; the filter button looks selected when the filter differs
     * from the default, and the pair from the convertor enables the filter button (first) and the
     * edit button (second).
     */
    private fun refreshVideoTitle() {
        dataBinding?.run {
            clVideoListTitle.run {
                val count = AceVideoListConvertor.getVideoListCount()
                tvTitleText.text = String.format(getString(R.string.video_total_count), count) + getString(R.string.full_stop)

                leftButton.isSelected = AceVideoListConvertor.checkChangedDefaultFilter()

                val enableMap = AceVideoListConvertor.getVideoListButtonEnable()
                leftButton.isEnabled = enableMap.first
                leftButton.visibility = View.VISIBLE
                rightButton.isEnabled = enableMap.second
                rightButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The action bar is shown only while at least one row is checked; the title shows the checked
     * count.
     */
    private fun refreshEditModeLayout(list: List<AceVideoListItem>?) {
        val (existChecked, checkCount) = AceVideoListConvertor.existVideoChecked(list)
        refreshEditTitle(checkCount)
        refreshEditModeFunc(existChecked)
    }

    private fun refreshEditTitle(selectCount: Int) {
        dataBinding?.run {
            // A count of 0 or less falls back to the plain select prompt; for example 3 gives the
            // files-selected text formatted with 3.
            clVideoEditTitle.tvTitleText.text = if (selectCount <= 0) {
                getString(R.string.select_file) + getString(R.string.full_stop)
            } else {
                String.format(getString(R.string.files_selected), selectCount) + getString(R.string.full_stop)
            }
        }
    }

    /**
     * Shows or hides the edit action bar and sets which actions it offers for the current tab: all
     * offers favorite and download, favorite offers download only, and downloaded offers export in
     * place of download.
     */
    private fun refreshEditModeFunc(activate: Boolean) {
        dataBinding?.run {
            if (activate) {
                if (!showingEditModeFunc) {
                    clVideoEditModeFunc.startAnimation(showEditBottomAnimation)
                    clVideoEditModeFunc.visibility = View.VISIBLE
                    showingEditModeFunc = true
                }
            } else {
                if (showingEditModeFunc) {
                    clVideoEditModeFunc.startAnimation(hideEditBottomAnimation)
                    showingEditModeFunc = false
                }
            }

            when (AceVideoListConvertor.tabMode) {
                TABMODE.TAB_ALL -> {
                    clEditFuncFavoriteButton.visibility = View.VISIBLE
                    if (activate) {
                        // Moving to favorites is enabled only if possibleFavoriteFunc accepts the
                        // current selection; it is checked only while the bar is being activated.
                        val possibleFunc = AceVideoListConvertor.possibleFavoriteFunc(getListAdapter(TABMODE.TAB_ALL)?.currentList)
                        clEditFuncFavoriteButton.isEnabled = possibleFunc
                        ivFuncFavoriteButton.isEnabled = possibleFunc
                    }
                    ivFuncDownloadButton.visibility = View.VISIBLE
                    ivFuncExportButton.visibility = View.GONE
                }
                TABMODE.TAB_FAVORITE -> {
                    clEditFuncFavoriteButton.visibility = View.GONE
                    ivFuncDownloadButton.visibility = View.VISIBLE
                    ivFuncExportButton.visibility = View.GONE
                }
                TABMODE.TAB_DOWNLOADED -> {
                    clEditFuncFavoriteButton.visibility = View.GONE
                    ivFuncDownloadButton.visibility = View.GONE
                    ivFuncExportButton.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun refreshFilterList() {
        val filterList = AceVideoListConvertor.convFilterToFilterUIItem(requireContext())
        filterListAdapter?.updateList(filterList)
        dataBinding?.tvVideoFilterButton?.isEnabled = AceVideoListConvertor.checkChangedFilter(filterList)
    }

    /**
     * Exactly one of the five list containers is visible after each call.
     */
    private fun refreshListLayout(listState: LISTSTATE) {
        dataBinding?.run {
            clVideoAllListView.visibility = if (listState == LISTSTATE.ALL) View.VISIBLE else View.GONE
            clVideoFavoriteListView.visibility = if (listState == LISTSTATE.FAVORITE) View.VISIBLE else View.GONE
            clVideoDownloadedListView.visibility = if (listState == LISTSTATE.DOWNLOADED) View.VISIBLE else View.GONE
            clVideoDisconnectedView.visibility = if (listState == LISTSTATE.DISCONNECTED) View.VISIBLE else View.GONE
            clVideoEmptyView.visibility = if (listState == LISTSTATE.EMPTY) View.VISIBLE else View.GONE
        }
    }

    /**
     * All three fields are updated, so the shared all/favorite adapter receives the same edit flag
     * twice.
     */
    private fun refreshVideoListEditMode(edit: Boolean) {
        videoAllListAdapter?.setEditMode(edit)
        videoFavoriteListAdapter?.setEditMode(edit)
        videoDownloadedListAdapter?.setEditMode(edit)
    }

    /**
     * If every row is already checked the tap clears all checks, otherwise it checks all, then the
     * title and bar are recounted.
     */
    private fun refreshEditList() {
        getListAdapter(AceVideoListConvertor.tabMode)?.run {
            setAllItemCheckState(!isAllCheckedItem())
            refreshEditModeLayout(currentList)
        }
    }

    /**
     * Builds the download queue view from the checked rows of the current tab: a header at
     * position 0 and one Queued row per file, so row i of the queue sits at adapter position i +
     * 1.
     */
    private fun refreshDownloadList() {
        val checkedList = getListAdapter(AceVideoListConvertor.tabMode)?.currentList
            ?.filterIsInstance<AceVideoListItem.VideoContentsItem>()
            ?.filter {
                it.checked
            } ?: return

        val downloadList = mutableListOf<AceVideoDownloadItem>()
        // The header starts at the first file; for 4 checked files it reads as downloading 1 of 4.
        downloadList.add(AceVideoDownloadItem.DownloadHeaderItem(String.format(getString(R.string.downloading_nn), 1, checkedList.size)))
        downloadList.addAll(checkedList.map {
            AceVideoDownloadItem.DownloadContentsItem(
                it.title, AceDownloadingVideoFile(it.videoFile, AceVideoDownloadState.Queued)
            )
        })

        downloadListAdapter?.updateList(downloadList)
        dataBinding?.rvDownloadList?.scrollToPosition(0)
    }

    /**
     * Redraws the current tab from the convertor's cached data without contacting the device.
     * Connection state matters only for the all and favorite tabs; an empty tab shows the empty
     * view and leaves its adapter unchanged.
     */
    private fun refreshVideoList() {
        val (curTab, tabList) = AceVideoListConvertor.getVideoUIList(requireContext())
        val disconnected = AceVideoListConvertor.isConnected().not()

        when (curTab) {
            TABMODE.TAB_ALL -> {
                if (disconnected) {
                    refreshListLayout(LISTSTATE.DISCONNECTED)
                } else {
                    if (tabList.isEmpty()) {
                        refreshListLayout(LISTSTATE.EMPTY)
                    } else {
                        refreshListLayout(LISTSTATE.ALL)
                        videoAllListAdapter?.updateList(tabList)
                    }
                }
            }
            TABMODE.TAB_FAVORITE -> {
                if (disconnected) {
                    refreshListLayout(LISTSTATE.DISCONNECTED)
                } else {
                    if (tabList.isEmpty()) {
                        refreshListLayout(LISTSTATE.EMPTY)
                    } else {
                        refreshListLayout(LISTSTATE.FAVORITE)
                        videoFavoriteListAdapter?.updateList(tabList)
                    }
                }
            }
            // The downloaded tab ignores the connection state because its files are on the phone.
            TABMODE.TAB_DOWNLOADED -> {
                if (tabList.isEmpty()) {
                    refreshListLayout(LISTSTATE.EMPTY)
                } else {
                    refreshListLayout(LISTSTATE.DOWNLOADED)
                    videoDownloadedListAdapter?.updateList(tabList)
                }
            }
            else -> {}
        }
    }

    /**
     * The single place that changes currentMainType. Browsing and editing share the list
     * container, only the download layout holds the wake lock, only edit mode puts the adapters in
     * edit mode, and only browsing shows the host's tab bar.
     */
    fun selectMainLayout(type: MAINTYPE) {
        currentMainType = type
        dataBinding?.run {
            clVideoListMain.visibility =
                if (type == MAINTYPE.MAIN_VIDEO || type == MAINTYPE.MAIN_EDIT) View.VISIBLE else View.GONE
            clFilterListMain.visibility = if (type == MAINTYPE.MAIN_FILTER) View.VISIBLE else View.GONE
            clDownloadListMain.visibility = if (type == MAINTYPE.MAIN_DOWNLOAD) View.VISIBLE else View.GONE
        }
        when (type) {
            MAINTYPE.MAIN_VIDEO, MAINTYPE.MAIN_EDIT, MAINTYPE.MAIN_FILTER,
            -> {
                releaseWakeLock()
            }
            MAINTYPE.MAIN_DOWNLOAD -> {
                acquireWakeLock()
            }
        }

        // Filter and download layouts also switch the adapters out of edit mode; only browsing and
        // editing swap the list title for the edit title.
        val editState = when (type) {
            MAINTYPE.MAIN_VIDEO -> {
                selectVideoTitle(false)
                false
            }
            MAINTYPE.MAIN_FILTER,
            MAINTYPE.MAIN_DOWNLOAD,
            -> {
                false
            }
            MAINTYPE.MAIN_EDIT -> {
                selectVideoTitle(true)
                true
            }
        }
        refreshVideoListEditMode(editState)

        val visibleFlag = when (type) {
            MAINTYPE.MAIN_VIDEO -> {
                true
            }
            MAINTYPE.MAIN_EDIT, MAINTYPE.MAIN_FILTER,
            MAINTYPE.MAIN_DOWNLOAD,
            -> {
                false
            }
        }
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(visibleFlag)
    }

    /**
     * Edit mode replaces the normal title and the tab row with the edit title; browsing restores
     * them.
     */
    private fun selectVideoTitle(activate: Boolean) {

        dataBinding?.run {
            clVideoListTitle.clSimpleTitleRoot.visibility = if (activate) {
                View.GONE
            } else {
                View.VISIBLE
            }
            clVideoEditTitle.clSimpleTitleRoot.visibility = if (activate) {
                View.VISIBLE
            } else {
                View.GONE
            }
            clVideoTabRoot.visibility = if (activate) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Updates the tab visuals, stores the tab in the convertor and redraws the list. A tab change
     * in edit or filter mode without Wi-Fi drops back to browsing, and in download mode without
     * Wi-Fi it cancels the queue.
     */
    private fun selectTab(mode: TABMODE) {
        // True only when no tab had been chosen yet, which is the first selection after the list
        // first loads; thumbnails are not started for that call.
        val needReselect = AceVideoListConvertor.tabMode == TABMODE.TAB_NONE

        dataBinding?.run {
            clTabAll.isSelected = (mode == TABMODE.TAB_ALL)
            clTabFavorite.isSelected = (mode == TABMODE.TAB_FAVORITE)
            clTabDownloaded.isSelected = (mode == TABMODE.TAB_DOWNLOADED)

            tabAllIndicator.visibility = if (mode == TABMODE.TAB_ALL) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tabFavoriteIndicator.visibility = if (mode == TABMODE.TAB_FAVORITE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tabDownloadedIndicator.visibility = if (mode == TABMODE.TAB_DOWNLOADED) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The tab is stored before the list is redrawn, because refreshVideoList and
        // getListAdapter read the tab back from the convertor.
        AceVideoListConvertor.tabMode = mode

        when (currentMainType) {
            MAINTYPE.MAIN_VIDEO -> {
                refreshVideoTitle()
            }
            MAINTYPE.MAIN_EDIT,
            MAINTYPE.MAIN_FILTER,
            -> {
                if (!AceVideoListConvertor.isAvailableWifi()) {
                    selectMainLayout(MAINTYPE.MAIN_VIDEO)
                    refreshVideoTitle()
                }
            }
            MAINTYPE.MAIN_DOWNLOAD -> {
                if (!AceVideoListConvertor.isAvailableWifi()) {
                    processAction(AceVideoDownloadViewAction.Cancel)
                    refreshVideoTitle()
                }
            }
        }
        // Every tab change hides the edit action bar, since selections belong to the previous
        // tab's list.
        refreshEditModeFunc(false)
        refreshVideoList()

        if (!needReselect) {
            startThumbnail()
        }
    }

    /**
     * The loading dialog is shown only when connected; renderGetVideoListState hides it
     * unconditionally.
     */
    private fun showLoadingConnectionDlg() {
        if (AceVideoListConvertor.isConnected()) {
            showLoadingDialog()
        }
    }

    private fun hideLoadingConnectionDlg() {
        hideLoadingDialog()
    }

    /**
     * Starts a reload of the list from the device with the current filter. The processing flag and
     * the job stop keep thumbnail requests off until renderGetVideoListState clears the flag.
     */
    fun getVideoList() {
        processingVideoList = true
        stopThumbnailJobs()
        showLoadingConnectionDlg()
        processAction(AceVideoListAction.GetVideoListAction(AceVideoListConvertor.videoFilter))
    }

    /**
     * Thumbnails are allowed only when no list load is pending, the device supports them, the
     * current layout shows thumbnails, and the host reports thumbnail mode as available; a missing
     * host counts as not available.
     */
    private fun possibleThumbnail(): Boolean {
        if (processingVideoList) return false
        if (!AceVideoListConvertor.isSupportedThumbnail()) return false
        if (!isSupportThumbnailUI()) return false
        return requireActivity().findChildMainFragment()?.isAvailableThumbnailMode() ?: false
    }

    /**
     * Restarts thumbnail loading for the visible rows: it empties the queue, waits for the older
     * jobs to finish cancelling, then queues copies of the visible files that have no thumbnail
     * bytes yet.
     */
    private fun startThumbnail() {
        startThumbJob = lifecycleScope.launch {
            mutex.withLock {
                requestedThumbnails.clear()
            }
            // cancelAndJoin waits until each job has actually stopped, so none of them can still
            // touch the queue after this point.
            requestThumbJob?.cancelAndJoin()
            requestThumbJob = null
            requestThumbCandidateJob?.cancelAndJoin()
            requestThumbCandidateJob = null
            requestThumbModeJob?.cancelAndJoin()
            requestThumbModeJob = null
            thumbRenderJob?.cancelAndJoin()
            thumbRenderJob = null

            // Checked after the old work is cancelled, so a refused start still leaves no stale
            // requests behind.
            if (!possibleThumbnail()) return@launch

            // The tab decides which adapter and RecyclerView are read; with no tab selected the
            // adapter is null and nothing is queued.
            val orgAdapter: Pair<AceVideoListAdapter?, RecyclerView?> = when (AceVideoListConvertor.tabMode) {
                TABMODE.TAB_NONE -> Pair(null, null)
                TABMODE.TAB_ALL -> Pair(videoAllListAdapter, dataBinding?.rvVideoAllList)
                TABMODE.TAB_FAVORITE -> Pair(videoFavoriteListAdapter, dataBinding?.rvVideoFavoriteList)
                TABMODE.TAB_DOWNLOADED -> Pair(videoDownloadedListAdapter, dataBinding?.rvVideoDownloadedList)
            }

            val adapter = orgAdapter.first ?: return@launch
            val manager = (orgAdapter.second?.layoutManager as? LinearLayoutManager) ?: return@launch
            val tempRequestedThumbnails = mutableListOf<AceVideoFile>()

            val itemList = mutableListOf<AceVideoFile>()
            // The visible range is read before the 100 ms wait, and the rows in that range are
            // read after it.
            val firstPos = manager.findFirstVisibleItemPosition()
            val lastPos = manager.findLastVisibleItemPosition()

            delay(100)

            for (pos in firstPos..lastPos) {
                val item = adapter.getListItem(pos)
                (item as? AceVideoListItem.VideoContentsItem)?.run {
                    // Rows that already have thumbnail bytes are skipped; copies are queued, not
                    // the adapter's own items.
                    if (videoFile.byteArray == null) {
                        itemList.add(videoFile.copy())
                    }
                }
            }

            tempRequestedThumbnails.addAll(itemList)
            requestCandidateThumbnail(tempRequestedThumbnails)
        }
    }

    /**
     * Adds newly visible files to the request queue and, when the queue is not empty, requests its
     * first entry with the retry flag cleared.
     */
    private fun requestCandidateThumbnail(
        videoFileList: MutableList<AceVideoFile>
    ) {
        requestThumbCandidateJob = lifecycleScope.launch {
            if (!possibleThumbnail()) return@launch

            mutex.withLock {
                val orgSet = requestedThumbnails.toSet()
                val tempSet = videoFileList.toSet()
                // Keeps the files already queued first and adds new ones behind them without
                // repeats: queue [A, B] with new [B, C] gives union A, B, C, plus A again, and
                // distinct leaves [A, B, C].
                val mergeList = ((orgSet union tempSet) + (orgSet - tempSet)).distinct()

                requestedThumbnails.clear()
                requestedThumbnails.addAll(mergeList)

                if (requestedThumbnails.isNotEmpty()) {
                    thumbModeRetried = false
                    requestThumbnail(requestedThumbnails.first())
                }
            }
        }
    }

    /**
     * On the all and favorite tabs the device is first switched into thumbnail mode, and
     * renderThumbnailModeState requests the thumbnail when the switch succeeds; on the downloaded
     * tab the thumbnail is requested directly.
     */
    fun requestThumbnail(videoFile: AceVideoFile) {
        if (!possibleThumbnail()) return

        when (AceVideoListConvertor.tabMode) {
            TABMODE.TAB_ALL, TABMODE.TAB_FAVORITE -> {
                processAction(AceSwitchModeAction.ThumbnailModeAction)
            }
            else -> {
                processAction(AceVideoListAction.GetThumbnailAction(videoFile))
            }
        }
    }

    /**
     * Clears the queue and cancels every thumbnail job inside a new coroutine, so the cancellation
     * completes asynchronously after this method returns.
     */
    private fun stopThumbnailJobs() {
        lifecycleScope.launch {
            mutex.withLock {
                requestedThumbnails.clear()
            }

            startThumbJob?.cancelAndJoin()
            startThumbJob = null
            requestThumbJob?.cancelAndJoin()
            requestThumbJob = null
            requestThumbCandidateJob?.cancelAndJoin()
            requestThumbCandidateJob = null
            requestThumbModeJob?.cancelAndJoin()
            requestThumbModeJob = null
            thumbRenderJob?.cancelAndJoin()
            thumbRenderJob = null
        }
    }

    /**
     * Loads thumbnails when scrolling settles and cancels them while the user drags, so requests
     * follow the rows that end up on screen.
     */
    private val onScrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // RecyclerView also calls onScrolled with both deltas 0 when the visible range changes
            // after a layout pass, so this catches list updates as well as horizontal moves.
            if (dy == 0) {
                startThumbnail()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when(newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    startThumbnail()
                }
                // Dragging cancels pending work at once; the settling phase leaves it alone and
                // the following idle state restarts it for the final rows.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    stopThumbnailJobs()
                }
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // do nothing
                }
            }
        }
    }

    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }
        override fun onAnimationEnd(animation: Animation?) {
            dataBinding?.clVideoEditModeFunc?.visibility = View.GONE
        }
        override fun onAnimationStart(animation: Animation?) {
        }
    }

    /**
     * The overloads pick a view model by the static type of the action; the AceVideoBMWAction one
     * is public, the others private.
     */
    private fun processAction(action: AceConnectionAction) {
        connectionViewModel.dispatch(action)
    }

    private fun processAction(action: AceVideoListAction) {
        videoListViewModel.dispatch(action)
    }

    private fun processAction(action: AceSwitchModeAction) {
        switchModeViewModel.dispatch(action)
    }

    fun processAction(action: AceVideoBMWAction) {
        videoViewModel.dispatch(action)
    }

    private fun processAction(action: AceVideoDownloadViewAction) {
        downloadViewModel.dispatch(action)
    }

    /**
     * collect suspends for as long as its flow runs, so each of the five state flows gets its own
     * coroutine in the fragment's lifecycle scope, which is cancelled when the fragment is
     * destroyed.
     */
    private fun renderState() {
        lifecycleScope.launch {
            connectionViewModel.observeState().collect(AceVideoListConnectionStateCollector(this@AceVideoListFragment))
        }
        lifecycleScope.launch {
            videoListViewModel.observeState().collect(AceVideoListStateCollector(this@AceVideoListFragment))
        }
        lifecycleScope.launch {
            switchModeViewModel.observeState().collect(AceSwitchModeStateCollector(this@AceVideoListFragment))
        }
        lifecycleScope.launch {
            videoViewModel.observeState().collect(AceVideoBMWStateCollector(this@AceVideoListFragment))
        }
        lifecycleScope.launch {
            downloadViewModel.observeState().collect(AceVideoDownloadStateCollector(this@AceVideoListFragment))
        }
    }

    /**
     * Records the new connection phase together with the previous one, then reloads the list,
     * since what can be shown depends on the connection.
     */
    fun renderConnectionPhaseState(connectionPhaseState: AceConnectionState.ConnectionPhaseState) {
        AceVideoListConvertor.setConnectionPhaseState(
            connectionPhaseState.state,
            connectionPhaseState.previousState
        )
        getVideoList()
    }

    /**
     * Applies a loaded list: clears the processing flag so thumbnails may load again, stores the
     * list, and chooses a tab, which redraws the list and can start thumbnails.
     */
    fun renderGetVideoListState(state: AceVideoListState.GetVideoListState) {
        processingVideoList = false

        hideLoadingConnectionDlg()
        AceVideoListConvertor.setVideoList(state)

        val lastTabMode = AceVideoListConvertor.tabMode

        // When connected the last tab is kept, or all is chosen on the first load; when
        // disconnected only downloaded files are reachable, so the downloaded tab is forced.
        if (AceVideoListConvertor.isConnected()) {
            selectTab(if (lastTabMode == TABMODE.TAB_NONE) TABMODE.TAB_ALL else lastTabMode)
        } else {
            selectTab(TABMODE.TAB_DOWNLOADED)
        }

        // A favorite move cannot finish once the device is gone, so its loading dialog is closed.
        if (AceVideoListConvertor.isConnected().not()) {
            if (moveFavoriteDlg != null) {
                moveFavoriteDlg?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Answers the mode switch made by requestThumbnail: on success the queue head is requested; on
     * failure the same head is tried once more, as limited by thumbModeRetried.
     */
    fun renderThumbnailModeState(state: AceSwitchModeState.ThumbnailModeState) {
        if (state.isSucceeded) {
            thumbModeRetried = false
            if (!possibleThumbnail()) return

            // Removing repeats keeps the first occurrence, so the order of the queue and its head
            // stay the same.
            requestedThumbnails = requestedThumbnails.distinct().toMutableList()
            if (requestedThumbnails.isNotEmpty()) {
                processAction(AceVideoListAction.GetThumbnailAction(requestedThumbnails.first()))
            }
        } else {
            if (requestedThumbnails.isNotEmpty() && !thumbModeRetried) {
                // On a failed mode switch the same head item is requested once more, passing
                // through possibleThumbnail and the mode switch again.
                thumbModeRetried = true
                requestThumbnail(requestedThumbnails.first())
            }
        }
    }

    /**
     * Each thumbnail result is rendered in a job stored in thumbRenderJob, so stopThumbnailJobs
     * can cancel it; the call inside goes to the two-argument renderGetThumbnailState, not to this
     * method.
     */
    fun renderGetThumbnailState(state: AceVideoListState.GetThumbnailState) {
        thumbRenderJob = lifecycleScope.launch {
            renderGetThumbnailState(state, this@AceVideoListFragment)
        }
    }

    /**
     * The first progress state creates the dialog and later ones only move its bar, for example 3
     * of 10 sets the bar and the text to 3 and 10.
     */
    fun renderDeleteDashCamFileProgressState(state: AceVideoBMWState.DeleteDashCamFileProgressState) {
        val progress = state.progress
        val total = state.total
        val progressDlg = deleteProgressDlg
        if (progressDlg == null) {
            val dialog = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.ProgressDialog(
                    getString(R.string.delete),
                    String.format(getString(R.string.deleting_files), total),
                    getString(R.string.cancel),
                    "",
                    "",
                    100
                )
            )
            // Cancel drops the dialog reference before asking the view model to stop the delete.
            dialog.dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogNegativeClick(dialog: DialogFragment) {
                    deleteProgressDlg = null
                    processAction(AceVideoBMWAction.DeleteCancel)
                }
            })
            deleteProgressDlg = dialog
            dialog.updateProgressBar(progress, total)
            deleteProgressDlg?.setProgressState(progress.toString(), total.toString())
            dialog.show(childFragmentManager, null)
        } else {
            progressDlg.updateProgressBar(progress, total)
            deleteProgressDlg?.setProgressState(progress.toString(), total.toString())
        }
    }

    /**
     * The progress dialog is closed whatever the result. Success reloads at once; failure reloads
     * only after the user confirms the error dialog.
     */
    fun renderDeleteDashCamFileState(state: AceVideoBMWState.DeleteDashCamFileState) {
        deleteProgressDlg?.dismissAllowingStateLoss()
        deleteProgressDlg = null
        if (state.isSuccess) {
            toast(R.string.deleted)
            selectMainLayout(MAINTYPE.MAIN_VIDEO)
            getVideoList()
        } else {
            AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    getString(R.string.delete),
                    getString(R.string.an_error_occurred_try_again),
                    "",
                    getString(R.string.ok)
                )
            ).apply {
                dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                    override fun onDialogPositiveClick(dialog: DialogFragment) {
                        selectMainLayout(MAINTYPE.MAIN_VIDEO)
                        getVideoList()
                    }
                })
            }.show(childFragmentManager, null)
        }
    }

    /**
     * A cancelled delete may already have removed some files, so the list is reloaded from the
     * device.
     */
    fun renderDeleteCancelState(state: AceVideoBMWState.DeleteCancelState) {
        selectMainLayout(MAINTYPE.MAIN_VIDEO)
        getVideoList()
    }

    /**
     * Applies a whole-queue download update. state.idx indexes the files and the queue rows sit
     * one position later because of the header. A memory failure on any file shows the
     * out-of-memory dialog and leaves the rows as they are.
     */
    fun renderUpdateVideoState(state: com.torvatec.ace3.core.viewmodel.AceVideoDownloadState.UpdateVideoState) {
        if (state.videoList.isEmpty()) return
        if (state.videoList.any { it.state == AceVideoDownloadState.FailMemory }) {
            showNotEnoughDownloadDlg()
        } else {
            val successVideo = state.videoList.filter {
                it.state == AceVideoDownloadState.Done
            }
            val failVideo = state.videoList.filter {
                it.state == AceVideoDownloadState.Fail
            }

            // The header shows the file in progress: with 5 files and 2 done it reads 3 of 5, and
            // once all 5 are done it reads 5 of 5 rather than 6.
            val progressCount = if (successVideo.size >= state.videoList.size) {
                state.videoList.size
            } else {
                successVideo.size + 1
            }
            // Rows are replaced in the adapter's current list in place and then notified one by
            // one, instead of submitting a new list.
            val updateList = downloadListAdapter?.currentList ?: return
            val videoList = updateList.filterIsInstance<AceVideoDownloadItem.DownloadContentsItem>()

            val headerItem = AceVideoDownloadItem.DownloadHeaderItem(
                String.format(getString(R.string.downloading_nn), progressCount, state.videoList.size)
            )
            // The header is rewritten and notified only when its text changes, so an unchanged
            // count causes no rebind.
            if (updateList[0].title != headerItem.title) {
                updateList[0] = headerItem
                downloadListAdapter?.notifyItemChanged(0)
            }

            val uiName = videoList[state.idx].title
            val updateItem = AceVideoDownloadItem.DownloadContentsItem(
                uiName, state.videoList[state.idx]
            )
            updateList[state.idx + 1] = updateItem
            downloadListAdapter?.notifyItemChanged(state.idx + 1, updateItem)

            // When every file is done the queue closes and the list reloads. When every file has
            // ended but some failed, retry mode is turned on and all rows are rebound so each
            // shows its retry control; otherwise cancel stays available.
            if (successVideo.size == state.videoList.size) {
                toast(R.string.download_has_been_completed)
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                downloadListAdapter?.setRetryMode(false)
                selectMainLayout(MAINTYPE.MAIN_VIDEO)
                getVideoList()
            } else {
                if (failVideo.size + successVideo.size == state.videoList.size) {
                    downloadListAdapter?.setRetryMode(true)
                    downloadListAdapter?.notifyDataSetChanged()
                }
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
            }
        }
    }

    /**
     * Applies the result of a single retry. state.index is the adapter position passed from the
     * retry click, so it already includes the header. The counts are taken from every row now in
     * the adapter, not only from the retried file.
     */
    fun renderUpdateSingleVideoState(state: com.torvatec.ace3.core.viewmodel.AceVideoDownloadState.UpdateSingleVideoState) {
        val updateList = downloadListAdapter?.currentList ?: return

        if (state.video.state == AceVideoDownloadState.FailMemory) {
            showNotEnoughDownloadDlg()
        } else {
            // The row title is rebuilt from the file because this state carries no title of its
            // own.
            val uiName = AceVideoListConvertor.getVideoUIName(state.video.videoFile, requireContext())
            val updateItem = AceVideoDownloadItem.DownloadContentsItem(uiName, state.video)
            updateList[state.index] = updateItem
            downloadListAdapter?.notifyItemChanged(state.index, updateItem)

            val videoList = updateList.filterIsInstance<AceVideoDownloadItem.DownloadContentsItem>()

            val successVideo = videoList.filter {
                it.videoFile.state == AceVideoDownloadState.Done
            }
            val failVideo = videoList.filter {
                it.videoFile.state == AceVideoDownloadState.Fail
            }

            val progressCount = if (successVideo.size >= videoList.size) {
                videoList.size
            } else {
                successVideo.size + 1
            }

            val headerItem = AceVideoDownloadItem.DownloadHeaderItem(
                String.format(getString(R.string.downloading_nn), progressCount, videoList.size)
            )
            if (updateList[0].title != headerItem.title) {
                updateList[0] = headerItem
                downloadListAdapter?.notifyItemChanged(0)
            }

            if (successVideo.size == videoList.size) {
                toast(R.string.download_has_been_completed)
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                downloadListAdapter?.setRetryMode(false)
                selectMainLayout(MAINTYPE.MAIN_VIDEO)
                getVideoList()
            } else {
                if (failVideo.size + successVideo.size == videoList.size) {
                    downloadListAdapter?.setRetryMode(true)
                    downloadListAdapter?.notifyDataSetChanged()
                }
                dataBinding?.tvDownloadCancelAllButton?.isEnabled = true
            }
        }
    }

    /**
     * A successful cancel reloads the list from the device; a failed one only redraws from the
     * cached data.
     */
    fun renderCancelState(state: com.torvatec.ace3.core.viewmodel.AceVideoDownloadState.CancelState) {
        toast(R.string.download_canceled)
        selectMainLayout(MAINTYPE.MAIN_VIDEO)
        if (state.success) {
            getVideoList()
        } else {
            refreshVideoList()
        }
    }

    /**
     * Success closes the flow and reloads. Any other result opens the failure dialog, which
     * receives the number of files already moved.
     */
    fun renderMoveFavoriteState(state: AceVideoBMWState.MoveFavoriteState) {
        moveFavoriteDlg?.dismissAllowingStateLoss()
        if (state.result == AceMoveFavoriteResult.SUCCESS) {
            toast(getString(R.string.file_movement_is_complete))
            selectMainLayout(MAINTYPE.MAIN_VIDEO)
            getVideoList()
        } else {
            showMoveFavoriteFailDlg(state.result, state.succeedCount)
        }
    }

    /**
     * Returns null for TAB_NONE, and every caller then treats the tab as having no rows.
     */
    fun getListAdapter(tabMode: TABMODE): AceVideoListAdapter? {
        return when (tabMode) {
            TABMODE.TAB_ALL -> videoAllListAdapter
            TABMODE.TAB_FAVORITE -> videoFavoriteListAdapter
            TABMODE.TAB_DOWNLOADED -> videoDownloadedListAdapter
            TABMODE.TAB_NONE -> null
        }
    }

    /**
     * Returns the checked front files together with their rear files; a null first element means
     * nothing was checked, and the rear list is then empty.
     */
    private fun getEditModeSelectList(): Pair<List<AceVideoFile>?, List<AceVideoFile>> {
        val adapter = getListAdapter(AceVideoListConvertor.tabMode)
        val checkedList = AceVideoListConvertor.getVideoCheckedList(adapter?.currentList)
            ?: return Pair(null, mutableListOf())
        val rearList = AceVideoListConvertor.getRearVideoList(checkedList)

        return Pair(checkedList, rearList)
    }

    /**
     * Only files not already marked are moved; the dialog count uses the front files alone, while
     * the move list also includes their rear counterparts.
     */
    private fun moveFavoriteVideoFile(frontList: List<AceVideoFile>, rearList: List<AceVideoFile>) {
        // storageType 이 MARKED 상태가 아닌 리스트들
        val frontNonMarkList = frontList.filter { it.storageType != AceStorageType.MARKED }
        val rearNonMarkList = rearList.filter { it.storageType != AceStorageType.MARKED }

        // 마킹 대상이 되는 즐겨찾기 리스트
        val finalMarkingList = AceVideoListConvertor.mergeVideoList(frontNonMarkList, rearNonMarkList)

        // If every selected file is already a favorite, no dialog is shown.
        if (finalMarkingList.isEmpty()) return

        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.video_move_file), String.format(getString(R.string.move_favorite_folder), frontNonMarkList.size),
                getString(R.string.cancel), getString(R.string.ok)
            )
        ).apply {
            dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    // Thumbnail work is stopped before the move so it does not run alongside the
                    // move on the device.
                    stopThumbnailJobs()
                    movingFavoriteVideoFile(finalMarkingList)
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                }
            })
        }.show(childFragmentManager, null)
    }

    /**
     * The loading dialog is stored in moveFavoriteDlg before the action is sent, so the result
     * handler and a disconnect can both dismiss it.
     */
    private fun movingFavoriteVideoFile(favoriteList: List<AceVideoFile>) {
        lifecycleScope.launch {
            moveFavoriteDlg = AceMessageDialogFragment.newInstance(
                AceDialogFragmentItem.LoadingDialog(
                    getString(R.string.video_move_file), getString(R.string.do_not_remove_memory_card), "",
                    "", getString(R.string.please_wait)
                )
            )
            moveFavoriteDlg?.show(childFragmentManager, null)

            processAction(AceVideoBMWAction.MoveFavoriteAction(favoriteList))
        }
    }

    /**
     * Only NOT_ENOUGH_SPACE gets its own text; every other failure shows the generic error.
     */
    private fun showMoveFavoriteFailDlg(reason: AceMoveFavoriteResult, successCount: Int) {
        val desc = if (reason == AceMoveFavoriteResult.NOT_ENOUGH_SPACE) {
            getString(R.string.not_enough_favorite_folder)
        } else {
            getString(R.string.an_error_occurred_try_again)
        }

        val dialog = AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.video_move_file_failed),
                desc,
                "",
                getString(R.string.ok)
            )
        )

        dialog.dialogFragmentListener = MoveFavoriteFailDialogListener(successCount, this)

        dialog.show(childFragmentManager, null)
    }

    /**
     * The delete list merges front and rear files, while the confirmation counts front files only;
     * the listener given the merged list performs the delete when the user confirms.
     */
    private fun deleteVideoFile(frontList: List<AceVideoFile>, rearList: List<AceVideoFile>) {
        val deleteList = AceVideoListConvertor.mergeVideoList(frontList, rearList)
        if (deleteList.isEmpty()) return

        var desc = String.format(getString(R.string.delete_want_files), frontList.size)
        desc = String.format(
            "%s\n\n%s",
            getString(R.string.when_you_delete_a_file_both),
            desc
        )

        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                "", desc, negative = getString(R.string.cancel), positive = getString(R.string.ok)
            )
        ).apply {
            dialogFragmentListener = AceVideoListDeleteFileListener(deleteList, this@AceVideoListFragment)
        }.show(childFragmentManager, null)
    }

    /**
     * The confirmation counts front files only, while the queue gets the merged front and rear
     * list.
     */
    private fun downloadVideoFile(frontList: List<AceVideoFile>, rearList: List<AceVideoFile>) {
        val downloadList = AceVideoListConvertor.mergeVideoList(frontList, rearList)
        if (downloadList.isEmpty()) return

        val title = getString(R.string.download)
        val desc = String.format(getString(R.string.download_internal_memeroy_files), frontList.size)
        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                title, desc, negative = getString(R.string.cancel), positive = getString(R.string.ok)
            )
        ).apply {
            dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    stopThumbnailJobs()

                    // The queue view is built while the adapter still holds the checked rows,
                    // before the layout switch turns the lists out of edit mode.
                    refreshDownloadList()
                    refreshEditModeFunc(false)
                    selectMainLayout(MAINTYPE.MAIN_DOWNLOAD)

                    // The queue is sent only after the download layout is up, so the first update
                    // finds the header and rows in place.
                    processAction(AceVideoDownloadViewAction.QueueVideo(downloadList))
                }

                override fun onDialogNegativeClick(dialog: DialogFragment) {
                }
            })
        }.show(childFragmentManager, null)
    }

    /**
     * Shows a consent dialog before the export; its listener receives both lists and the fragment
     * to continue the export.
     */
    private fun agreePopup(frontList: List<AceVideoFile>, rearList: List<AceVideoFile>) {
        lifecycleScope.launch {
            val title = ""
            val desc = getString(R.string.file_access_allow_dialog)
            val dialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title, desc, getString(R.string.deny), getString(R.string.allow)
                )
            ).apply {
                dialogFragmentListener = AceVideoListAgreePopupListener(this@AceVideoListFragment, frontList, rearList)
            }

            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * With no rear files the front files are exported at once; otherwise a sheet asks whether to
     * export front and rear, front only or rear only, and its listener does the export.
     */
    fun exportVideoFile(frontList: List<AceVideoFile>, rearList: List<AceVideoFile>) {
        if (frontList.isEmpty()) return
        if (rearList.isEmpty()) {
            exportVideoFileList(frontList)
        } else {
            val title = listOf(
                getString(R.string.front_rear), getString(R.string.front),
                getString(R.string.rear)
            )
            val dialog = AceBottomSheetDialogFragment.newInstance(
                getString(R.string.select_the_sharing_method), title,
            ).apply {
                bottomSheetFragmentListener = AceVideoListExportSheetListener(frontList, rearList, this@AceVideoListFragment)
            }

            dialog.show(childFragmentManager, null)
        }
    }

    fun exportVideoFileList(mergeList: List<AceVideoFile>) {
        executeAlbuumItems(mergeList)
    }

    /**
     * The export starts before its loading dialog is created and stored, and the dialog's cancel
     * listener gets both the dialog and the fragment.
     */
    private fun executeAlbuumItems(selectedVideoFileList: List<AceVideoFile>) {
        stopThumbnailJobs()

        pushAlbum(selectedVideoFileList)

        exportLoadingDlg = AceMessageDialogFragment.newInstance(
            AceDialogFragmentItem.LoadingDialog(
                getString(R.string.export),
                String.format("%s\n%s", getString(R.string.exporting_files), getString(R.string.please_wait)),
                getString(R.string.cancel)
            )
        ).apply {
            dialogFragmentListener = AceVideoListExportCancelListener(this, this@AceVideoListFragment)
        }
        exportLoadingDlg?.show(childFragmentManager, null)
    }

    /**
     * The file work runs on Dispatchers.Default through the two-argument pushAlbum, and the second
     * job returns to the main side to close the dialog and restore the list once the first has
     * ended.
     */
    private fun pushAlbum(androidQOverFileList: List<AceVideoFile>) {
        pushAlbumJob = lifecycleScope.launch(Dispatchers.Default) {
            pushAlbum(androidQOverFileList, this@AceVideoListFragment)
        }
        pushAlbumAfterJob = lifecycleScope.launch {
            // join suspends until the export job has finished, so the dialog, list and toast are
            // updated only afterwards.
            pushAlbumJob?.join()
            exportLoadingDlg?.dismissAllowingStateLoss()
            refreshEditModeFunc(false)
            refreshVideoList()
            selectMainLayout(MAINTYPE.MAIN_VIDEO)
            toast(R.string.export_complete)
        }
    }

    /**
     * The authority is the package name plus .fileprovider, which must match the FileProvider
     * declared for the app; a file outside the provider's configured paths throws, and then null
     * is returned.
     */
    private fun getFileShareUri(strUri: String): Uri? {
        return try {
            val file = File(strUri)
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Collects a share URI for each file with a local path; with no URIs it returns without
     * sharing, one URI uses ACTION_SEND and several use ACTION_SEND_MULTIPLE, both shown through a
     * chooser.
     */
    private fun executeShareItems(androidQOverFileList: List<AceVideoFile>) {
        val uris = arrayListOf<Uri?>()
        for (info in androidQOverFileList) if (!info.localPath.isNullOrEmpty()) uris.add(getFileShareUri(info.localPath ?: ""))
        if (uris.isEmpty()) return

        val shareIntent = Intent()
        if (uris.size > 1) {
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.type = "image/*|video/*"
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        } else {
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*|video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uris[0])
        }
        requireContext().startActivity(Intent.createChooser(shareIntent, "share"))
    }

    /**
     * Public so that export code outside this class can report a full phone storage.
     */
    fun showNotEnoughAlbumDlg() {
        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.export),
                getString(R.string.not_enough_memory_available),
                "",
                getString(R.string.ok)
            )
        ).apply {
            dialogFragmentListener = NotEnoughAlbumDialogListener()
        }.show(childFragmentManager, null)
    }

    /**
     * Confirming closes the download queue: cancel-all and retry mode are switched off and the
     * list reloads from the device.
     */
    private fun showNotEnoughDownloadDlg() {
        AceMaterialDialogFragment.newInstance(
            AceDialogFragmentItem.TextDialog(
                getString(R.string.download),
                getString(R.string.not_enough_memory_available),
                "",
                getString(R.string.ok)
            )
        ).apply {
            dialogFragmentListener = (object : AceBaseDialogFragmentListener() {
                override fun onDialogPositiveClick(dialog: DialogFragment) {
                    dataBinding?.tvDownloadCancelAllButton?.isEnabled = false
                    downloadListAdapter?.setRetryMode(false)
                    selectMainLayout(MAINTYPE.MAIN_VIDEO)
                    getVideoList()
                }
            })
        }.show(childFragmentManager, null)
    }

    /**
     * Shows the Wi-Fi connection dialog only when Wi-Fi is not available; otherwise nothing
     * happens.
     */
    private fun checkConnectionWifi() {
        if (!AceVideoListConvertor.isAvailableWifi()) {
            showWifiConnectionDlg()
        }
    }

    private fun showWifiConnectionDlg() {
        showWifiConnectionDialog(object : AceWifiConnectionListener {
            override fun onWifiConnectionResult(result: WifiState) {
                // The status bar color is restored whatever the result, since the dialog may have
                // changed it.
                setStatusBar(R.color.color_f2f2f2)
            }
        })
    }

    /**
     * Thumbnails load while browsing, and in edit mode only while nothing is checked; the filter
     * and download layouts never load them.
     */
    private fun isSupportThumbnailUI(): Boolean {
        return when (currentMainType) {
            MAINTYPE.MAIN_VIDEO -> true
            MAINTYPE.MAIN_EDIT -> {
                val editModeAdapter = getListAdapter(AceVideoListConvertor.tabMode) ?: return false
                val (existChecked, _) = AceVideoListConvertor.existVideoChecked(editModeAdapter.currentList)
                !existChecked
            }
            else -> false
        }
    }

    /**
     * The four layouts of the screen; MAIN_VIDEO and MAIN_EDIT share the list container.
     */
    enum class MAINTYPE {
        MAIN_VIDEO,
        MAIN_EDIT,
        MAIN_FILTER,
        MAIN_DOWNLOAD,
    }

    /**
     * Which single container refreshListLayout shows: one of the three tab lists, the disconnected
     * notice or the empty notice.
     */
    enum class LISTSTATE {
        ALL,
        FAVORITE,
        DOWNLOADED,
        DISCONNECTED,
        EMPTY,
    }
}

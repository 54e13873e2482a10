/*
 * Shows the user's paired dash cams in a swipeable pager and, once one is connected, replaces the
 * pager with that camera's product image and its live view, parking event and disconnect actions.
 * onCreate starts one collector for each of six view model state flows, and states come back
 * through the public render methods. Each resume requests the brand. The brand result subscribes
 * to connection phases. A disconnected phase requests the paired list, which builds the pager; a
 * connected phase requests dash cam info, which fills the connected layout and then asks for
 * parking events. connectionPhase gates the live view and parking event buttons, while
 * selectDashCam keeps the selected and current dash cam fields in step with the pager position.
 */
package com.torvatec.ace3.scene.device

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.domain.dashcammodel.Ace30
import com.torvatec.ace3.core.domain.dashcammodel.Ace30Pro
import com.torvatec.ace3.core.domain.dashcammodel.Ace31
import com.torvatec.ace3.core.domain.dashcammodel.DashCamBrand
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.extension.getAttrDrawableId
import com.torvatec.ace3.core.viewmodel.AceGetDashCamListStateResult
import com.torvatec.ace3.core.viewmodel.AceBrandAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeAction
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceBrandState
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceLiveState
import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import com.torvatec.ace3.core.viewmodel.AcePairingState
import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.PairingResultState
import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.extension.toPixel
import com.torvatec.ace3.extension.findChildMainFragment
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceWifiConnectionListener
import com.torvatec.ace3.scene.common.fragment.WifiState
import com.torvatec.ace3.scene.device.adapter.AcePairedDashcamAdapter
import com.torvatec.ace3.scene.device.entity.AcePairedDashcamItem
import com.torvatec.ace3.scene.main.BottomTabs
import com.torvatec.ace3.scene.recodings.convertor.AceVideoFilterType
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.databinding.AceFragmentConnectedBinding
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * connectionViewModel and liveViewModel are public, while the other four view models are private.
 * All six are resolved from the Kodein container through `by instance()`, so each is looked up on
 * first access and not at construction.
 */
class AceConnectedFragment : AceBaseDataBindingFragment<AceFragmentConnectedBinding>() {
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    val connectionViewModel: AceConnectionViewModel by instance()
    private val paringViewModel: AcePairingViewModel by instance()
    val liveViewModel: AceLiveViewViewModel by instance()
    private val switchModeViewModel: AceSwitchModeViewModel by instance()
    private val brandViewModel: AceBrandViewModel by instance()

    /**
     * Layout inflated by the data binding base class into dataBinding, which every view update
     * below reaches through a null-safe call.
     */
    override fun getLayoutRes(): Int = R.layout.ace_fragment_connected

    // ---------------------------------- Dash Cam Reference Data Values ----------------------------------
    private var mPairedDashCamList: List<AcePairedDashCam>? =
        null       // Paired dash cams shown in the view pager

    /**
     * Set both by renderGetDashCamInfoState and by selectDashCam. Its Bluetooth address is passed
     * to the dash cam info screen, and an empty string is passed when it is null or has no device.
     */
    private var mCurrentDashCam: AcePairedDashCam? = null   // Dash cam currently shown on screen

    /**
     * Null before any pager selection and whenever the trailing add item is selected.
     * doConnectBondedDashCamAction does nothing while it is null.
     */
    private var mSelectedDashCam: AcePairedDashCam? = null // Dash cam selected in the view pager
    /**
     * Last phase received in renderConnectionPhaseState. A null value, before the first phase
     * arrives, is treated as not connected by both connection checks.
     */
    private var connectionPhase: AceConnectionPhase? = null

    /**
     * Does not call super. Back presses always go to the inherited handler as a FINISH_APP
     * message.
     */
    override fun onBackPressed() {
        handler.sendEmptyMessage(FINISH_APP)
    }

    // ---------------------------------- UI Data Mapping Values ----------------------------------
    private val mIndicatorList = ArrayList<ImageView>() // View Paging Indicator List

    /**
     * Kept so the previous callback can be unregistered before a new one is registered. Without
     * this, each pager rebuild would add another listener, and selectDashCam would run once per
     * stale callback on every page change.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Held so that a phase change to disconnected can dismiss an open disconnect dialog.
     */
    private var disconnectDialog: AceMaterialDialogFragment? = null

    /**
     * Brand from the last brand state. changeDashcamNameFont skips NONE. A null brand falls
     * through to the MINI font because only BMW is matched explicitly.
     */
    private var curBrand: AceBrand? = null

    /**
     * Starts the chain onResume → brand state → connection phase subscription.
     */
    private fun getBrandAction() {
        brandViewModel.dispatch(AceBrandAction.GetBrand)
    }

    /**
     * The result arrives in renderGetDashCamListState.
     */
    private fun getGetDashCamListAction() {
        connectionViewModel.dispatch(AceConnectionAction.GetDashCamListAction)
    }

    /**
     * Sent only after dash cam info with a model has been rendered. The result goes to
     * renderGetParkingEventState.
     */
    private fun getParkingEventAction() {
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetParkingEventAction)
    }

    /**
     * Copied from the connected model's supportsRadar. It picks the filter for the main parking
     * event button: RADAR_GSENSOR when true, GSENSOR otherwise.
     */
    private var supportRadarModel = false

    /**
     * State collection starts here rather than in onViewCreated, so it runs once per fragment
     * instance. lifecycleScope follows the fragment's lifecycle, not the view's, so the render
     * paths check dataBinding for null before touching views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderState()
    }

    /**
     * The phase subscription ends with the view. It is restored on the next resume through
     * getBrandAction, renderGetBrandState and initFragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unSubscribeConnectionPhaseAction()
    }

    /**
     * Request code 0 is location and 1 is Bluetooth. An empty grantResults array, as happens when
     * the request is interrupted, is handled the same as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val isEmpty = grantResults.isEmpty()
        when (requestCode) {
            // Location permission request
            0 -> {
                if (!isEmpty && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doConnectBondedDashCamAction()
                } else {
                    needLocationPermission()
                }
            }
            // Bluetooth permission request
            1 -> {
                if (!isEmpty && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After Bluetooth is granted, this waits 300 ms on the main looper and then
                    // connects only if the location check passes. It does not request location
                    // itself here.
                    Handler(Looper.getMainLooper()).postDelayed({
                        onRequestPermissionsResultLocation()
                    }, 300)
                } else {
                    needBTPermission()
                }
            }
        }
    }

    /**
     * Connects only when checkLocationPermission returns true. Otherwise it does nothing.
     */
    private fun onRequestPermissionsResultLocation() {
        if (checkLocationPermission()) {
            doConnectBondedDashCamAction()
        }
    }

    /**
     * Does not connect by itself. With a selected dash cam, it asks the main fragment found
     * through the activity to show its BLE connection dialog. It does nothing when no dash cam is
     * selected or no main fragment is found.
     */
    internal fun doConnectBondedDashCamAction() {
        lifecycleScope.launch {
            mSelectedDashCam?.let {
                (requireActivity().findChildMainFragment())?.showBleConDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeOperation()
    }

    /**
     * Each button goes through setTimeIntervalClickListener. The live view and parking event
     * buttons first pass through the connection checks, which read connectionPhase.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.let {
            it.btnLiveView.setTimeIntervalClickListener {
                checkConnectionState()
            }

            it.clParkingEvent.setTimeIntervalClickListener {
                // The main parking event entry uses the combined radar and G-sensor filter only
                // for radar-capable models, as recorded by supportRadarModel.
                checkConnectionStateParkingEvent(if (supportRadarModel) AceVideoFilterType.RADAR_GSENSOR else AceVideoFilterType.GSENSOR)
            }
            it.clRadarSensor.setTimeIntervalClickListener {
                checkConnectionStateParkingEvent(AceVideoFilterType.RADAR)
            }
            it.clGSensor.setTimeIntervalClickListener {
                checkConnectionStateParkingEvent(AceVideoFilterType.GSENSOR)
            }
            it.ivClose.setTimeIntervalClickListener {
                closeParkingEventPopupAction()
            }
            it.btnDashcamInfo.setTimeIntervalClickListener {
                // From API 31, opening the info screen requires checkBTPermission to return true.
                // Below 31, no permission is checked before navigating.
                if(Build.VERSION.SDK_INT >= 31) {
                    if(!checkBTPermission()) { return@setTimeIntervalClickListener }
                }
                findNavController().navigate(
                    AceConnectedFragmentDirections.actionAceConnectedFragmentToAceDashcamInfoFragment(
                        mCurrentDashCam?.bluetoothDevice?.address?: ""
                    )
                )
            }
            it.clConnectedRootView.setTimeIntervalClickListener {
            }
            if ("cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()) {
                it.btnCarLocation.visibility = View.GONE
            }
        }
        // Loads the cached status and button strings once the view exists. selectDashCam falls
        // back to getString if they are still empty.
        initString()
    }

    /**
     * Switches the name to the bold brand font only when the name contains at least one ASCII
     * letter. For example, "Pro 30" switches and "30" does not. Nothing here restores the default
     * typeface, so a font applied for an earlier name stays on the reused TextView.
     */
    private fun changeDashcamNameFont(tvView: TextView, name: String){
        if(name.isEmpty()) return
        if(curBrand == AceBrand.NONE) return
        var isSpecialFont = false
        for(i in name.indices){
            // The loop does not stop at the first letter. It scans the whole name, but a single
            // match is enough to set the flag.
            if(name[i] in 'a' .. 'z' || name[i] in 'A' .. 'Z') isSpecialFont = true
        }
        context?.let { ctx ->
            if(isSpecialFont) {
                val typeFace = ResourcesCompat.getFont(
                    ctx,
                    if(curBrand == AceBrand.BMW) R.font.bmw_font else R.font.mini_font
                )
                tvView.setTypeface(typeFace, Typeface.BOLD)
            }
        }
    }

    /**
     * There are three outcomes. No phase or not connected shows a toast. Connected with Wi-Fi
     * available starts live view at once. Connected without Wi-Fi opens the Wi-Fi dialog, which
     * starts live view only on CONNECTION_SUCCESS.
     */
    private fun checkConnectionState() {
        val conPhase = connectionPhase
        if (conPhase == null || !conPhase.isConnected()) {
            toast(R.string.require_connection)
        } else {
            if (connectionPhase?.isAvailableWifi() == true) {
                startLiveView()
            } else {
                showWifiConnectionDlg()
            }
        }
    }

    /**
     * Same three-way decision as checkConnectionState. The chosen filter type is carried through
     * the Wi-Fi dialog so it is applied after a successful connection.
     */
    private fun checkConnectionStateParkingEvent(type: AceVideoFilterType) {
        val conPhase = connectionPhase
        if (conPhase == null || !conPhase.isConnected()) {
            toast(R.string.require_connection)
        } else {
            if (connectionPhase?.isAvailableWifi() == true) {
                clickParkingEvent(type)
            } else {
                showWifiConnectionDlgParkingEvent(type)
            }
        }
    }

    /**
     * Opens the recordings tab filtered by the given parking event type.
     */
    private fun clickParkingEvent(type: AceVideoFilterType) {
        // The popup is closed first, then the recordings filter is set on AceVideoListConvertor
        // before the bottom tab switches to recordings.
        closeParkingEventPopupAction()
        AceVideoListConvertor.changeVideoFilter(type)
        requireActivity().findChildMainFragment()?.changeBottomTab(BottomTabs.TAB_RECODINGS.resID)
    }

    private fun closeParkingEventPopupAction() {
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.CloseParkingEventAction)
    }

    /**
     * Runs on every resume. It restores the connected status bar colour and the tab layout, then
     * requests the brand, which in turn re-subscribes to connection phases.
     */
    private fun onResumeOperation() {
        setStatusBar(R.color.status_bar_connected)
        requireActivity().findChildMainFragment()?.setVisibleTabLayout(true)
        getBrandAction()
    }

    private fun showWifiConnectionDlg() {
        showWifiConnectionDialog(object :
            AceWifiConnectionListener {
            override fun onWifiConnectionResult(result: WifiState) {
                when (result) {
                    WifiState.CONNECTION_SUCCESS -> startLiveView()
                    else -> {}// NOP
                }
                // The status bar colour is reset after the dialog reports any result, successful
                // or not.
                setStatusBar(R.color.status_bar_connected)
            }
        })
    }

    private fun showWifiConnectionDlgParkingEvent(type: AceVideoFilterType) {
        showWifiConnectionDialog(object :
            AceWifiConnectionListener {
            override fun onWifiConnectionResult(result: WifiState) {
                when (result) {
                    WifiState.CONNECTION_SUCCESS -> clickParkingEvent(type)
                    else -> {}// NOP
                }
                setStatusBar(R.color.status_bar_connected)
            }
        })
    }

    /**
     * The loading dialog shown here is not hidden in this method. commonInternalHideLoading is the
     * public hook that hides it.
     */
    private fun startLiveView() {
        showLoadingDialog()
        switchModeViewModel.dispatch(AceSwitchModeAction.MainModeAction)
    }

    /**
     * The adapter count includes the trailing add item, so 5 items means 4 paired cams and blocks
     * registration with a toast. With a null adapter the count is 0 and registration proceeds.
     * Without the add item, which exists only when addDashcamImage resolves, the count equals the
     * paired count.
     */
    fun doRegistDashCamAction() {
        lifecycleScope.launch {
            val cnt = dataBinding?.viewPager?.adapter?.itemCount?:0
            // The adapter holds the paired dash cams plus the trailing add item
            if(cnt >= 5) {
                // The limit shown in the message is fixed at 4, one less than the adapter count
                // checked above.
                var msg = String.format(getString(R.string.max_dashcam_count), 4)
                toast("$msg\n${getString(R.string.delete_dashcam_guide)}")
            } else {
                (requireActivity().findChildMainFragment())?.showRegisterFragment()
            }
        }
    }

    /**
     * Maps model class and brand to a product drawable. Any model other than Ace30, Ace30Pro or
     * Ace31 falls back to the Ace30 images. The inner when has no else branch, so the compiler
     * requires BMW and MINI to cover every DashCamBrand.
     */
    private fun getProductImageId(model: DashCamModel): Int {
        return when (model) {
            is Ace30 -> {
                when (model.brand) {
                    DashCamBrand.BMW -> R.drawable.ace30_bmw
                    DashCamBrand.MINI -> R.drawable.ace30_mini
                }
            }

            is Ace30Pro -> {
                when (model.brand) {
                    DashCamBrand.BMW -> R.drawable.ace30_pro_bmw
                    DashCamBrand.MINI -> R.drawable.ace30_pro_mini
                }
            }

            is Ace31 -> {
                when (model.brand) {
                    DashCamBrand.BMW -> R.drawable.ace31_bmw
                    DashCamBrand.MINI -> R.drawable.ace31_mini
                }
            }

            else -> {
                when (model.brand) {
                    DashCamBrand.BMW -> R.drawable.ace30_bmw
                    DashCamBrand.MINI -> R.drawable.ace30_mini
                }
            }
        }
    }

    /**
     * Builds a two-button text dialog whose listener holds this fragment, and shows it through
     * childFragmentManager. The reference is kept so renderConnectionPhaseState can dismiss it on
     * disconnect.
     */
    internal fun disconnect() {
        lifecycleScope.launch {
            disconnectDialog = AceMaterialDialogFragment.newInstance(
                AceDialogFragmentItem.TextDialog(
                    title = getString(R.string.disconnect),
                    contents = getString(R.string.disconnect_message),
                    negative = getString(R.string.cancel),
                    positive = getString(R.string.disconnect)
                )
            )

            disconnectDialog?.dialogFragmentListener = AceConnectedFragmentDisconnectListener(this@AceConnectedFragment)
            disconnectDialog?.show(childFragmentManager, null)
        }
    }

    /**
     * Fills only fields that are still empty. Repeated view creation does not reload strings that
     * were already cached.
     */
    private fun initString() {
        val context = requireContext()

        if (requireConnection.isEmpty()) {
            requireConnection = context.getString(R.string.require_connection)
        }

        if (connectDashCam.isEmpty()) {
            connectDashCam = context.getString(R.string.connect_dashcam)
        }

        if (registerAddDashCam.isEmpty()) {
            registerAddDashCam = context.getString(R.string.register_add_dashcam)
        }

        if (registerDashCam.isEmpty()) {
            registerDashCam = context.getString(R.string.register_dashcam)
        }
    }

    /**
     * An empty string means not loaded yet. Every reader checks isEmpty and falls back to
     * getString.
     */
    private var requireConnection: String = ""
    private var connectDashCam: String = ""
    private var registerAddDashCam: String = ""
    private var registerDashCam: String = ""

    /**
     * Phase updates arrive in renderConnectionPhaseState.
     */
    private fun subscribeConnectionPhaseAction() {
        connectionViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    private fun unSubscribeConnectionPhaseAction() {
        connectionViewModel.dispatch(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow runs.
     * Collecting several flows in one coroutine would leave all but the first unobserved.
     */
    private fun renderState() {
        lifecycleScope.launch {
            connectionViewModel.observeState().collect(
                AceConnectedFragmentConnectionStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
        lifecycleScope.launch {
            paringViewModel.observeState().collect(
                AceConnectedFragmentPairingStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect(
                AceConnectedFragmentDeviceInfoStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
        lifecycleScope.launch {
            switchModeViewModel.observeState().collect(
                AceConnectedFragmentSwitchModeStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
        lifecycleScope.launch {
            liveViewModel.observeState().collect(
                AceConnectedFragmentLiveStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
        lifecycleScope.launch {
            brandViewModel.observeState().collect(
                AceConnectedFragmentBrandStateCollector(
                    this@AceConnectedFragment
                )
            )
        }
    }

    /**
     * Only two results act here: BtOff asks to enable Bluetooth, and NotSupportedBT shows a toast.
     * Every other result is listed with an empty branch and ignored by this fragment.
     */
    fun renderPairingState(state: AcePairingState.PairingState) {
        when (state.result) {
            PairingResultState.BtOff -> {
                requestBtEnable()
            }
            PairingResultState.NotSupportedBT -> {
                toast(R.string.ble_disable)
            }
            is PairingResultState.AlreadyBonded,
            PairingResultState.NotFoundDashCam,
            PairingResultState.PairingFail,
            PairingResultState.FoundMultiDashCam,
            is PairingResultState.PairingSuccess,
            PairingResultState.CancelPairing,
            -> {
            }
        }
    }

    /**
     * After unknown models are deleted, the list is requested again. renderGetDashCamListState
     * then builds the pager, or deletes again if unknown models remain.
     */
    fun renderDeleteUnknownDevicesState() {
        connectionViewModel.dispatch(AceConnectionAction.GetDashCamListAction)
    }

    /**
     * Hides the loading dialog shown by renderConnectedState. When dashCamModel is null, only
     * mCurrentDashCam changes, and parking events are not requested.
     */
    fun renderGetDashCamInfoState(state: AceDeviceInfoState.AceGetDashCamInfoState) {
        hideLoadingDialog()

        lifecycleScope.launch {
            mCurrentDashCam = state.pairedDashCam

            state.dashCamModel?.let {
                dataBinding?.let { binding ->
                    // Show only the connected dash cam instead of the pager
                    binding.viewPager.visibility = View.INVISIBLE
                    binding.llIndicator.visibility = View.INVISIBLE
                    binding.ivProduct.visibility = View.VISIBLE

                    binding.ivProduct.setImageResource(getProductImageId(it))

                    binding.tvDashcamName.text = it.displayName
                    changeDashcamNameFont(binding.tvDashcamName, it.displayName)

                    binding.tvConnectedStatus.text = getString(R.string.connected)
                    binding.ivDashcamStatus.setImageResource(R.drawable.ic_connected)

                    // The status icon height matches one text line and is halved when the status
                    // wraps. For example, a 60 px line height over two lines gives 30 px. Before
                    // layout, lineCount is 0, which counts as one line.
                    val isDoubledLine = binding.tvConnectedStatus.lineCount > 1
                    val lineHeight = binding.tvConnectedStatus.lineHeight
                    with(binding.ivDashcamStatus.layoutParams as ConstraintLayout.LayoutParams) {
                        height = if (isDoubledLine) lineHeight / 2 else lineHeight

                        // Assigning layoutParams back is what triggers a relayout. Changing height
                        // on the existing object alone would not be applied.
                        binding.ivDashcamStatus.layoutParams = this

                    }

                    binding.btnConnectedStatus.text = getString(R.string.disconnect)
                    binding.btnConnectedStatus.visibility = View.VISIBLE
                    binding.btnLiveView.background = R.attr.liveViewEnabledBackground.getAttrDrawable(requireContext())
                    binding.btnCarLocation.isEnabled = true
                    // The same button connects or registers in pager mode. In connected mode its
                    // listener is replaced so it opens the disconnect dialog.
                    binding.btnConnectedStatus.setTimeIntervalClickListener {
                        disconnect()
                    }

                    binding.btnLiveView.visibility = View.VISIBLE

                    if ("cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()) {
                        binding.btnCarLocation.visibility = View.GONE
                    } else {
                        binding.btnCarLocation.visibility = if (it.supportsGps) View.VISIBLE else View.INVISIBLE
                    }
                    // Stored for the main parking event button's filter choice. The separate radar
                    // entry is removed from the layout entirely (GONE) for models without radar.
                    supportRadarModel = it.supportsRadar
                    if (it.supportsRadar) {
                        binding.clRadarSensor.visibility = View.VISIBLE
                    } else {
                        binding.clRadarSensor.visibility = View.GONE
                    }
                }
                // Parking events are requested only once a model is known, inside the same null
                // check.
                getParkingEventAction()
            }
        }
    }

    fun renderGetParkingEventState(state: AceDeviceInfoState.GetParkingEventState) {
        // Runs applyParkingEventState inside lifecycleScope, whose dispatcher is the main thread.
        lifecycleScope.launch { applyParkingEventState(state) }
    }

    fun renderRtspOnState(state: AceLiveState.RtspOnState) {
        // Runs applyRtspOnState in lifecycleScope on the main thread.
        lifecycleScope.launch { applyRtspOnState(state) }
    }

    /**
     * The brand is stored before subscribing, so the first phase and info renders already use the
     * current brand's font.
     */
    fun renderGetBrandState(state: AceBrandState.GetBrandState) {
        curBrand = state.selectedBrand
        initFragment()
    }

    /**
     * Only hides the loading dialog. Layout changes come through connection phase states.
     */
    fun renderDisconnectState() {
        hideLoadingDialog()
    }

    private fun initFragment() {
        lifecycleScope.launch {
            subscribeConnectionPhaseAction()
        }
    }

    /**
     * The phase is stored first so the button checks see it. On disconnect, the parking event
     * entry is hidden, live view is shown as disabled, the list is re-requested to rebuild the
     * pager, and the disconnect dialog is closed. dismissAllowingStateLoss is used because the
     * phase can arrive after the state has been saved.
     */
    fun renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
        lifecycleScope.launch {
            connectionPhase = state.state

            if (!state.state.isConnected()) {
                dataBinding?.let {
                    it.clParkingEvent.visibility = View.GONE
                    it.btnLiveView.background = R.attr.liveViewDisabledBackground.getAttrDrawable(requireContext())
                }

                getGetDashCamListAction()
                disconnectDialog?.dismissAllowingStateLoss()
            } else if (state.state.isConnected()) {
                renderConnectedState()
            }
        }
    }

    /**
     * The loading dialog stays up until renderGetDashCamInfoState hides it.
     */
    private fun renderConnectedState() {
        showLoadingDialog()
        deviceInfoViewModel.dispatch(AceDeviceInfoAction.GetDashCamInfoAction)
    }

    /**
     * A null or empty list leaves this screen through the no-dash-cam action. Unknown models are
     * deleted before any pager is built. Only a list with no unknown models is stored and shown.
     * BtOff asks to enable Bluetooth.
     */
    fun renderGetDashCamListState(state: AceConnectionState.GetDashCamListState) {
        when (val result = state.result) {
            is AceGetDashCamListStateResult.Data -> {
                if (result.dashCamList.isNullOrEmpty()) {
                    val currentDestination = findNavController().currentDestination
                    // Navigates only while this fragment is the current destination. Navigating by
                    // an action id that the current destination lacks throws
                    // IllegalArgumentException.
                    if (currentDestination != null) {
                        if (currentDestination.id == R.id.aceConnectedFragment) {
                            findNavController().navigate(R.id.action_no_paired_dashcam)
                        }
                    }
                } else {

                    // Unknown models are deleted by Bluetooth address, with an empty string for
                    // entries without a device. The pager is not built this round; it waits for
                    // the re-requested list.
                    val unknownModels = result.dashCamList.filter {
                        it.dashCamModel is UnknownModel
                    }

                    if (unknownModels.isNotEmpty()) {
                        // Delete unsupported dash cams
                        connectionViewModel.dispatch(
                            AceConnectionAction.DeleteUnknownModelsAction(
                                unknownModels.map {
                                    it.bluetoothDevice?.address ?: ""
                                }
                            )
                        )
                    } else {

                        // Stored before the pager is built, because selectDashCam indexes into
                        // this list to map a page position to a dash cam.
                        this@AceConnectedFragment.mPairedDashCamList = result.dashCamList
                        // -------------------------------- View Pager -------------------------------------
                        initViewPager(result.dashCamList, result.selectedViewPagerIdx)

                    }
                }
            }
            AceGetDashCamListStateResult.BtOff -> requestBtEnable()
        }
    }

    // ******************************************************
    //   View Pager Setup
    // ******************************************************
    private fun initViewPager(pairedDashCamList: List<AcePairedDashCam>, selectedIdx: Int) {
        lifecycleScope.launch {
            dataBinding?.let {
                it.btnConnectedStatus.visibility = View.VISIBLE
                it.llIndicator.visibility = View.VISIBLE
                it.ivProduct.visibility = View.INVISIBLE

                val dataList = ArrayList<AcePairedDashcamItem>()

                pairedDashCamList.forEach {
                    val id = getProductImageId(it.dashCamModel)
                    dataList.add(
                        AcePairedDashcamItem(
                            isLast = false,
                            productImageId = id
                        )
                    )
                }

                // Trailing item for registering another dash cam
                R.attr.addDashcamImage.getAttrDrawableId(requireContext())?.let { id ->
                    dataList.add(
                        AcePairedDashcamItem(
                            isLast = true,
                            productImageId = id.toInt()
                        )
                    )
                }

                val adapter = it.viewPager?.adapter
                // When the current adapter already holds an equal list, only the position and
                // selection are restored. The adapter, page callback and indicator dots are kept
                // as they are.
                if (adapter is AcePairedDashcamAdapter) {
                    if (adapter.currentList == dataList) {
                        it.viewPager?.setCurrentItem(selectedIdx, false)
                        selectDashCam(selectedIdx)
                        // Leaves only the let block. Rebuilding the adapter, callback and dots
                        // below is skipped.
                        return@let
                    }
                }

                val adpt = AcePairedDashcamAdapter()

                // The click listener holds this fragment. A new adapter and listener are made on
                // every real rebuild.
                adpt.listener = AceConnectedFragmentDashcamItemClickListener(this@AceConnectedFragment)
                adpt.submitList(dataList)

                it.viewPager?.adapter = adpt
                // The old callback is removed before the new one is added, so only one
                // onPageSelected handler is active per pager.
                pageChangeCallback?.let { cb -> it.viewPager?.unregisterOnPageChangeCallback(cb) }
                val callback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            selectDashCam(position)
                        }
                    }
                pageChangeCallback = callback
                it.viewPager?.registerOnPageChangeCallback(callback)


                it.llIndicator?.let { indicator ->
                    mIndicatorList.clear()
                    // Creates one dot per paired cam plus one for the add page, with 2 dp left and
                    // 3 dp right margins. The dots are created before the old views are removed
                    // and replaced.
                    repeat(pairedDashCamList.size + 1) { pos ->
                        val iv = ImageView(context)
                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(2.toPixel(context), 0, 3.toPixel(context), 0)
                        }
                        iv.setBackgroundResource(R.drawable.indicator_selector)
                        iv.layoutParams = params
                        mIndicatorList.add(iv)

                    }
                    indicator.removeAllViews()
                    mIndicatorList.forEach { iv ->
                        indicator.addView(iv)
                    }
                }

                // Posted so the jump runs after the new adapter is attached. The jump is made
                // without animation, and the page callback then calls selectDashCam for that
                // index.
                it.viewPager?.post {
                    it.viewPager?.setCurrentItem(selectedIdx, false)
                }
            }
        }
    }

    /**
     * Work is posted to the main looper, so it runs after the current callback returns. A negative
     * position is clamped to 0. With 2 paired cams, positions 0 and 1 show those cams and position
     * 2 shows the add page. When the paired list is still null, only the dots and visibility are
     * updated.
     */
    fun selectDashCam(itemPosition: Int) {
        Handler(Looper.getMainLooper()).post {
            val position = if (itemPosition < 0) 0 else itemPosition
            // -------------------------------- Indicator Update -------------------------------------
            setIndicatorPosition(position)
            dataBinding?.let {
                it.viewPager.visibility = View.VISIBLE
                it.btnLiveView.visibility = View.VISIBLE
            }
            mPairedDashCamList?.let { pairedDashCamList ->
                connectionViewModel.dispatch(AceConnectionAction.SelectViewPagerIdxAction(position))
                if (pairedDashCamList.size > position) {
                    val cam = pairedDashCamList[position]
                    mSelectedDashCam = cam
                    connectionViewModel.dispatch(
                        AceConnectionAction.SelectDashCamAction(position, mSelectedDashCam)
                    )
                    mCurrentDashCam = cam
                    dataBinding?.let { binding ->
                        binding.btnDashcamInfo.visibility = View.VISIBLE
                        binding.tvDashcamName.visibility = View.VISIBLE
                        binding.tvDashcamName.text = cam.dashCamModel.displayName
                        changeDashcamNameFont(binding.tvDashcamName, cam.dashCamModel.displayName)
                        binding.tvConnectedStatus.text =
                            if (requireConnection.isEmpty()) getString(R.string.require_connection) else requireConnection
                        binding.ivDashcamStatus.visibility = View.VISIBLE
                        binding.ivDashcamStatus.setImageResource(R.drawable.ic_disconnected)
                        with(binding.ivDashcamStatus.layoutParams as ConstraintLayout.LayoutParams) {
                            height = if (binding.tvConnectedStatus.lineCount > 1) {
                                binding.tvConnectedStatus.lineHeight / 2
                            } else {
                                binding.tvConnectedStatus.lineHeight
                            }

                            binding.ivDashcamStatus.layoutParams = this
                        }
                        binding.btnConnectedStatus.text =
                            if (connectDashCam.isEmpty()) getString(R.string.connect_dashcam) else connectDashCam
                        // Connecting needs checkBTPermission from API 31 and
                        // checkLocationPermission below it. A false result returns without
                        // connecting.
                        binding.btnConnectedStatus.setTimeIntervalClickListener {
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (!checkBTPermission()) { return@setTimeIntervalClickListener }
                            } else if (!checkLocationPermission()) {
                                return@setTimeIntervalClickListener
                            }
                            doConnectBondedDashCamAction()
                        }
                        // In pager mode the car location button is enabled; its visibility follows
                        // the model's supportsGps.
                        binding.btnCarLocation.isEnabled = true
                        if ("cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()) {
                            binding.btnCarLocation.visibility = View.GONE
                        } else {
                            binding.btnCarLocation.visibility =
                                if (cam.dashCamModel.supportsGps) View.VISIBLE else View.INVISIBLE
                        }
                    }
                } else {
                    // The add item is selected
                    mSelectedDashCam = null
                    dataBinding?.let { binding ->
                        binding.btnDashcamInfo.visibility = View.INVISIBLE
                        binding.tvDashcamName.visibility = View.INVISIBLE
                        binding.tvConnectedStatus.text =
                            if (registerAddDashCam.isEmpty()) getString(R.string.register_add_dashcam) else registerAddDashCam
                        binding.ivDashcamStatus.visibility = View.GONE
                        binding.btnConnectedStatus.text =
                            if (registerDashCam.isEmpty()) getString(R.string.register_dashcam) else registerDashCam
                        binding.btnConnectedStatus.setTimeIntervalClickListener {
                            doRegistDashCamAction()
                        }
                        binding.btnCarLocation.isEnabled = false
                        if ("cnProd".contains("cn") || AceAppInfoUtil.checkChinaMainLand()) {
                            binding.btnCarLocation.visibility = View.GONE
                        } else {
                            binding.btnCarLocation.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks only the dot whose index equals position as selected, and indicator_selector draws the
     * selected state. A position past the last dot leaves every dot unselected.
     */
    private fun setIndicatorPosition(position: Int) {
        fun isSelected(index: Int, position: Int): Boolean {
            return index == position
        }

        mIndicatorList.forEachIndexed { index, iv ->
            iv.isSelected = isSelected(index, position)
        }
    }

    /**
     * Public way to hide the inherited loading dialog, for example the one shown by startLiveView.
     */
    fun commonInternalHideLoading() {
        hideLoadingDialog()
    }
}

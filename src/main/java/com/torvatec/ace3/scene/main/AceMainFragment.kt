/*
 * Hosts the app's main screen: a bottom tab bar whose four tabs each swap in their own nested
 * navigation host inside the fcv_main container, plus a "disconnected" banner tied to the dashcam
 * connection phase. A tab tap goes through checkBottomTab; while connected it first asks
 * AceSwitchModeViewModel to switch the camera mode, and the switch result later reaches
 * renderMainModeState, renderThumbnailModeState or renderSubModeState, which call selectBottomTab.
 * Connection phase updates from AceConnectionViewModel are mirrored into connPhaseState, which
 * drives the banner, tab refreshes and operation-mode subscriptions. Fragment results from the
 * launch, registration and language screens start the permission check, firmware version checks
 * and the app-upgrade prompt.
 */
package com.torvatec.ace3.scene.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.torvatec.ace3.R
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.datalayer.sources.pref.AceServerInfoPref
import com.torvatec.ace3.core.domain.entity.AceBrand
import com.torvatec.ace3.core.domain.entity.AceTabMenu
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState
import com.torvatec.ace3.core.viewmodel.AceConnectionState
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoAction
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceFwUpVMAction
import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import com.torvatec.ace3.core.viewmodel.AcePermissionAction
import com.torvatec.ace3.core.viewmodel.AcePermissionState
import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceTabMenuState
import com.torvatec.ace3.databinding.AceFragmentMainBinding
import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceBleConnectionDialogFragmentCB
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetDialogFragment
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.AceConnectedFragment
import com.torvatec.ace3.scene.device.AceDashcamInfoFragment
import com.torvatec.ace3.scene.device.AceNavHostDeviceFragment
import com.torvatec.ace3.scene.more.AceMoreAppInfoFragment
import com.torvatec.ace3.scene.more.AceMoreAppLanguageFragment
import com.torvatec.ace3.scene.more.AceMoreBrandSelectFragment
import com.torvatec.ace3.scene.more.AceMoreCustomerSupportFragment
import com.torvatec.ace3.scene.more.AceMoreDataSecurityFragment
import com.torvatec.ace3.scene.more.AceMoreEmailInquiryFragment
import com.torvatec.ace3.scene.more.AceMoreFAQFragment
import com.torvatec.ace3.scene.more.AceMoreFragment
import com.torvatec.ace3.scene.more.AceMoreImprintFragment
import com.torvatec.ace3.scene.more.AceMoreManualViewerFragment
import com.torvatec.ace3.scene.more.AceMoreOpenSourceLicensesFragment
import com.torvatec.ace3.scene.more.AceMoreTermOfUsePolicyFragment
import com.torvatec.ace3.scene.more.AceMoreTermsOfUseFragment
import com.torvatec.ace3.scene.more.AceMoreUserManualFragment
import com.torvatec.ace3.scene.more.AceNavHostMoreFragment
import com.torvatec.ace3.scene.recodings.AceNavHostRecodingsFragment
import com.torvatec.ace3.scene.recodings.AceVideoListFragment
import com.torvatec.ace3.scene.settings.AceDashcamSettingFragment
import com.torvatec.ace3.scene.settings.AceNavHostSettingsFragment
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.util.AceAppInfoUtil
import com.torvatec.ace3.util.AceCommonDataUtil
import com.torvatec.ace3.util.AceFwUtil
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.kodein.di.instance

/**
 * Keeps lastTabResID, reqBottomTabResID and the four host fragment fields in step; selectBottomTab
 * is the only place that adds a tab host and sets lastTabResID to a tab, and clearFragments the
 * only place that removes hosts.
 */
class AceMainFragment : AceBaseDataBindingFragment<AceFragmentMainBinding>() {
    private val switchModeViewModel: AceSwitchModeViewModel by instance()
    private val connectionViewModel: AceConnectionViewModel by instance()
    private val deviceInfoViewModel: AceDeviceInfoViewModel by instance()
    private val fwUpViewModel: AceFwUpViewModel by instance()
    private val permissionViewModel: AcePermissionViewModel by instance()

    /**
     * Tab the user asked for while a camera mode switch is pending; set in checkBottomTab, read
     * and cleared by the mode-switch render methods, so null means no switch is in flight.
     */
    private var reqBottomTabResID: Int? = null
    /**
     * Resource id of the tab on screen; -1 means none yet, and setBottomTabTheme resets it to -1
     * so the next tab request is not skipped as a repeat.
     */
    private var lastTabResID = -1
    /**
     * Latest connection phase, starting as NotConnected; renderConnectionPhaseState writes it and
     * checkBottomTab and checkVisibleBTDisconnectedLayout read it.
     */
    private val connPhaseState = MutableStateFlow(AceConnectionPhase.NotConnected)

    override fun getLayoutRes(): Int = R.layout.ace_fragment_main

    /**
     * At most one of these four fields is non-null after selectBottomTab runs, since each switch
     * clears all four before adding a new host.
     */
    private var fragmentDevice: Fragment? = null
    private var fragmentRecodings: Fragment? = null
    private var fragmentSettings: Fragment? = null
    private var fragmentMore: Fragment? = null

    /**
     * Public and set from outside the shown code; requiredRefreshTabWhenDisconnected reads its
     * primary navigation fragment and treats null as needing a refresh.
     */
    var innerNavHostController: NavHostFragment? = null

    private var showBTDisconnectedAnimation: Animation? = null
    private var hideBTDisconnectedAnimation: Animation? = null

    /**
     * Attached only to hideBTDisconnectedAnimation, so the banner becomes GONE once that
     * slide-down finishes rather than vanishing before it plays.
     */
    private val animationListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            dataBinding?.clBtDisconnected?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collectors are registered before the first tab is selected so mode, connection and
        // permission states emitted early are not missed.
        renderState()

        initAppInfo()
        // On recreation the restored child in fcv_main is remembered as the device host so the
        // clearFragments call inside selectBottomTab removes it instead of stacking a second host
        // on top.
        if (savedInstanceState != null) fragmentDevice = childFragmentManager.findFragmentById(R.id.fcv_main)
        // Always opens on the device tab, both on a fresh start and after recreation.
        selectBottomTab(BottomTabs.TAB_DEVICE.resID)
        // Each start runs the launch screens (server info, terms, brand, survey) above this one.
        if (savedInstanceState == null) findNavController().navigate(AceMainFragmentDirections.actionMainFragmentToLaunchFragment())

        // Re-checks the banner on every phase change, but only while the fragment is resumed;
        // launchWhenResumed suspends collection otherwise.
        lifecycleScope.launchWhenResumed {
            connPhaseState.collect {
                checkVisibleBTDisconnectedLayout()
            }
        }

        // The launch, brand selection and NPS screens report back under this key with a "from"
        // value; other senders are ignored.
        setFragmentResultListener("reqAceMainFragment") { _, bundle ->
            val from = bundle.get("from")

            if (from == "AceLaunchFragment" || from == "AceBrandSelectFragment" || from == "AceNpsFragment") {
                // Until its confirm is stored, the permission screen follows the launch screens.
                permissionViewModel.dispatch(AcePermissionAction.GetPermission)
                // With no stored server info the upgrade check is skipped entirely.
                val serverInfo = AceCommonDataUtil.serverInfo
                serverInfo ?: return@setFragmentResultListener
                // Offers the upgrade dialog only when the server's last app version is strictly
                // newer than the installed one.
                if (appVersionCompare(serverInfo.lastAppVer)) {
                    showAppUpgradeDlg(serverInfo)
                }
            }

        }
    }
    /**
     * Set in onResume from the ProvisionHongKong back-stack value; false unless that value was
     * true at the last resume.
     */
    var settingHongKongRegion: Boolean = false

    private fun initAppInfo() {
        AceAppInfoUtil.initCellMCC(requireContext())
    }

    /**
     * Compares the first three dot-separated parts in order, moving on only when the earlier parts
     * are equal. Example: server "2.10.0" and current "2.9.5" have equal major parts, then 10 > 9
     * numerically, so it returns true; "2.9.5" against "2.9.5" returns false. Both strings need at
     * least three parts.
     */
    private fun appVersionCompare(serverAppVersion: String): Boolean {
        val currentAppVer: String = AceAppInfoUtil.getAppVerName(requireContext())
        val currentAppVersionList: List<String> = currentAppVer.split(".") as List<String>
        val serverAppVersionList: List<String> = serverAppVersion.split(".") as List<String>
        if (isVersionPartGreater(serverAppVersionList[0], currentAppVersionList[0])) {
            return true
        }

        if (serverAppVersionList[0] == currentAppVersionList[0] && isVersionPartGreater(serverAppVersionList[1], currentAppVersionList[1])) {
            return true
        }

        if (serverAppVersionList[0] == currentAppVersionList[0] && serverAppVersionList[1] == currentAppVersionList[1] && isVersionPartGreater(serverAppVersionList[2], currentAppVersionList[2])) {
            return true
        }
        return false
    }

    /**
     * Numeric comparison when both parts parse as Int, so "10" beats "9"; otherwise plain string
     * comparison, where "10a" against "9" is false because '1' sorts before '9'.
     */
    private fun isVersionPartGreater(server: String, current: String): Boolean {
        val serverNum = server.toIntOrNull()
        val currentNum = current.toIntOrNull()
        return if (serverNum != null && currentNum != null) serverNum > currentNum else server > current
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loaded once per view; the show animation plays in checkVisibleBTDisconnectedLayout and
        // the hide one ends through animationListener.
        showBTDisconnectedAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.ace_edit_mode_slide_up)
        hideBTDisconnectedAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.ace_edit_mode_slide_down)
        hideBTDisconnectedAnimation?.setAnimationListener(animationListener)

        // Result from the registration guideline: a required provisioning step sends the user to
        // the initial language screen first; otherwise the firmware check and operation-mode
        // subscription start immediately.
        setFragmentResultListener("AceRegistGuidelineFragment_RESULT") { requestKey, bundle ->
            if (requestKey == "AceRegistGuidelineFragment_RESULT") {
                if (bundle.getBoolean("RESULT_KEY_REQUIRED_PROVISIONING", false)) {
                    findNavController().navigate(R.id.action_mainFragment_to_aceInitLanguageFragment)
                } else {
                    dispatchFwVersionCheck()
                    deviceInfoViewModel.dispatch(AceDeviceInfoAction.SubscribeOperationModeAction)
                }
            }
        }

        // Result from the initial language screen: the firmware check runs only when the screen
        // asks for it, but the operation-mode subscription always starts.
        setFragmentResultListener("AceInitLanguageFragment_Key") { requestKey, bundle ->
            if (requestKey == "AceInitLanguageFragment_Key") {
                if(bundle.getBoolean("AceInitLanguageFragment_Key_VersionCheck", false)) {
                    dispatchFwVersionCheck()
                }

                deviceInfoViewModel.dispatch(AceDeviceInfoAction.SubscribeOperationModeAction)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the flag another screen left on this back-stack entry, then writes false so each
        // true value is used by only one resume.
        settingHongKongRegion = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("ProvisionHongKong")
            ?: false
        findNavController().currentBackStackEntry?.savedStateHandle?.set("ProvisionHongKong", false)

        // Tab listeners are reattached on every resume, replacing the previous ones.
        initUIwithTab()
        // Paired with the unsubscribe in onPause, so phase updates only arrive between resume and
        // pause.
        connectionViewModel.dispatch(AceConnectionAction.SubscribeConnectionPhaseAction)
    }

    override fun onPause() {
        super.onPause()
        connectionViewModel.dispatch(AceConnectionAction.UnsubscribeConnectionPhaseAction)
    }

    internal var deletedDeviceTime: Long = 0

    /**
     * Re-enables all tabs with their default arguments before installing the selection listener.
     */
    private fun initUIwithTab() {
        enableBottomTabItem()

        // Returning true lets the bar highlight the tapped item at once; the real switch, which
        // may wait on a camera mode change, runs in a coroutine.
        dataBinding?.bottomTabs?.setOnNavigationItemSelectedListener {
            lifecycleScope.launch {
                checkBottomTab(it.itemId)
            }
            true
        }

        dataBinding?.clBtDisconnected?.setTimeIntervalClickListener {
            showBleConDialog()
        }
    }

    private fun showCnStoreDlg(info: AceServerInfoPref) {
        // Uses exactly the first three lastAppUrl entries; the sheet positions 0 to 2 map back to
        // the same indices below.
        val names = listOf(info.lastAppUrl[0].name, info.lastAppUrl[1].name, info.lastAppUrl[2].name)

        val dialog = AceBottomSheetDialogFragment.newInstance(getString(R.string.please_select_appstore), names)
        dialog.bottomSheetFragmentListener = object : AceBottomSheetFragmentListener {
            override fun onBottomSheetClick(pos: Int) {
                when (pos) {
                    0, 1, 2 -> {
                        openCNStore(info.lastAppUrl[pos].url)
                    }
                }
            }
        }

        // Showing waits until the fragment is resumed, so a dialog requested while paused appears
        // on return.
        lifecycleScope.launchWhenResumed {
            dialog.show(childFragmentManager, null)
        }
    }

    private fun showAppUpgradeDlg(info: AceServerInfoPref) {
        val alertDialogUI = AceDialogFragmentItem.TextDialog(
            title = "",
            contents = getString(R.string.a_new_version) + "\n" + getString(R.string.update_now),
            negative = getString(R.string.later),
            positive = getString(R.string.update),
        )

        val dialog = AceMaterialDialogFragment.newInstance(alertDialogUI)
        dialog.dialogFragmentListener = object : AceBaseDialogFragmentListener() {
            override fun onDialogPositiveClick(dialog: DialogFragment) {
                // The test checks a fixed string, so as written the positive button opens the
                // store picker.
                when ("cnProd".contains("cn")) {
                    true -> {
                        showCnStoreDlg(info)
                    }
                    else -> {
                        openGoogleStore(info.lastAppUrl[0].url)
                    }
                }
            }
        }

        // Deferred until resumed, like the store picker, so it is not shown on a paused fragment.
        lifecycleScope.launchWhenResumed {
            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * Opens the link with a view intent; if no app claims it directly, retries through a system
     * chooser.
     */
    private fun openCNStore(url: String) {
        val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(mIntent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent.createChooser(mIntent, null))
        }
    }

    /**
     * Connects to the install referrer service and opens the store link once setup finishes with
     * any response code; if setup never finishes, no store page opens.
     */
    private fun openGoogleStore(url: String) {
        referrerClient = InstallReferrerClient.newBuilder(requireContext()).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                referrerClient.endConnection()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * Replaced with a new client on every openGoogleStore call and closed inside its own setup
     * callback.
     */
    internal lateinit var referrerClient: InstallReferrerClient

    /**
     * Request code 0 follows a location permission request and 1 a Bluetooth permission request; a
     * grant resumes the connect dialog, a denial calls the matching need-permission helper.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showBleConDialog()
            } else {
                needLocationPermission()
            }
        } else if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Wait briefly after the BT connect permission is granted before checking the location permission.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (checkLocationPermission()) {
                        showBleConDialog()
                    }
                }, 300)
            } else {
                needBTPermission()
            }
        }
    }

    /**
     * On Android 12 and later only the Bluetooth permission is checked, on older versions only
     * location; a failed check ends the call without showing the dialog.
     */
    fun showBleConDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!checkBTPermission()) {
                return
            }
        } else {
            if (!checkLocationPermission()) {
                return
            }
        }

        showBleConnectionDialog(object : AceBleConnectionDialogFragmentCB() {
            override fun onResult(result: AceConnectionResultState) {
                if (result is AceConnectionResultState.ConnectionSuccess) {
                    // Only a first connection that also needs provisioning goes to the initial
                    // language screen; every other success starts the firmware version check.
                    if ((result.isFirstConnection && result.isProvisioning)) {
                        findNavController().navigate(R.id.action_mainFragment_to_aceInitLanguageFragment)
                    } else {
                        dispatchFwVersionCheck()
                    }
                } else if (result is AceConnectionResultState.NoDashCamRegistered) {
                    // add device
                    showRegisterFragment()
                }

                // Runs for every result, so the status bar always returns to the current tab's
                // color after the dialog.
                checkStatusBarColor()
            }
        })
    }

    fun showRegisterFragment() {
        findNavController().navigate(R.id.action_mainFragment_to_registerGuidelineFragment)
    }

    /**
     * Device tab and any unknown id use color_ffffff; recordings, settings and more use
     * color_f2f2f2, matching what selectBottomTab sets.
     */
    private fun checkStatusBarColor() {
        when (lastTabResID) {
            BottomTabs.TAB_DEVICE.resID -> {
                setStatusBar(R.color.color_ffffff)
            }
            BottomTabs.TAB_RECODINGS.resID -> {
                setStatusBar(R.color.color_f2f2f2)
            }
            BottomTabs.TAB_SETTINGS.resID -> {
                setStatusBar(R.color.color_f2f2f2)
            }
            BottomTabs.TAB_MORE.resID -> {
                setStatusBar(R.color.color_f2f2f2)
            }
            else -> {
                setStatusBar(R.color.color_ffffff)
            }
        }
    }

    /**
     * All tabs default to enabled; menu items are looked up by BottomTabs ordinal, so the enum
     * order must match the menu item order.
     */
    private fun enableBottomTabItem(
        enableDevice: Boolean = true,
        enableRecordings: Boolean = true,
        enableSettings: Boolean = true,
        enableMore: Boolean = true
    ) {
        dataBinding?.bottomTabs?.menu?.getItem(BottomTabs.TAB_DEVICE.ordinal)?.isEnabled = enableDevice
        dataBinding?.bottomTabs?.menu?.getItem(BottomTabs.TAB_RECODINGS.ordinal)?.isEnabled = enableRecordings
        dataBinding?.bottomTabs?.menu?.getItem(BottomTabs.TAB_SETTINGS.ordinal)?.isEnabled = enableSettings
        dataBinding?.bottomTabs?.menu?.getItem(BottomTabs.TAB_MORE.ordinal)?.isEnabled = enableMore

        // Each tab view consumes long presses, so the bar's default long-press handling never
        // runs.
        dataBinding?.bottomTabs?.findViewById<View>(R.id.nav_bottom_device)?.setOnLongClickListener {
            true
        }
        dataBinding?.bottomTabs?.findViewById<View>(R.id.nav_bottom_recodings)?.setOnLongClickListener {
            true
        }
        dataBinding?.bottomTabs?.findViewById<View>(R.id.nav_bottom_settings)?.setOnLongClickListener {
            true
        }
        dataBinding?.bottomTabs?.findViewById<View>(R.id.nav_bottom_more)?.setOnLongClickListener {
            true
        }
    }

    /**
     * A repeat of the current tab is ignored. While connected the tab change waits for a camera
     * mode switch: the request is stored, a loading dialog shows, and a mode render method
     * finishes the switch; when not connected the tab switches at once.
     */
    internal fun checkBottomTab(itemResID: Int) {
        if (lastTabResID == itemResID) {
            return
        }

        // Device and more need main mode, recordings and settings need sub mode, and any other id
        // falls back to main mode.
        val swModeAction: AceSwitchModeAction =
            if (itemResID == BottomTabs.TAB_DEVICE.resID || itemResID == BottomTabs.TAB_MORE.resID) {
                AceSwitchModeAction.MainModeAction
            } else if (itemResID == BottomTabs.TAB_RECODINGS.resID || itemResID == BottomTabs.TAB_SETTINGS.resID) {
                AceSwitchModeAction.SubModeAction
            } else {
                AceSwitchModeAction.MainModeAction
            }

        if (connPhaseState.value.isConnected()) {
            reqBottomTabResID = itemResID

            showLoadingDialog()
            switchModeViewModel.dispatch(swModeAction)

        } else {
            selectBottomTab(itemResID)
        }
    }

    /**
     * Runs in a coroutine: records the tab first, removes every existing host, adds a new host for
     * the tab (unknown ids get a device host) and sets the matching status bar color.
     */
    private fun selectBottomTab(itemResID: Int) {
        lifecycleScope.launch {
            // Set before selectedItemId changes below, so if the bar notifies the selection
            // listener, checkBottomTab sees the same id and returns instead of starting another
            // switch.
            lastTabResID = itemResID

            var selectFragment: Fragment? = null

            if (itemResID == BottomTabs.TAB_DEVICE.resID) {
                clearFragments()

                selectFragment = AceNavHostDeviceFragment.newInstance().also {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.fcv_main, it)
                        // Allowing state loss lets the switch proceed even when it runs after the
                        // fragment state is saved.
                        commitAllowingStateLoss()
                    }
                }
                fragmentDevice = selectFragment

                setStatusBar(R.color.color_ffffff)
            } else if (itemResID == BottomTabs.TAB_RECODINGS.resID) {
                clearFragments()

                selectFragment = AceNavHostRecodingsFragment.newInstance().also {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.fcv_main, it)
                        commitAllowingStateLoss()
                    }
                }
                fragmentRecodings = selectFragment

                setStatusBar(R.color.color_f2f2f2)
            } else if (itemResID == BottomTabs.TAB_SETTINGS.resID) {
                clearFragments()

                selectFragment = AceNavHostSettingsFragment.newInstance().also {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.fcv_main, it)
                        commitAllowingStateLoss()
                    }
                }
                fragmentSettings = selectFragment

                setStatusBar(R.color.color_f2f2f2)
            } else if (itemResID == BottomTabs.TAB_MORE.resID) {
                clearFragments()

                selectFragment = AceNavHostMoreFragment.newInstance().also {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.fcv_main, it)
                        commitAllowingStateLoss()
                    }
                }
                fragmentMore = selectFragment

                setStatusBar(R.color.color_f2f2f2)
            } else {
                clearFragments()

                selectFragment = AceNavHostDeviceFragment.newInstance().also {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.fcv_main, it)
                        commitAllowingStateLoss()
                    }
                }
                fragmentDevice = selectFragment

                setStatusBar(R.color.color_ffffff)
            }

            // Keeps the bar's highlight in line with the host actually shown, including forced
            // falls back to the device tab.
            dataBinding?.bottomTabs?.selectedItemId = itemResID

            selectFragment?.let {
                childFragmentManager.beginTransaction().apply {
                    show(it)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Removes each stored host in its own transaction and nulls every field, so afterwards all
     * four are null.
     */
    private fun clearFragments() {
        fragmentDevice?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                commitAllowingStateLoss()
            }
        }
        fragmentDevice = null

        fragmentRecodings?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                commitAllowingStateLoss()
            }
        }
        fragmentRecodings = null

        fragmentSettings?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                commitAllowingStateLoss()
            }
        }
        fragmentSettings = null

        fragmentMore?.let {
            childFragmentManager.beginTransaction().apply {
                remove(it)
                commitAllowingStateLoss()
            }
        }
        fragmentMore = null
    }

    /**
     * Only moves the bar's selection; the switch itself then goes through the selection listener
     * and checkBottomTab.
     */
    fun changeBottomTab(itemResID: Int) {
        lifecycleScope.launch {
            dataBinding?.bottomTabs?.selectedItemId = itemResID
        }
    }

    private fun convTabMenu(itemID: Int): AceTabMenu = when (itemID) {
        BottomTabs.TAB_DEVICE.resID -> {
            AceTabMenu.DASH_CAM
        }
        BottomTabs.TAB_RECODINGS.resID -> {
            AceTabMenu.RECORDINGS
        }
        BottomTabs.TAB_SETTINGS.resID -> {
            AceTabMenu.SETTINGS
        }
        BottomTabs.TAB_MORE.resID -> {
            AceTabMenu.MORE
        }
        else -> {
            AceTabMenu.DASH_CAM
        }
    }

    private fun convBottomTab(tabMenu: AceTabMenu): BottomTabs = when (tabMenu) {
        AceTabMenu.DASH_CAM -> {
            BottomTabs.TAB_DEVICE
        }
        AceTabMenu.RECORDINGS -> {
            BottomTabs.TAB_RECODINGS
        }
        AceTabMenu.SETTINGS -> {
            BottomTabs.TAB_SETTINGS
        }
        AceTabMenu.MORE -> {
            BottomTabs.TAB_MORE
        }
    }

    /**
     * Mode, connection phase and permission collectors start once the fragment is created; side
     * effects, firmware states and device info states go to collector objects that get this
     * fragment.
     */
    private fun renderState() {
        lifecycleScope.launchWhenCreated {
            switchModeViewModel.observeState().collect { state ->
                when (state) {
                    is AceSwitchModeState.MainModeState -> renderMainModeState(state)
                    is AceSwitchModeState.ThumbnailModeState -> renderThumbnailModeState(state)
                    is AceSwitchModeState.SubModeState -> renderSubModeState(state)
                    else -> {}
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            connectionViewModel.observeState().collect { state ->
                if (state is AceConnectionState.ConnectionPhaseState) {
                    renderConnectionPhaseState(state)
                }
            }
        }

        lifecycleScope.launch {
            connectionViewModel.observeSideEffect().collect(AceConnectionEffectCollector(this@AceMainFragment))
        }

        lifecycleScope.launch {
            fwUpViewModel.observeState().collect(AceMainFragmentRenderStateFwUpCollector(this@AceMainFragment))
        }

        lifecycleScope.launch {
            deviceInfoViewModel.observeState().collect(AceDeviceInfoStateCollector(this@AceMainFragment))
        }

        lifecycleScope.launchWhenCreated {
            permissionViewModel.observeState().collect { state ->
                if (state is AcePermissionState.GetPermissionState && !state.grantedPermission) {
                    findNavController().navigate(AceMainFragmentDirections.actionMainFragmentToPermissionFragment())
                }
            }
        }
    }

    /**
     * Success lands on the requested tab, or the device tab when none was stored; failure always
     * lands on the device tab, and the pending request is cleared either way.
     */
    internal fun renderMainModeState(state: AceSwitchModeState.MainModeState) {
        hideLoadingDialog()
        if (state.isSucceeded) {
            selectBottomTab(reqBottomTabResID ?: BottomTabs.TAB_DEVICE.resID)
        } else {
            selectBottomTab(BottomTabs.TAB_DEVICE.resID)
        }
        reqBottomTabResID = null
    }

    /**
     * Success always shows recordings. Failure warns that an event recording is in progress only
     * when a tab was already shown, then falls back to the device tab; the pending request is not
     * cleared here.
     */
    internal fun renderThumbnailModeState(state: AceSwitchModeState.ThumbnailModeState) {
        hideLoadingDialog()
        if (state.isSucceeded) {
            selectBottomTab(BottomTabs.TAB_RECODINGS.resID)
        } else {
            if (lastTabResID >= 0) toast(R.string.event_recording_is_in_progress_bb)
            selectBottomTab(BottomTabs.TAB_DEVICE.resID)
        }
    }

    /**
     * Same outcome as main mode on success; on failure it adds the recording-in-progress toast
     * when a tab was already shown.
     */
    internal fun renderSubModeState(state: AceSwitchModeState.SubModeState) {
        hideLoadingDialog()
        if (state.isSucceeded) {
            selectBottomTab(reqBottomTabResID ?: BottomTabs.TAB_DEVICE.resID)
        } else {
            if (lastTabResID >= 0) toast(R.string.event_recording_is_in_progress_bb)
            selectBottomTab(BottomTabs.TAB_DEVICE.resID)
        }
        reqBottomTabResID = null
    }

    private fun renderGetTab(state: AceTabMenuState.GetTab) {
        lifecycleScope.launch {
            dataBinding?.bottomTabs?.selectedItemId = convBottomTab(state.tabMenu).resID
            delay(300)

            hideLoadingDialog()
        }
    }

    private fun renderSelectState(state: AceTabMenuState.SelectState) {
        lifecycleScope.launch {
        }
    }

    /**
     * Acts only on phase edges: a drop from connected to not connected toasts, may rebuild the
     * current tab, unsubscribes operation modes and clears stored settings; a rise from not
     * connected to connected subscribes operation modes.
     */
    internal fun renderConnectionPhaseState(state: AceConnectionState.ConnectionPhaseState) {
        connPhaseState.value = state.state

        if (state.previousState.isConnected() && !state.state.isConnected()) {
            // The toast is skipped within 5000 ms of deletedDeviceTime; with deletedDeviceTime set
            // 2000 ms before the drop, 2000 < 5000 and no toast shows.
            if (System.currentTimeMillis() - deletedDeviceTime >= 5000) {
                toast(R.string.disconnected_from_blackbox)
            }

            if (requiredRefreshTabWhenDisconnected()) {
                // Recreates the current tab's host from scratch, unless the inner navigation is on
                // one of the listed root or more-menu screens.
                selectBottomTab(lastTabResID)
            }

            deviceInfoViewModel.dispatch(AceDeviceInfoAction.UnsubscribeOperationModeAction)
            AceSettingsDataConvertor.clearSettings()
        } else if (!state.previousState.isConnected() && state.state.isConnected()) {
            deviceInfoViewModel.dispatch(AceDeviceInfoAction.SubscribeOperationModeAction)
        }
    }

    /**
     * Builds the firmware info with AceFwUtil.makeFwInfo and hands it to the firmware view model.
     */
    private fun dispatchFwVersionCheck() {
        Logger.w("FWUP") { "dispatch FwVersionCheckAction" }

        val aceFwInfo = AceFwUtil.makeFwInfo()

        fwUpViewModel.dispatch(AceFwUpVMAction.FwVersionCheckAction(aceFwInfo))
    }

    /**
     * The banner shows only when the tab bar is visible, the device tab is not current and the
     * camera is not connected; any other case hides it directly without the slide-down.
     */
    internal fun checkVisibleBTDisconnectedLayout() {
        val bindingHolder = dataBinding ?: return
        val btDisconnectedLayout = bindingHolder.clBtDisconnected ?: return
        val isConnected = connPhaseState.value.isConnected()
        val isBottomTabsVisibleState = bindingHolder.bottomTabs.visibility == View.VISIBLE
        val isDeviceTabState = lastTabResID == BottomTabs.TAB_DEVICE.resID

        if (isBottomTabsVisibleState && !isDeviceTabState && !isConnected) {
            // Animates only on a gone-to-visible change, so repeated checks while it is already
            // visible do not restart the slide-up.
            if (btDisconnectedLayout.isGone) {
                btDisconnectedLayout.isVisible = true
                btDisconnectedLayout.startAnimation(showBTDisconnectedAnimation)
            }
        } else {
            if (btDisconnectedLayout.isVisible) {
                btDisconnectedLayout.isGone = true
            }
        }
    }

    /**
     * The divider and tab bar share one visibility, and the banner is re-evaluated because it
     * depends on the bar being visible.
     */
    fun setVisibleTabLayout(isVisible: Boolean) {
        val bindingHolder = dataBinding ?: return

        val visibility = if (isVisible) View.VISIBLE else View.GONE
        bindingHolder.viewDivider.visibility = visibility
        bindingHolder.bottomTabs.visibility = visibility

        checkVisibleBTDisconnectedLayout()
    }

    /**
     * BMW and NONE share the default menu and tint, MINI has its own; the menu is cleared and
     * reinflated and the banner's font, text and drawables are reapplied.
     */
    fun setBottomTabTheme(brand: AceBrand, typeface: Typeface?) {
        val (menu, tint) = when (brand) {
            AceBrand.BMW -> {
                Pair(
                    R.menu.ace_menu_bottom_tab_item,
                    R.color.ace_selector_bottom_tab_item
                )
            }
            AceBrand.MINI -> {
                Pair(
                    R.menu.ace_menu_bottom_tab_item_mini,
                    R.color.ace_selector_bottom_tab_item_mini
                )
            }
            AceBrand.NONE -> {
                Pair(
                    R.menu.ace_menu_bottom_tab_item,
                    R.color.ace_selector_bottom_tab_item
                )
            }
        }

        // Android M and later resolve the tint against the current theme; older versions use the
        // theme-less overload.
        val bottomTabTintList: ColorStateList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColorStateList(tint, requireContext().theme)
        } else {
            resources.getColorStateList(tint)
        }

        // Reset because the reinflated menu has no selection yet, so the next tab request passes
        // the repeat check in checkBottomTab.
        lastTabResID = -1
        dataBinding?.bottomTabs?.let {
            it.menu.clear()
            it.inflateMenu(menu)
            it.itemIconTintList = bottomTabTintList
            it.itemTextColor = bottomTabTintList
        }

        typeface?.let {
            dataBinding?.tvBtDisconnected?.typeface = it
        }

        dataBinding?.tvBtDisconnected?.text = getString(R.string.disconnected)
        dataBinding?.clBtDisconnected?.background = R.attr.mainFragment_bt_disconnectedButtonBg.getAttrDrawable(requireContext())
        dataBinding?.ivBtDisconnected?.background = R.attr.mainFragment_bt_disconnectedButtonIcon.getAttrDrawable(requireContext())
    }

    internal fun confirmFirmwareUpgrade() {
        showFirmwareUpgradeDialog()
    }

    /**
     * Only driving and entering parking react: driving shows a "do not use the app" dialog,
     * entering parking shows a toast; the other modes do nothing.
     */
    internal fun renderGetOperationModeState(state: AceDeviceInfoState.GetOperationModeState) {
        when (state.state) {
            AceOperationMode.AccOff -> {

            }
            AceOperationMode.Driving -> {
                val parkingFullDeviceNameText = String.format(
                    getString(R.string.do_not_use_the_app),
                    getString(R.string.default_device_name)
                )

                val alertDialogUI = AceDialogFragmentItem.TextDialog(
                    title = "",
                    contents = parkingFullDeviceNameText,
                    negative = "",
                    positive = getString(R.string.ok),
                )

                val dialog = AceMaterialDialogFragment.newInstance(alertDialogUI)

                // A dialog for a driving state that arrives while not resumed is dropped, not
                // deferred.
                if (isResumed) {
                    dialog.show(childFragmentManager, null)
                }
            }
            AceOperationMode.EnteringParking -> {
                val driveToParkText =
                    getString(R.string.the_dash_cam_has_entered_parking)
                toast(driveToParkText)
            }
            AceOperationMode.ExitPhase -> {

            }
            AceOperationMode.Parking -> {

            }
        }
    }

    /**
     * True only while recordings is the current tab and no mode switch request is pending.
     */
    fun isAvailableThumbnailMode(): Boolean {
        return lastTabResID == BottomTabs.TAB_RECODINGS.resID && reqBottomTabResID == null
    }

    private fun requiredRefreshTabWhenDisconnected(): Boolean {
        // With no inner host or no primary navigation fragment the tab is treated as needing a
        // refresh.
        val currentFragment = innerNavHostController?.childFragmentManager?.primaryNavigationFragment ?: return true

        // Matches the exact runtime class, so a subclass of a listed fragment still counts as
        // needing a refresh.
        return when(currentFragment::class.java) {
            // Fragments that need no tab refresh on disconnect
            AceConnectedFragment::class.java, AceDashcamInfoFragment::class.java, AceVideoListFragment::class.java, AceDashcamSettingFragment::class.java,

            AceMoreFragment::class.java, AceMoreBrandSelectFragment::class.java, AceMoreAppInfoFragment::class.java, AceMoreAppLanguageFragment::class.java,
            AceMoreCustomerSupportFragment::class.java, AceMoreUserManualFragment::class.java, AceMoreManualViewerFragment::class.java, AceMoreFAQFragment::class.java, AceMoreEmailInquiryFragment::class.java,
            AceMoreTermOfUsePolicyFragment::class.java, AceMoreDataSecurityFragment::class.java, AceMoreTermsOfUseFragment::class.java, AceMoreOpenSourceLicensesFragment::class.java, AceMoreImprintFragment::class.java -> false
            else -> true
        }
    }
}

/*
 * Base fragment for data-bound screens: it inflates getLayoutRes, routes the system back press to
 * an overridable onBackPressed, cancels the coroutine jobs subclasses add to renderJobs when the
 * view goes away, and offers a double-back exit handler plus Bluetooth, location and Wi-Fi
 * helpers. Permission checks return false after starting a request or rationale, so callers retry
 * once access is granted.
 */
package com.torvatec.ace3.scene.base

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torvatec.ace3.R
import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.util.AcePermissionUtil

import kotlinx.coroutines.Job

abstract class AceBaseDataBindingFragment<ViewBinding : ViewDataBinding> : AceBaseFragment() {

    var dataBinding: ViewBinding? = null
        protected set
    protected val renderJobs: MutableList<Job> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        dataBinding?.lifecycleOwner = viewLifecycleOwner

        // The fragment is the lifecycle owner here, so the callback is active only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
        return dataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling and then clearing the list means jobs started for one view do not outlive it
        // and are not cancelled again for the next view.
        for (job in renderJobs) {
            job.cancel()
        }
        renderJobs.clear()
        dataBinding = null
    }

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Defaults to back(); override to intercept the back press, for example by sending FINISH_APP
     * to handler.
     */
    protected open fun onBackPressed() {
        back()
    }

    protected var backKeypressedTime = 0L
    protected val FINISH_APP = 1
    protected val FINISH_WAIT_DELAY = 2000L

    /**
     * Double-back exit on the main thread. A FINISH_APP message arriving more than
     * FINISH_WAIT_DELAY after the last stamp records the time and shows a toast, and one within
     * the delay exits. Example: with backKeypressedTime 0, a message at time t is past 2000, so it
     * stamps t; another at t+1500 is at most t+2000 and calls exitApplication.
     */
    protected val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == FINISH_APP) {
                if (System.currentTimeMillis() > backKeypressedTime + FINISH_WAIT_DELAY) {
                    backKeypressedTime = System.currentTimeMillis()
                    toast(getString(R.string.press_back_again_to_close), 1)
                } else if (System.currentTimeMillis() <= backKeypressedTime + FINISH_WAIT_DELAY) {
                    exitApplication()
                }
            }
        }
    }

    // Exit Settings and Application
    protected fun exitApplication() {
        // Finishes the host activity, then clears the settings held by AceSettingsDataConvertor.
        activity?.finish()
        AceSettingsDataConvertor.clearSettings()
    }

    /**
     * 블루투스 권한을 확인하는 함수
     * @return true - 권한 있음, false - 권한 없으므로 권한 요청함
     * */
    fun checkBTPermission(): Boolean {
        if (!AcePermissionUtil.checkBTPermissionGranted(requireActivity())) {
            val btPermissions = arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN)
            if (btPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }) {
                // 권한거절 상태에서 다시 확인눌렀을 경우
                needBTPermission()
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Uses request code 1, distinct from LOCATION_PERMISSION (0), so results can
                    // be told apart by code.
                    requestPermissions(btPermissions, 1)
                }
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Show bt enable setting menu
     * */
    fun requestBtEnable() {
        // The loading dialog is hidden first, before any permission prompt or enable screen
        // appears.
        hideLoadingDialog()

        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                // Below API 31 the enable intent starts directly; from API 31 it starts only after
                // checkBTPermission returns true.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    activity.startActivity(intent)
                } else {
                    if (checkBTPermission()) {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 위치권한을 확인하는 함수
     * @return true - 권한 있음, false - 권한 없으므로 권한 요청함
     * */
    fun checkLocationPermission(): Boolean {
        if (!AcePermissionUtil.checkLocationPermissionGranted(requireActivity())) {
            val locationPermissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            if (locationPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
            ) {
                // 권한거절 상태에서 다시 확인눌렀을 경우
                needLocationPermission()
            } else {
                requestPermissions(locationPermissions,
                    LOCATION_PERMISSION)
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Wifi 정보를 한번에 보여주는 메뉴로 이동
     * Wi-Fi 사용과 관련하여 응용 프로그램에 대해 사용자에게 선호하는 네트워크를 설정하도록 요청
     * */
    protected fun requestWifiEnable() {
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                // From API 29 apps cannot switch Wi-Fi on themselves, so the Wi-Fi settings panel
                // is shown over the app; earlier versions open the full Wi-Fi settings screen.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } else {
                    activity.startActivity(Intent(Settings.Panel.ACTION_WIFI))
                }
            }
        }
    }

    companion object {
        private const val LOCATION_PERMISSION = 0
    }
}

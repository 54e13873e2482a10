/*
 * Base dialog fragment that keeps a data binding only while its view exists and adds helpers for
 * Bluetooth and location permissions and the system Bluetooth enable screen. Each check returns
 * true only when AcePermissionUtil reports the permissions granted; otherwise it shows the
 * rationale extension or asks the system, and returns false, so callers retry once the result
 * arrives.
 */
package com.torvatec.ace3.scene.base

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.torvatec.ace3.extension.needBTPermission
import com.torvatec.ace3.extension.needLocationPermission
import com.torvatec.ace3.util.AcePermissionUtil

abstract class AceBaseDataBindingDialogFragment<ViewBinding : ViewDataBinding> : AceBaseDialogFragment() {
    var dataBinding: ViewBinding? = null
        protected set

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        return dataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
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
            // If the user has denied either permission before, the rationale extension runs
            // instead of a new system request.
            if (btPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }) {
                // 권한거절 상태에서 다시 확인눌렀을 경우
                needBTPermission()
            } else {
                // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from API 31, so below that
                // nothing is requested, yet false is still returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Request code 0 equals LOCATION_PERMISSION, so a result callback cannot tell
                    // the two requests apart by code alone.
                    requestPermissions(btPermissions, 0)
                }
            }
            return false
        } else {
            return true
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
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (locationPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }) {
                // 권한거절 상태에서 다시 확인눌렀을 경우
                needLocationPermission()
            } else {
                requestPermissions(
                    locationPermissions,
                    LOCATION_PERMISSION
                )
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Show bt enable setting menu
     * */
    protected fun requestBtEnable() {
        // Nothing happens if the fragment is detached or its host is not an AppCompatActivity.
        activity?.let { activity ->
            if (activity is AppCompatActivity) {
                // Below API 31 the enable intent needs no runtime permission; from API 31 it
                // starts only when checkBTPermission returns true, otherwise a prompt or rationale
                // is shown and the caller must call again after access is granted.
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

    companion object {
        private const val LOCATION_PERMISSION = 0
    }
}

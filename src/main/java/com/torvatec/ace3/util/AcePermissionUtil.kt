/*
 * Holds the runtime permission sets the app asks for, chosen once from the device API level, along
 * with helpers that request them, check grants and query rationale. The check functions that take
 * an Activity also drive AceMainActivity's permission-purpose UI. They show the purpose for their
 * type first and hide it only when the check passes, so a failed check leaves it on screen. A
 * caller fetches a set with getRequiredPermissions, passes it to requestPermissions, and checks
 * again afterwards.
 */
package com.torvatec.ace3.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import com.torvatec.ace3.scene.main.AceMainActivity
import androidx.core.content.ContextCompat as AceContextCompat

@StabilityInferred(parameters = 0)
object AcePermissionUtil {
	
	/**
	 * Selects which set getRequiredPermissions returns and which purpose AceMainActivity is asked
	 * to show.
	 */
	enum class PermissionType {
		STORAGE, LOCATION, BLUETOOTH
	}
	
	/**
	 * Request codes a caller can pass to requestPermissions to tell the results apart; the default
	 * there is 0.
	 */
	const val LOCATION_PERMISSION_CODE = 100
	const val BT_PERMISSION_CODE = 200
	
	/**
	 * Evaluated once, when the object is first used. API 33 (TIRAMISU) and up asks for the media
	 * read grants, API 31 (S) to 32 for external storage reads with the new Bluetooth grants, and
	 * older devices for the legacy BLUETOOTH and BLUETOOTH_ADMIN grants. checkAllPermissionGranted
	 * tests every entry here.
	 */
	private val requiredPermissions = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
			arrayOf(
				// storage permissions
				Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_MEDIA_VIDEO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				// location permissions
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				// bluetooth permissions
				Manifest.permission.BLUETOOTH_SCAN,
				Manifest.permission.BLUETOOTH_ADVERTISE,
				Manifest.permission.BLUETOOTH_CONNECT
			)
		}
		
		
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
			arrayOf(
				// storage permissions
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				// location permissions
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				// bluetooth permissions
				Manifest.permission.BLUETOOTH_SCAN,
				Manifest.permission.BLUETOOTH_ADVERTISE,
				Manifest.permission.BLUETOOTH_CONNECT
			)
		}
		
		else -> {
			arrayOf(
				// storage permissions
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				// location permissions
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				// bluetooth permissions
				Manifest.permission.BLUETOOTH,
				Manifest.permission.BLUETOOTH_ADMIN,
			)
		}
	}
	
	private val requiredStoragePermissions = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
			arrayOf(
				Manifest.permission.READ_MEDIA_IMAGES,
				Manifest.permission.READ_MEDIA_VIDEO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		}
		
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
			arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
			)
		}
		
		else -> {
			arrayOf(
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
			)
		}
	}
	
	private val requiredLocationPermissions = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
			arrayOf(
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION
			)
		}
		
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
			arrayOf(
				// version 12
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
			)
		}
		
		else -> {
			arrayOf(
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
			)
		}
	}
	
	/**
	 * API 31 and up asks for the same three grants whether or not it is 33 or higher; only below
	 * 31 do the legacy grants apply.
	 */
	private val requiredBluetoothPermissions = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
			arrayOf(
				Manifest.permission.BLUETOOTH_SCAN,
				Manifest.permission.BLUETOOTH_ADVERTISE,
				Manifest.permission.BLUETOOTH_CONNECT,
			)
		}
		
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
			arrayOf(
				Manifest.permission.BLUETOOTH_SCAN,
				Manifest.permission.BLUETOOTH_ADVERTISE,
				Manifest.permission.BLUETOOTH_CONNECT,
			)
		}
		
		else -> {
			arrayOf(
				Manifest.permission.BLUETOOTH,
				Manifest.permission.BLUETOOTH_ADMIN,
			)
		}
	}
	
	/**
	 * Only starts the system dialog; the outcome arrives later through the activity's result
	 * callback, tagged with requestCode.
	 */
	fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int = 0) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode)
	}
	
	private fun shouldShowRequestPermissionRationale(context: Activity, permission: String): Boolean {
		return ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
	}
	
	/**
	 * True when the app's own package is exempt from battery optimizations.
	 */
	fun isIncludedWhiteList(context: Context): Boolean {
		val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
		return powerManager.isIgnoringBatteryOptimizations(context.packageName)
	}
	
	/**
	 * Results line up with the input by index, so [FINE, CONNECT] gives a two-element array in
	 * that order; an empty input gives an empty array.
	 */
	fun shouldShowRequestPermissionRationale(context: Activity, permissions: Array<String>): BooleanArray {
		val result = mutableListOf<Boolean>()
		permissions.forEach { permission ->
			result.add(shouldShowRequestPermissionRationale(context, permission))
		}
		return result.toBooleanArray()
	}
	
	/**
	 * This is true only if every entry of requiredPermissions is granted, except
	 * WRITE_EXTERNAL_STORAGE on API 33 and above, which can no longer be granted there.
	 */
	fun checkAllPermissionGranted(context: Context): Boolean {
		// Unlike checkBTPermissionGranted, this also requires BLUETOOTH_ADVERTISE on API 31 and
		// up, because that grant is in requiredPermissions.
		return requiredPermissions.all {
			(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && it == Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
					AceContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
		}
	}
	
	fun checkBTPermissionGranted(context: Activity): Boolean {
		(if(context is AceMainActivity) context else null)?.showPermissionPurpose(PermissionType.BLUETOOTH)
		
		// On API 31 and above only CONNECT and SCAN are checked. ADVERTISE is requested but not
		// checked. Below that, the legacy BLUETOOTH and BLUETOOTH_ADMIN grants are checked.
		val btGranted =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				AceContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED &&
						AceContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
			} else {
				AceContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
						AceContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED
			}
		// Hiding only on success means a denied check leaves the purpose for BLUETOOTH visible.
		if (btGranted) {
			(if(context is AceMainActivity) context else null)?.hidePermissionPurpose()
		}
		return btGranted
	}
	
	fun checkLocationPermissionGranted(context: Activity): Boolean {
		(if(context is AceMainActivity) context else null)?.showPermissionPurpose(PermissionType.LOCATION)
		
		// Both grants are needed, so coarse location without fine location returns false.
		val locationGranted =
			AceContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
					AceContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
		if (locationGranted) {
			(if(context is AceMainActivity) context else null)?.hidePermissionPurpose()
		}
		return locationGranted
	}
	
	fun checkStorePermissionGranted(context: Activity): Boolean {
		(if(context is AceMainActivity) context else null)?.showPermissionPurpose(PermissionType.STORAGE)
		
		// On API 33 and up WRITE_EXTERNAL_STORAGE is not checked, which matches
		// checkAllPermissionGranted; below that, both the read and the write grant are required.
		val storeGranted: Boolean =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				AceContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
						AceContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
			} else {
				AceContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
						AceContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
			}
		if (storeGranted) {
			(if(context is AceMainActivity) context else null)?.hidePermissionPurpose()
		}
		return storeGranted
	}
	
	/**
	 * Returns the stored array itself rather than a copy, so a caller that changes its entries
	 * changes what later calls return.
	 */
	fun getRequiredPermissions(permissionType: PermissionType) : Array<String> {
		return when(permissionType) {
			PermissionType.STORAGE -> requiredStoragePermissions
			PermissionType.LOCATION -> requiredLocationPermissions
			PermissionType.BLUETOOTH -> requiredBluetoothPermissions
		}
	}
	
	
}

/*
 * Handles three car-location actions, each with its own handler that posts one state. Refreshing
 * first switches the dash cam to main mode and only then asks the car-location repository to
 * refresh. Getting the car location pairs the repository's answer with a kilometre flag, taken
 * from the live speed-unit setting when BLE is connected or from the last cached unit otherwise.
 * Getting the current location reads the device's last known fix and registers a listener that
 * only logs. That listener stays registered until onCleared removes it.
 */
package com.torvatec.ace3.core.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.datalayer.repository.carlocation.AceCarLocationRepository
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.SpeedUnitFormat
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger

import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Car Location View Model
 *
 * Handles car location actions: refreshing and retrieving the car location and retrieving
 * the user's current location from the mobile device, and posts the resulting states.
 */
class AceCarLocationViewModel(di: DI) : AceViewModel<AceCarLocationAction, AceCarLocationState, AceEffect>(di) {

    /**
     * Dependencies are resolved lazily from the Kodein container on first access.
     */
    private val dashCamRepository: AceDashCamRepository by instance()
    private val carLocationRepository: AceCarLocationRepository by instance()
    private val settingRepository: AceSettingRepository by instance()
    private val commonRepository: AceCommonRepository by instance()
    private val context: Context by instance<Context>()
    /**
     * Passed to requestLocationUpdates: this is the minimum distance in metres between updates,
     * and the next field is the minimum time in milliseconds.
     */
    private val LOCATION_UPDATE_MIN_DISTANCE = 10
    private val LOCATION_UPDATE_MIN_TIME = 1000
    private val fileManager: FileManager by instance<FileManager>()

    /**
     * Applying exhaustive to the when makes it an expression, so the compiler requires every
     * action subtype to be handled.
     */
    override suspend fun processAction(action: AceCarLocationAction) {
        when (action) {
            is AceCarLocationAction.RefreshCarLocationAction -> processRefreshCarLocationAction(action)
            is AceCarLocationAction.GetCarLocationAction -> processGetCarLocationAction(action)
            AceCarLocationAction.GetCurrentLocationAction -> processGetCurrentLocationAction()
        }.exhaustive
    }

    companion object {
        /**
         * Log tag used by every callback of locationUpdateListener.
         */
        const val CAR_LOC_LNG_LAT_DEMO_TAG = "CAR_LOC_DEMO_TAG"
    }

    /**
     * Unregisters the listener that processGetCurrentLocationAction may have registered, so the
     * location service stops delivering to it after the view model is cleared.
     */
    override fun onCleared() {
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationUpdateListener)
        super.onCleared()
    }

    /**
     * Returns true for km/h, false for any other known unit and null when no unit is available.
     * For example, if BLE is connected and the setting is VKmh, its numeric value is stored and
     * true is returned. Later, while disconnected, that stored number is converted back through
     * convValue and again gives true.
     */
    private suspend fun getUsingDistanceKm(): Boolean? {
        return if (!dashCamRepository.isConnectedBle()) {
            val distanceUnit = commonRepository.getLastDistanceUnit()
            Logger.w("LOC") { "getUsingDistanceKm 2 - distanceUnit: $distanceUnit" }
            distanceUnit?.let {
                AceSettingValue.VSpeedUnitFormat.convValue(it) is AceSettingValue.VSpeedUnitFormat.VKmh
            }
        } else {
            val speedUnit = settingRepository.getSettingItem(SpeedUnitFormat::class)?.curValue
            Logger.w("LOC") { "getUsingDistanceKm 1 - value: ${speedUnit?.javaClass?.name}" }
            if (speedUnit != null) {
                // Caches the live unit so that the disconnected branch can still answer later.
                commonRepository.setLastDistanceUnit(speedUnit.value.toInt())
                speedUnit is AceSettingValue.VSpeedUnitFormat.VKmh
            } else null
        }
    }

    /**
     * Processes the action to get the car location.
     * Retrieves the car location information and posts the state.
     *
     * @param action The GetCarLocationAction to process.
     */
    private suspend fun processGetCarLocationAction(action: AceCarLocationAction.GetCarLocationAction) {
        val carLocation = carLocationRepository.getCarLocation(action.useCache, action.address)
        // May be null, which passes an unknown unit through to the state.
        val usingDistanceKm = getUsingDistanceKm()
        Logger.w("LOC") { "processGetCarLocationAction - carLocation: $carLocation, usingDistanceKm: $usingDistanceKm" }
        postState(
            AceCarLocationState.GetCarLocationState(
                carLocation,
                isKm = usingDistanceKm
            )
        )
    }

    /**
     * Processes the action to get the current location.
     * Retrieves the user's last known location, registers for location updates and posts the state.
     */
    private suspend fun processGetCurrentLocationAction() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The fallback state is posted only when both fine and coarse permissions are denied;
        // granting either one is enough to continue.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            postState(AceCarLocationState.GetCurrentLocationState(0.0, 0.0))
        } else {
            // Prefers the network provider's cached fix and falls back to GPS; both may be null.
            var location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location == null) location =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            // Each provider is registered only if the device lists it and it is enabled. Both
            // registrations use the same listener.
            if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    LOCATION_UPDATE_MIN_TIME.toLong(),
                    LOCATION_UPDATE_MIN_DISTANCE.toFloat(),
                    locationUpdateListener
                )
            }

            if (locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER) &&
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_UPDATE_MIN_TIME.toLong(),
                    LOCATION_UPDATE_MIN_DISTANCE.toFloat(),
                    locationUpdateListener
                )
            }

            // Built from the last known fix, not from listener updates, which are never posted. A
            // missing fix gives 0.0, 0.0, the same values as the no-permission case.
            val state = AceCarLocationState.GetCurrentLocationState(
                location?.latitude ?: 0.0,
                location?.longitude ?: 0.0
            )
            postState(state)
        }
    }

    /**
     * Processes the action to refresh the car location.
     * Switches to main mode and, if that succeeds, refreshes the car location via the repository.
     *
     * @param action The RefreshCarLocationAction triggering the refresh process.
     */
    private suspend fun processRefreshCarLocationAction(action: AceCarLocationAction.RefreshCarLocationAction) {
        // A null result from switchMode counts as a failed switch.
        val switchMode = dashCamRepository.switchMode(AceSwitchMode.Main, AceConnType.AUTO) ?: false
        if (switchMode) {
            val result = carLocationRepository.refreshCarLocation()
            postState(AceCarLocationState.RefreshCarLocationState(result))
        } else {
            // The refresh is skipped entirely when the mode switch fails.
            postState(AceCarLocationState.RefreshCarLocationState(false))
        }
    }

    /**
     * Only logs each callback and keeps no state, so location updates never reach the posted
     * states.
     */
    private val locationUpdateListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Logger.w(CAR_LOC_LNG_LAT_DEMO_TAG) { "onLocationChanged: ${location.latitude},${location.longitude}" }
        }

        override fun onProviderEnabled(provider: String) {
            Logger.w(CAR_LOC_LNG_LAT_DEMO_TAG) { "onProviderEnabled: $provider" }
        }

        override fun onProviderDisabled(provider: String) {
            Logger.w(CAR_LOC_LNG_LAT_DEMO_TAG) { "onProviderDisabled: $provider" }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            Logger.w(CAR_LOC_LNG_LAT_DEMO_TAG) { "onStatusChanged: $status" }
        }
    }
}

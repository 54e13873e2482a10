/*
 * Kodein no-argument binding factory: each call constructs an AceParkingEventDashCam from the
 * binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceParkingEventDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal object ParkingEventDashCamBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceParkingEventDashCam {
        return AceParkingEventDashCam(binding.di)
    }
}

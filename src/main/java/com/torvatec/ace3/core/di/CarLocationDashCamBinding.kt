/*
 * Kodein no-argument binding factory: each call constructs an AceCarLocationDashCam from the
 * binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceCarLocationDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal object CarLocationDashCamBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceCarLocationDashCam {
        return AceCarLocationDashCam(binding.di)
    }
}

/*
 * Kodein no-argument binding factory: each call constructs an AceVideoDashCam from the binding's
 * DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceVideoDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal object VideoDashCamBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceVideoDashCam {
        return AceVideoDashCam(binding.di)
    }
}

/*
 * Kodein no-argument binding factory: each call constructs an AceVideoThumbnailDashCam, passing it
 * the binding's DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceVideoThumbnailDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal object VideoThumbnailDashCamBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceVideoThumbnailDashCam {
        return AceVideoThumbnailDashCam(binding.di)
    }
}

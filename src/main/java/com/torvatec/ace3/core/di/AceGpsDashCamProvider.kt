/*
 * Constructs a new AceGpsDashCam on each invoke, passing the DI container of the binding context.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceGpsDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal object AceGpsDashCamProvider : (NoArgBindingDI<*>) -> AceGpsDashCam  {
    override fun invoke(provider: NoArgBindingDI<*>): AceGpsDashCam {
        return AceGpsDashCam(provider.di)
    }
}

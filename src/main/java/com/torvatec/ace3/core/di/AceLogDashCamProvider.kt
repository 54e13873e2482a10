/*
 * Builds an AceLogDashCam by handing the Kodein container itself to its constructor.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.dashcam.AceLogDashCam
import org.kodein.di.bindings.NoArgBindingDI

internal val AceLogDashCamProvider: (NoArgBindingDI<Any>).() -> AceLogDashCam = {
    AceLogDashCam(di)
}

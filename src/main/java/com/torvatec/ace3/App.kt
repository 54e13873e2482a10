/*
 * Sets up the application's Kodein dependency container, with AndroidX bindings, tagged demo
 * assets and the platform module, and registers an observer on the process-wide lifecycle.
 */
package com.torvatec.ace3

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import com.torvatec.ace3.core.platform.di.platformModule
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.singleton

class App : Application(), DIAware {
    /**
     * DI.lazy builds the container on first access to di, and each singleton body runs once, on
     * the first request for that binding.
     */
    override val di by DI.lazy {
        import(androidXModule(this@App))

        //demo
        bind<Int>(tag = "DemoThumbnail") with singleton { R.drawable.demo_thumbnail }
        // Consumers must ask for both this type and the "LiveVideo" tag to get this list.
        bind<List<Int>>(tag = "LiveVideo") with singleton { listOf(R.raw.bb_sample) }
        bind<AceParkingEventInfo>(tag = "DemoParkingInfo") with singleton { AceParkingEventInfo(10, 24, 0, false) }
        bind<List<DashCamModel>>(tag = "DemoPairedDashCam") with singleton {
            listOf(
                DashCamModel.getModel("BMW_ACE3.0"),
                DashCamModel.getModel("BMW_ACE3.0_xxxxxx"),
                DashCamModel.getModel("MINI_ACE3.0_xxxxxx"),
                DashCamModel.getModel("BMW_ACE3.0Pro_xxxxxx"),
                DashCamModel.getModel("MINI_ACE3.0Pro_xxxxxx"),
            )
        }

        import(platformModule)
    }

    override fun onCreate() {
        super.onCreate()
        // ProcessLifecycleOwner reports the whole app's foreground and background changes, not a
        // single activity's, and the observer receives the container to resolve its own
        // dependencies.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppBackgroundDisconnect(di))
    }
}

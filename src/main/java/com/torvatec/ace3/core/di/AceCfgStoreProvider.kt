package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceStoreType
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

/**
 * A missing RepoMode binding gives null, which selects the preference store instead of failing.
 */
internal val AceCfgStoreProvider: (NoArgBindingDI<Any>).() -> AceCfgStore = {
    val repoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")

    // ACE mode reads the config from the dash cam, every other mode from preferences
    when (repoMode) {
        // Both lookups stay tagged, because an untagged one could resolve back to this provider.
        RepoMode.ACE -> di.direct.instance<AceCfgStore>(tag = AceStoreType.DashCam)
        else -> di.direct.instance<AceCfgStore>(tag = AceStoreType.Pref)
    }
}

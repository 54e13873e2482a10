/*
 * Kodein binding factory that picks the dash cam repository implementation from the RepoMode bound
 * under the NO_DASH_CAM tag.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryAceImpl
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepositoryDemoImpl
import com.torvatec.ace3.core.exception.AceInvalidOperation
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instanceOrNull

internal object DashCamRepositoryBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceDashCamRepository {
        val di = binding.di
        // The by delegate resolves lazily: the tagged lookup runs when repoMode is first read
        // below, and yields null if no such binding exists.
        val repoMode by di.instanceOrNull<RepoMode>(tag = "NO_DASH_CAM")
        // Unlike the parking-event store binding, a missing mode is an error here and
        // AceInvalidOperation is thrown instead of choosing a default.
        return when (repoMode ?: throw AceInvalidOperation()) {
            // NO_DASH gets the demo repository; the when has no else, so these two branches cover
            // every RepoMode value.
            RepoMode.NO_DASH -> AceDashCamRepositoryDemoImpl(di)
            RepoMode.ACE -> AceDashCamRepositoryAceImpl(di)
        }
    }
}

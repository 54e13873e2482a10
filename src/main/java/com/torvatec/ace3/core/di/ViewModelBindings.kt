/*
 * Registers 23 view model types with the Kodein container so callers can retrieve them by type.
 * Each binding's lambda passes the container's di to the view model's constructor, so the view
 * model can resolve its own dependencies later. All bindings but one use provider, which builds a
 * fresh instance on every retrieval. Two callers asking for the same type therefore get separate
 * objects with separate state.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceCarLocationViewModel
import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceFirmwareViewModel
import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceHotSpotViewModel
import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import com.torvatec.ace3.core.viewmodel.AcePairingViewModel
import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceTabMenuViewModel
import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoPlayerFragmentViewModel
import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The view-model part of coreModule (moved out of Di.kt). It joins the build with core/viewmodel;
 * coreModule then calls bindViewModels().
 */
internal fun DI.Builder.bindViewModels() {
    // view model
    bind<AceConnectionViewModel>() with provider { AceConnectionViewModel(di) }
    // Each provider lambda runs again on every retrieval, so a value that must survive between
    // retrievals has to live outside the view model or use singleton, as AceSettingViewModel does.
    bind<AcePairingViewModel>() with provider { AcePairingViewModel(di) }
    bind<AceDeviceInfoViewModel>() with provider { AceDeviceInfoViewModel(di) }
    bind<AceGpsInfoViewModel>() with provider { AceGpsInfoViewModel(di) }

    // Kodein allows one binding per type by default, so adding a second bind for any of these
    // types without override fails when the container is built.
    bind<AceVideoBMWViewModel>() with provider { AceVideoBMWViewModel(di) }
    bind<AceVideoPlayerFragmentViewModel>() with provider { AceVideoPlayerFragmentViewModel(di) }
    bind<AceVideoDownloadViewModel>() with provider { AceVideoDownloadViewModel(di) }

    bind<AceSwitchModeViewModel>() with provider { AceSwitchModeViewModel(di) }

    // FW Update-related
    bind<AceFirmwareViewModel>() with provider { AceFirmwareViewModel(di) }

    bind<AceLiveViewViewModel>() with provider { AceLiveViewViewModel(di) }
    bind<AceManualViewModel>() with provider { AceManualViewModel(di) }

    bind<AceWifiSettingViewModel>() with provider { AceWifiSettingViewModel(di) }
    bind<AceHotSpotViewModel>() with provider { AceHotSpotViewModel(di) }
    // Unlike the other view models, this one is a singleton. Every screen that requests it shares
    // one instance and its state for the container's lifetime.
    bind<AceSettingViewModel>() with singleton { AceSettingViewModel(di) }
    
    // Nothing is constructed here, only on retrieval, so a constructor that throws fails in the
    // caller that asks for it, not when the container is built.
    bind<AceBrandViewModel>() with provider { AceBrandViewModel(di) }
    bind<AceTabMenuViewModel>() with provider { AceTabMenuViewModel(di) }
    bind<AcePermissionViewModel>() with provider { AcePermissionViewModel(di) }
    bind<AceTermsOfServiceViewModel>() with provider { AceTermsOfServiceViewModel(di) }
    bind<AceEmailInfoViewModel>() with provider { AceEmailInfoViewModel(di) }
    bind<AceRunCountViewModel>() with provider { AceRunCountViewModel(di) }
    bind<AceCarLocationViewModel>() with provider { AceCarLocationViewModel(di) }

    // The order of these calls does not affect resolution, because lookups go by type and each
    // view model receives di rather than its dependencies at bind time.
    bind<AceVideoListViewModel>() with provider { AceVideoListViewModel(di) }
    bind<AceFwUpViewModel>() with provider { AceFwUpViewModel(di) }
}

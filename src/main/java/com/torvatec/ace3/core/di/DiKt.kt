/*
 * Gathers the core bindings into one Kodein module: RepoMode is bound as a singleton, while each
 * command and view model is bound as a provider. A singleton creator runs once per container, on
 * first retrieval, and later lookups return that same RepoMode; a provider creator runs on every
 * lookup, so two callers asking for the same view model get separate objects. Each creator is one
 * of the provider objects in this package, typed (NoArgBindingDI<Any>) -> T, which the creator
 * parameter accepts in place of a lambda with receiver. The command and view model creators pass
 * binding.di to their constructors, so each new object gets the container that resolved it.
 * Nothing is built when the module is defined; creators run only when a container that imports
 * coreModule is asked for a type.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AppDisconnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import com.torvatec.ace3.core.viewmodel.AceCarLocationViewModel
import com.torvatec.ace3.core.viewmodel.AceDeviceInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceEmailInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceFirmwareViewModel
import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import com.torvatec.ace3.core.viewmodel.AceGpsInfoViewModel
import com.torvatec.ace3.core.viewmodel.AceHotSpotViewModel
import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel
import com.torvatec.ace3.core.viewmodel.AceManualViewModel
import com.torvatec.ace3.core.viewmodel.AcePermissionViewModel
import com.torvatec.ace3.core.viewmodel.AceRunCountViewModel
import com.torvatec.ace3.core.viewmodel.AceSettingViewModel
import com.torvatec.ace3.core.viewmodel.AceSwitchModeViewModel
import com.torvatec.ace3.core.viewmodel.AceTabMenuViewModel
import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoBMWViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoDownloadViewModel
import com.torvatec.ace3.core.viewmodel.AceVideoListViewModel
import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel
import com.torvatec.ace3.core.viewmodel.AceWifiSettingViewModel as _unusedAlias
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

// Must be declared before coreModule, top-level properties initialize in order.
private val coreModuleInit: DI.Builder.() -> Unit = {
    bind<RepoMode>() with singleton(creator = RepoModeProvider)
    bind<AppDisconnectCommand>() with provider(creator = AppDisconnectCommandProvider)
    bind<AppSwitchToMainCommand>() with provider(creator = AppSwitchToMainCommandProvider)
    bind<AppSwitchToSubCommand>() with provider(creator = AppSwitchToSubCommandProvider)
    bind<AceDeviceInfoViewModel>() with provider(creator = AceDeviceInfoViewModelProvider)
    bind<AceGpsInfoViewModel>() with provider(creator = AceGpsInfoViewModelProvider)
    bind<AceVideoBMWViewModel>() with provider(creator = AceVideoBMWViewModelProvider)
    bind<AceVideoDownloadViewModel>() with provider(creator = AceVideoDownloadViewModelProvider)
    bind<AceSwitchModeViewModel>() with provider(creator = AceSwitchModeViewModelProvider)
    bind<AceFirmwareViewModel>() with provider(creator = AceFirmwareViewModelProvider)
    bind<AceLiveViewViewModel>() with provider(creator = AceLiveViewViewModelProvider)
    bind<AceManualViewModel>() with provider(creator = AceManualViewModelProvider)
    bind<AceWifiSettingViewModel>() with provider(creator = AceWifiSettingViewModelProvider)
    bind<AceHotSpotViewModel>() with provider(creator = AceHotSpotViewModelProvider)
    bind<AceSettingViewModel>() with provider(creator = AceSettingViewModelProvider)
    bind<AceBrandViewModel>() with provider(creator = AceBrandViewModelProvider)
    bind<AceTabMenuViewModel>() with provider(creator = AceTabMenuViewModelProvider)
    bind<AcePermissionViewModel>() with provider(creator = AcePermissionViewModelProvider)
    bind<AceTermsOfServiceViewModel>() with provider(creator = AceTermsOfServiceViewModelProvider)
    bind<AceEmailInfoViewModel>() with provider(creator = AceEmailInfoViewModelProvider)
    bind<AceRunCountViewModel>() with provider(creator = AceRunCountViewModelProvider)
    bind<AceCarLocationViewModel>() with provider(creator = AceCarLocationViewModelProvider)
    bind<AceVideoListViewModel>() with provider(creator = AceVideoListViewModelProvider)
    bind<AceFwUpViewModel>() with provider(creator = AceFwUpViewModelProvider)
}

/**
 * The module only stores the init lambda here; its bindings reach a container when that container
 * imports it, for example DI { import(coreModule) }, at which point Kodein runs the lambda against
 * that container's builder. Until such an import happens, none of the types above can be retrieved
 * through this module.
 */
val coreModule = DI.Module(name = "Core Module", init = coreModuleInit)

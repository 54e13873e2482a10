/*
 * Creates the AceSettingRepositoryImpl, passing the Kodein container as its only constructor
 * argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI

internal val AceSettingRepositoryImplProvider:
    (NoArgBindingDI<Any>).() -> AceSettingRepositoryImpl = {
    AceSettingRepositoryImpl(di)
}

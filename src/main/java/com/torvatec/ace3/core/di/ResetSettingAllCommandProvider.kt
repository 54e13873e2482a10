/*
 * Creates a ResetSettingAllCommand, passing the Kodein container as its only constructor argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingAllCommand
import org.kodein.di.bindings.NoArgBindingDI

internal val ResetSettingAllCommandProvider:
    (NoArgBindingDI<Any>).() -> ResetSettingAllCommand = {
    ResetSettingAllCommand(di)
}

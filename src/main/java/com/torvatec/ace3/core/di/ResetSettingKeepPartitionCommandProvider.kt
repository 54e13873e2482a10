/*
 * Creates a ResetSettingKeepPartitionCommand, passing the Kodein container as its only constructor
 * argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.ResetSettingKeepPartitionCommand
import org.kodein.di.bindings.NoArgBindingDI

internal val ResetSettingKeepPartitionCommandProvider:
    (NoArgBindingDI<Any>).() -> ResetSettingKeepPartitionCommand = {
    ResetSettingKeepPartitionCommand(di)
}

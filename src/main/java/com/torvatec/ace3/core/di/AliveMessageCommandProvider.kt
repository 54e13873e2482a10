/*
 * Creates an AliveMessageCommand, passing the Kodein container as its only constructor argument.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import org.kodein.di.bindings.NoArgBindingDI

internal val AliveMessageCommandProvider: (NoArgBindingDI<Any>).() -> AliveMessageCommand = {
    AliveMessageCommand(di)
}

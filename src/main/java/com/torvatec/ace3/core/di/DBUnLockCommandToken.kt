/*
 * Captures DBUnLockCommand as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.DBUnLockCommand
import org.kodein.type.TypeReference

internal class DBUnLockCommandToken : TypeReference<DBUnLockCommand>() {
}

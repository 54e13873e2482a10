/*
 * Captures DBLockCommand as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.connector.dashcam.command.DBLockCommand
import org.kodein.type.TypeReference

internal class DBLockCommandToken : TypeReference<DBLockCommand>() {
}

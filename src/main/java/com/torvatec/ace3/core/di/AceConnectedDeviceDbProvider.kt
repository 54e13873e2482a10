/*
 * Builds an AceConnectedDeviceDB for a Kodein binding, resolving the untagged AceLocalDb through
 * the binding's direct DI, so AceLocalDb must be bound or the lookup fails.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.datalayer.sources.localdb.AceConnectedDeviceDB
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal object AceConnectedDeviceDbProvider : (NoArgBindingDI<*>) -> AceConnectedDeviceDB  {
    override fun invoke(singleton: NoArgBindingDI<*>): AceConnectedDeviceDB {
        return AceConnectedDeviceDB((singleton as DirectDIAware).directDI.Instance(generic<AceLocalDb>(), null))
    }
}

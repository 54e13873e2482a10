package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.datalayer.sources.localdb.AceConnectedDeviceDB
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal object AceConnectedDeviceDbProvider : (NoArgBindingDI<*>) -> AceConnectedDeviceDB  {
    /**
     * The cast to JVMTypeToken<AceLocalDb> cannot be checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<*>): AceConnectedDeviceDB {
        // Looks up the untagged AceLocalDb binding (null tag); the lookup fails if no AceLocalDb
        // is bound.
        return AceConnectedDeviceDB((singleton as DirectDIAware).directDI.Instance(GenericJVMTypeTokenDelegate(typeToken((object : TypeReference<AceLocalDb>() {}).superType) as JVMTypeToken<AceLocalDb>, AceLocalDb::class.java), null))
    }
}

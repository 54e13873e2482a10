package com.torvatec.ace3.core.di

import android.content.Context
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal object AceBleScannerProvider : (NoArgBindingDI<*>) -> AceBleScanner  {
    /**
     * The cast to JVMTypeToken<Context> cannot be checked at runtime because of erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<*>): AceBleScanner {
        // Looks up the untagged Context binding (null tag); the lookup fails if no Context is
        // bound.
        return AceBleScanner((singleton as DirectDIAware).directDI.Instance(GenericJVMTypeTokenDelegate(typeToken((object : TypeReference<Context>() {}).superType) as JVMTypeToken<Context>, Context::class.java), null))
    }
}

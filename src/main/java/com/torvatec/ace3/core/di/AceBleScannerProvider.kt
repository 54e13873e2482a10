/*
 * Builds an AceBleScanner for a Kodein binding by looking up the untagged Context instance through
 * the binding's direct DI and passing it in.
 */
package com.torvatec.ace3.core.di

import android.content.Context
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import org.kodein.di.DirectDIAware
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal object AceBleScannerProvider : (NoArgBindingDI<*>) -> AceBleScanner  {
    override fun invoke(singleton: NoArgBindingDI<*>): AceBleScanner {
        return AceBleScanner((singleton as DirectDIAware).directDI.Instance(generic<Context>(), null))
    }
}

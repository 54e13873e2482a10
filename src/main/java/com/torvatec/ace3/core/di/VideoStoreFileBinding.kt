/*
 * Kodein no-argument binding factory: each call constructs an AceVideoStoreFile from the binding's
 * DI container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.sources.file.AceVideoStoreFile
import org.kodein.di.bindings.NoArgBindingDI

internal object VideoStoreFileBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceVideoStoreFile {
        return AceVideoStoreFile(binding.di)
    }
}

/*
 * Kodein binding factory that resolves the common store from the container and wraps it in the
 * common repository implementation.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepositoryImpl
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object CommonRepositoryBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceCommonRepositoryImpl {
        // Resolved by type with no tag, so an untagged AceCommonStore binding must be present or
        // resolution fails.
        val store: AceCommonStore = binding.instance()
        return AceCommonRepositoryImpl(store)
    }
}

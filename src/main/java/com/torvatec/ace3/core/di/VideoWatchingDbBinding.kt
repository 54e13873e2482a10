/*
 * Kodein binding factory that resolves the local database and wraps it in the video watching DB
 * source.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.datalayer.sources.localdb.AceVideoWatchingDB
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VideoWatchingDbBinding {
    operator fun invoke(binding: NoArgBindingDI<*>): AceVideoWatchingDB {
        // Resolved by type with no tag, so the container must bind AceLocalDb.
        val aceLocalDb: AceLocalDb = binding.instance()
        return AceVideoWatchingDB(aceLocalDb)
    }
}

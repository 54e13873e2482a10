/*
 * Tags a store as one of two categories.
 */
package com.torvatec.ace3.core.datalayer.sources.store

internal enum class AceStoreCategory {
    Common,
    Cfg,
}

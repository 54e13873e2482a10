/*
 * Enumerates the five kinds of store backing.
 */
package com.torvatec.ace3.core.datalayer.sources.store

internal enum class AceStoreType {
    Cache, DB, Pref, DashCam, File,
}

/*
 * Captures AceCfgStore as a Kodein type token, keeping its type at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object AceCfgStoreType : TypeReference<AceCfgStore>()

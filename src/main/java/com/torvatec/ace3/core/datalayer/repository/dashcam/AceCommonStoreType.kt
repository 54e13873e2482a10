/*
 * Captures AceCommonStore as a Kodein type token, so its type stays available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object AceCommonStoreType : TypeReference<AceCommonStore>()

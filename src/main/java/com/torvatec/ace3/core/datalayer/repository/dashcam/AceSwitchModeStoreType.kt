/*
 * Captures AceSwitchModeStore as a Kodein type token, so its type stays available at runtime.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore

import org.kodein.type.TypeReference

@Suppress("ClassName")
internal object AceSwitchModeStoreType : TypeReference<AceSwitchModeStore>()

/*
 * Declares a Kodein TypeReference capturing AceCfgStore as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import org.kodein.type.TypeReference

private class AceCfgStoreTypeRef : TypeReference<AceCfgStore>()

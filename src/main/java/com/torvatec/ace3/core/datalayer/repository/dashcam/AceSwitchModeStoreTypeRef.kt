/*
 * Declares a Kodein TypeReference capturing AceSwitchModeStore as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore
import org.kodein.type.TypeReference

private class AceSwitchModeStoreTypeRef : TypeReference<AceSwitchModeStore>()

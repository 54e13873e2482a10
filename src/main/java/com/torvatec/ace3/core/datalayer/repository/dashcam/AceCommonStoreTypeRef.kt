/*
 * Declares a Kodein TypeReference capturing AceCommonStore as a runtime type token.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import org.kodein.type.TypeReference

private class AceCommonStoreTypeRef : TypeReference<AceCommonStore>()

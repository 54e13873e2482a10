/*
 * Kodein type token that captures AceConnectionViewModel for type-exact binding lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class AceConnectionViewModelTypeRef : TypeReference<AceConnectionViewModel>()

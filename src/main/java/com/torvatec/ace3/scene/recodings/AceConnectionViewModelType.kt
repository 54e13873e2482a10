/*
 * Kodein type token that captures AceConnectionViewModel as a generic type for dependency lookups.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class AceConnectionViewModelType : TypeReference<AceConnectionViewModel>()

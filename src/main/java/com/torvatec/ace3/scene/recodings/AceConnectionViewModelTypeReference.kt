/*
 * Subclasses Kodein's TypeReference to capture AceConnectionViewModel as a generic type token.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class AceConnectionViewModelTypeReference : TypeReference<AceConnectionViewModel>()

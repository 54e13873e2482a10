/*
 * Captures the full AceConnectionViewModel type as a Kodein TypeReference subclass for type-based
 * lookups.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel

import org.kodein.type.TypeReference

internal class AceConnectionViewModelTypeReference : TypeReference<AceConnectionViewModel>()

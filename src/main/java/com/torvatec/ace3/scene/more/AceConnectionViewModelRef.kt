/*
 * Captures AceConnectionViewModel as a Kodein type token for generic-type lookups.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel

import org.kodein.type.TypeReference

internal class AceConnectionViewModelRef : TypeReference<AceConnectionViewModel>()

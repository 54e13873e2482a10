/*
 * Kodein TypeReference that keeps AceConnectionViewModel as a type token at runtime.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel

import org.kodein.type.TypeReference

internal class ConnectionViewModelRef : TypeReference<AceConnectionViewModel>()

/*
 * Kodein type token that captures the generic type AceConnectionViewModel.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel

import org.kodein.type.TypeReference

internal class ConnectionViewModelType : TypeReference<AceConnectionViewModel>()

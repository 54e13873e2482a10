/*
 * Kodein type token capturing the generic type AceLiveViewViewModel.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel

import org.kodein.type.TypeReference

internal class LiveViewViewModelType : TypeReference<AceLiveViewViewModel>()

/*
 * Kodein TypeReference that keeps AceLiveViewViewModel as a type token at runtime.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveViewViewModel

import org.kodein.type.TypeReference

internal class LiveViewViewModelRef : TypeReference<AceLiveViewViewModel>()

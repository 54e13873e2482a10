/*
 * Subclassing TypeReference captures AcePairingViewModel as a Kodein type token.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AcePairingViewModel

import org.kodein.type.TypeReference

internal class PairingViewModelType : TypeReference<AcePairingViewModel>()

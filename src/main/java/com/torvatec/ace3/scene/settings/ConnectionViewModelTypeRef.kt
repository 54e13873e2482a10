/*
 * Captures the connection view model type as a Kodein type reference.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class ConnectionViewModelTypeRef : TypeReference<AceConnectionViewModel>()

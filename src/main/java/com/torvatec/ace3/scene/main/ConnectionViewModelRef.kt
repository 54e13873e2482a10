/*
 * Kodein type reference that captures the connection view model type at runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class ConnectionViewModelRef : TypeReference<AceConnectionViewModel>()

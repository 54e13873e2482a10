/*
 * Kodein TypeReference subclass that keeps AceConnectionViewModel's full type available at
 * runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class AceConnectionViewModelTypeReference : TypeReference<AceConnectionViewModel>()

/*
 * Kodein type reference that captures the firmware update view model type at runtime.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import org.kodein.type.TypeReference

internal class FwUpViewModelRef : TypeReference<AceFwUpViewModel>()

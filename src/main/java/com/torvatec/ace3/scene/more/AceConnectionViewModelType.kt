/*
 * Supplies Kodein with a captured type token for AceConnectionViewModel through subclassing.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

internal class AceConnectionViewModelType : TypeReference<AceConnectionViewModel>()

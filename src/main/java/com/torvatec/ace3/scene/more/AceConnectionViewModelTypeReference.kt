package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceConnectionViewModel
import org.kodein.type.TypeReference

/**
 * A type reference of Ace connection view model.
 * This allows the information about generic types to persist until run time.
 */
internal class AceConnectionViewModelTypeReference : TypeReference<AceConnectionViewModel>()

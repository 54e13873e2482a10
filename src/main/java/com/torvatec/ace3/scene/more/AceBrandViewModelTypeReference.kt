package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import org.kodein.type.TypeReference

/**
 * A type reference of Ace brand view model.
 * This allows the information about generic types to persist until run time.
 */
internal class AceBrandViewModelTypeReference : TypeReference<AceBrandViewModel>()

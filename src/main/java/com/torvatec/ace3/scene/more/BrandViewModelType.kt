/*
 * Kodein type token for AceBrandViewModel, used to resolve that view model by type.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel

import org.kodein.type.TypeReference

internal class BrandViewModelType : TypeReference<AceBrandViewModel>()

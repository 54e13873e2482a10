/*
 * Subclassing TypeReference captures AceBrandViewModel as a Kodein type token.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel

import org.kodein.type.TypeReference

internal class BrandViewModelType : TypeReference<AceBrandViewModel>()

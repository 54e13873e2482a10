/*
 * Captures AceBrandViewModel as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceBrandViewModel
import org.kodein.type.TypeReference

internal class AceBrandViewModelToken : TypeReference<AceBrandViewModel>()

/*
 * Captures AceTermsOfServiceViewModel as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceTermsOfServiceViewModel
import org.kodein.type.TypeReference

internal class AceTermsOfServiceViewModelToken : TypeReference<AceTermsOfServiceViewModel>()

/*
 * Captures AceTabMenuViewModel as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceTabMenuViewModel
import org.kodein.type.TypeReference

internal class AceTabMenuViewModelToken : TypeReference<AceTabMenuViewModel>()

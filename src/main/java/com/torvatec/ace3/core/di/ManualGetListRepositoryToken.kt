/*
 * Captures ManualGetListRepository as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.ManualGetListRepository
import org.kodein.type.TypeReference

internal class ManualGetListRepositoryToken : TypeReference<ManualGetListRepository>()

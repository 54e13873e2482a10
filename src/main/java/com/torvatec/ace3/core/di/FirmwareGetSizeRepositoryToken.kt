/*
 * Captures FirmwareGetSizeRepository as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.FirmwareGetSizeRepository
import org.kodein.type.TypeReference

internal class FirmwareGetSizeRepositoryToken : TypeReference<FirmwareGetSizeRepository>()

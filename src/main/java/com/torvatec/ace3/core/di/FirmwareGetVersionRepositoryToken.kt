/*
 * Captures FirmwareGetVersionRepository as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.FirmwareGetVersionRepository
import org.kodein.type.TypeReference

internal class FirmwareGetVersionRepositoryToken : TypeReference<FirmwareGetVersionRepository>()

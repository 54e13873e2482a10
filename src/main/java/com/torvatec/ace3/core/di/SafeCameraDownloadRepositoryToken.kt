/*
 * Captures SafeCameraDownloadRepository as a runtime type key for Kodein bindings and dependency
 * lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.SafeCameraDownloadRepository
import org.kodein.type.TypeReference

internal class SafeCameraDownloadRepositoryToken : TypeReference<SafeCameraDownloadRepository>()

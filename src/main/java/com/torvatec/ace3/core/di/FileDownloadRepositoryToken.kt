/*
 * Captures FileDownloadRepository as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.data.repository.FileDownloadRepository
import org.kodein.type.TypeReference

internal class FileDownloadRepositoryToken : TypeReference<FileDownloadRepository>()

/*
 * Captures SafeCameraFileDownloader as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.domain.file.SafeCameraFileDownloader
import org.kodein.type.TypeReference

internal class SafeCameraFileDownloaderToken : TypeReference<SafeCameraFileDownloader>()

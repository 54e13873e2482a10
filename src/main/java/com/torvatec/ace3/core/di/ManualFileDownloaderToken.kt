/*
 * Captures ManualFileDownloader as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.domain.file.ManualFileDownloader
import org.kodein.type.TypeReference

internal class ManualFileDownloaderToken : TypeReference<ManualFileDownloader>()

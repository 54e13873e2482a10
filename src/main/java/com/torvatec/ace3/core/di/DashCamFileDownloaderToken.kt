/*
 * Captures DashCamFileDownloader as a runtime type key for Kodein bindings and lookups.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.domain.file.DashCamFileDownloader
import org.kodein.type.TypeReference

internal class DashCamFileDownloaderToken : TypeReference<DashCamFileDownloader>()

package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.domain.file.FirmwareFileDownloader
import org.kodein.type.TypeReference

/** Firmware file downloader tokens **/
internal class FirmwareFileDownloaderToken : TypeReference<FirmwareFileDownloader>()

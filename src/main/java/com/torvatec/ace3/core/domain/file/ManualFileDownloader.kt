/*
 * Points FileDownloader's base directory at fileManager.manualDir, re-read through the getter on
 * every access.
 */
package com.torvatec.ace3.core.domain.file

import com.torvatec.ace3.core.platform.file.FileDownloader
import org.kodein.di.DI

class ManualFileDownloader(di: DI) : FileDownloader(di) {

    override val baseDir: String
        get() = fileManager.manualDir
}

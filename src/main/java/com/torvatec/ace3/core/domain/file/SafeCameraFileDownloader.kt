/*
 * Points FileDownloader's base directory at fileManager.safeCameraDir, re-read through the getter
 * on every access.
 */
package com.torvatec.ace3.core.domain.file

import com.torvatec.ace3.core.platform.file.FileDownloader
import org.kodein.di.DI

class SafeCameraFileDownloader(di: DI) : FileDownloader(di) {

    override val baseDir: String
        get() = fileManager.safeCameraDir
}

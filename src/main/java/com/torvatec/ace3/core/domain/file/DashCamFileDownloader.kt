/*
 * Specializes FileDownloader by overriding its base directory with null.
 */
package com.torvatec.ace3.core.domain.file

import com.torvatec.ace3.core.platform.file.FileDownloader
import org.kodein.di.DI

class DashCamFileDownloader(di: DI) : FileDownloader(di) {
    override val baseDir: String? = null
}

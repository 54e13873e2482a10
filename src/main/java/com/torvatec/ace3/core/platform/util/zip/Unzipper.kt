/*
 * Extracts every file entry of the archive at path/name into a fresh path/temp directory on the IO
 * dispatcher. It returns one UploadableFirmwareInfo per extracted file, holding the flattened
 * name, the temp directory, the byte size and the md5. Each entry is streamed to disk and then
 * read back whole to hash it, so memory use grows with the largest entry.
 */
package com.torvatec.ace3.core.platform.util.zip

import com.torvatec.ace3.core.domain.entity.UploadableFirmwareInfo
import com.torvatec.ace3.core.platform.util.file.md5
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Unzipper {
    suspend fun unzip(path: String, name: String): List<UploadableFirmwareInfo> = withContext(Dispatchers.IO) {
        val filename = "$path/$name"
        val destinationDirectory = "$path/temp"
        val destinationDir = File(destinationDirectory)

        // Earlier temp contents are wiped first, so the temp directory holds only files from this
        // archive.
        if (destinationDir.exists())
            destinationDir.deleteRecursively()

        destinationDir.mkdirs()

        val result = arrayListOf<UploadableFirmwareInfo>()

        val zipFile = ZipFile(File(filename))
        try {
        for (entry in zipFile.entries()) {
            if (entry.isDirectory) {
                continue
            }

            // Process each entry
            zipFile.getInputStream(entry).buffered()
                .use { bis ->
                    var entryName = entry.name

                    // Directory parts are stripped: entry fw/main.bin becomes temp/main.bin.
                    // Entries that share a final name overwrite one another on disk.
                    if (entry.name.contains(File.separator))
                        entryName = entry.name.substring(entry.name.lastIndexOf(File.separatorChar) + 1)

                    val file = File(destinationDirectory, entryName)

                    file.createNewFile()

                    BufferedOutputStream(
                        FileOutputStream(file),
                        8192
                    )
                        .use { bos ->
                            bis.copyTo(bos)
                        }

                    val ba = file.readBytes()

                    val md5 = ba.md5

                    // When the hash is null, the file stays extracted but is left out of the
                    // returned list.
                    if (md5 != null) {
                        result.add(
                            UploadableFirmwareInfo(
                                entryName,
                            destinationDirectory,
                            ba.size,
                            md5))
                    }
                }
        }
        } finally {
            // The archive is closed even when extraction throws, and the exception still reaches
            // the caller.
            zipFile.close()
        }

        result
    }
}

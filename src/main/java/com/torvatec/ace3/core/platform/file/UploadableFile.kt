/*
 * Streams a local file to a callback in chunks of up to 64 KiB. The file is opened in the
 * constructor, so a missing path throws there, and read closes the stream, so each instance allows
 * one pass.
 */
package com.torvatec.ace3.core.platform.file

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class UploadableFile(private val path: String) {
    private val inputStream: BufferedInputStream

    init {
        val stream: InputStream = FileInputStream(File(path))
        inputStream = if (stream is BufferedInputStream) {
            stream
        } else {
            BufferedInputStream(stream, 65536)
        }
    }

    /**
     * A full chunk passes the shared buffer itself, which the next read overwrites, so block must
     * consume or copy it first; a shorter chunk passes a fresh copy of exactly count bytes.
     */
    fun read(block: (ByteArray) -> Unit) {
        try {
            var count: Int
            val buffer = ByteArray(65536)
            do {
                count = inputStream.read(buffer)
                if (count >= 0) {
                    if (count < 65536) {
                        val b = buffer.copyOfRange(0, count)
                        block.invoke(b)
                    } else {
                        block.invoke(buffer)
                    }
                }
            } while (count >= 0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream.close()
        }
    }
}

/*
 * Stages a download in a temporary file, then puts it at a target path, optionally confined to a
 * subclass's base directory. Call createFile first: it records the target, clears any existing
 * file there and makes a fresh temp file. appendBytes then adds chunks to the temp file, and flush
 * moves the temp file onto the target or cancel deletes it. Path accessors return an empty string
 * until createFile has run.
 */
package com.torvatec.ace3.core.platform.file

import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.currentMillis
import java.io.File
import org.kodein.di.DI
import org.kodein.di.instance

abstract class FileDownloader(di: DI) {
    protected open val TAG = this::class.simpleName.toString()
    abstract val baseDir: String?
    private var file: File? = null
    private var tempFile: File? = null
    protected val fileManager: FileManager by di.instance()

    val path: String
        get() = file?.absolutePath ?: ""
    val name: String
        get() = file?.name ?: ""
    val parentPath: String
        get() = file?.parentFile?.absolutePath ?: ""
    val bytes: ByteArray?
        get() = file?.readBytes()

    fun isExist(path: String): Boolean {
        return File(path).exists()
    }

    fun isExist(dir: String, name: String): Boolean {
        return isExist(getPath(dir, name))
    }

    // Data is written to a temp file first; flush() moves it onto the target file.
    fun createFile(path: String) {
        file = File(path)
        file?.let {
            if (it.exists()) it.delete()
            it.parentFile?.mkdirs()
        }
        Logger.w(TAG, "path = ${file?.absolutePath}")
        val tempPath = "${fileManager.tempDir}/${currentMillis()}.tmp"
        val temp = File(tempPath)
        if (temp.exists()) temp.delete()
        temp.createNewFile()
        tempFile = temp
    }

    fun createFile(dir: String = "", name: String) {
        createFile(getPath(dir, name))
    }

    private fun getPath(dir: String, name: String): String {
        return if (dir.isNotEmpty()) {
            val parentDir = if (dir.last() == '/') dir.substring(0, dir.length - 1) else dir
            // With baseDir "/data", dir "img/" and name "a.png", the trailing slash is dropped,
            // giving "/data/img/a.png"; with no baseDir the dir is used unchanged.
            baseDir?.let { requireInsideBase(it, "$it/$parentDir/$name") } ?: "$dir/$name"
        } else {
            baseDir?.let { requireInsideBase(it, "$it/$name") } ?: name
        }
    }

    private fun requireInsideBase(base: String, path: String): String {
        // Canonical forms resolve ".." segments, so "/data/../etc/x" fails the check against
        // "/data"; an empty base is treated as the filesystem root.
        val baseFile = File(if (base.isEmpty()) File.separator else base).canonicalFile
        val target = File(path).canonicalFile
        require(target.startsWith(baseFile)) { "path is outside of base directory: $path" }
        return path
    }

    fun appendBytes(len: Long, byteArray: ByteArray) {
        // Only the first len bytes of the buffer are written.
        val bArray = byteArray.copyOfRange(0, len.toInt())
        tempFile?.appendBytes(bArray)
    }

    fun flush() {
        file?.let { file ->
            tempFile?.let { temp ->
                if (!temp.renameTo(file)) {
                    temp.copyTo(file, overwrite = true)
                    temp.delete()
                }
            }
        }
    }

    fun cancel() {
        tempFile?.delete()
    }

}

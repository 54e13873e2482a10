/*
 * Checks, uploads and burns dash cam firmware kept in the app's assets. getFwPkg picks the package
 * for a model, and getFirmwareVersion reads a version string from a firmware file. versionCheck
 * decides whether to upgrade; the cancel flag set through setCheckedCancelFlag forces its answer
 * to false. uploadFw first computes the MD5 and size of the boot, sys, lnx and rom files, then
 * sends them in that order through PutFileCommand in 64 KiB chunks and reports overall progress.
 * updateFw then starts BurnFirmwareCommand over WiFi, so a caller runs it after a successful
 * upload.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.content.Context
import android.content.res.AssetManager
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.command.BurnFirmwareCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.PutFileCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.domain.dashcammodel.AceBMW
import com.torvatec.ace3.core.domain.dashcammodel.AceBMWPro
import com.torvatec.ace3.core.domain.dashcammodel.AceMINI
import com.torvatec.ace3.core.domain.dashcammodel.AceMINIPro
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.file.md5
import com.torvatec.ace3.core.viewmodel.AceFwFile
import com.torvatec.ace3.core.viewmodel.AceFwPkg
import com.torvatec.ace3.core.viewmodel.AceFwUpInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.kodein.di.DI
import org.kodein.di.instance

class AceFwUpRepositoryImpl(
    val di: DI
) : AceRepository(), AceFwUpRepository {

    private val context: Context by di.instance()
    private val assetManager: AssetManager by lazy { context.assets }

    private val dashCamRepository: AceDashCamRepository by di.instance()

    /**
     * Only versionCheck reads this flag; uploadFw and updateFw ignore it, so it stops an upgrade
     * only when set before the version check.
     */
    private var fwUpCanceledFlag = false

    override suspend fun setCheckedCancelFlag(cancelFlag: Boolean): Boolean {
        fwUpCanceledFlag = cancelFlag
        return fwUpCanceledFlag
    }

    override suspend fun getFwPkg(
        dashCamModel: DashCamModel,
        fwUpInfo: AceFwUpInfo
    ): AceFwPkg? =
        when (dashCamModel) {
            is AceBMW -> fwUpInfo.ace30
            is AceMINI -> fwUpInfo.ace30Mini
            is AceBMWPro -> fwUpInfo.ace30Pro
            is AceMINIPro -> fwUpInfo.ace30ProMini
            else -> null
        }

    /**
     * Any failure to open the asset gives null, including compressed assets that openFd cannot
     * map; makeFileInfo then returns null and uploadFw fails before sending anything.
     */
    private fun getFileSize(path: String, fileName: String): Long? =
        try {
            assetManager.openFd("$path/$fileName").use { it.length }
        } catch (e: Exception) {
            null
        }

    /**
     * Reads the whole asset into memory to hash it; any exception gives null.
     */
    private fun getMD5(path: String, fileName: String): String? =
        try {
            assetManager.open("$path/$fileName").use { it.readBytes().md5 }
        } catch (e: Exception) {
            null
        }

    /**
     * Streams an asset to onRead chunk by chunk and checks the connection phase before each read.
     * The chunk read in that pass is still delivered, and the loop then ends. Returns true only
     * when end of stream is reached while still connected. For example, a 150,000-byte file gives
     * chunks of 65536, 65536 and 18928 bytes, then read returns -1. A failure to open the asset is
     * thrown to the caller; it is outside the try.
     */
    fun getBytes(
        path: String,
        fileName: String,
        onRead: (ByteArray) -> Unit
    ): Boolean {
        val inputStream = assetManager.open("$path/$fileName")

        return inputStream.use { stream ->
            try {
                // 64 KiB read buffer
                var bytes = ByteArray(65536)
                var len: Int
                var isRunning = true

                do {
                    isRunning = dashCamRepository.isConnectedPhase()
                    Logger.w("FWUP") { "Repo::getByte Running Connected :$isRunning" }

                    len = stream.read(bytes)
                    if (len >= 0) {
                        if (len >= 65536) {
                            // A full read passes the shared buffer itself, and the next read
                            // overwrites it, so onRead must use or copy the bytes before
                            // returning.
                            onRead(bytes)
                        } else {
                            onRead(bytes.copyOfRange(0, len))
                        }
                    }
                } while (len >= 0 && isRunning)
                // Holds the phase seen at the start of the last pass, the one whose read returned
                // -1.
                isRunning
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Reads the whole asset; a read error gives null, while an open error is thrown to the caller.
     */
    private fun getBytes(path: String, fileName: String): ByteArray? {
        return assetManager.open("$path/$fileName").use {
            try {
                it.readBytes()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    private fun getAssetBytes(path: String, fileName: String): ByteArray? {
        // Opening happens outside the try, so a missing asset throws instead of returning null;
        // only read errors give null.
        val inputStream = assetManager.open("$path/$fileName")
        return try {
            inputStream.use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The version is the 10 bytes at offsets 40 to 49, decoded as UTF-8 and passed through
     * trimZeros. A file shorter than 50 bytes makes sliceArray throw; the exception is swallowed
     * and null is returned.
     */
    override fun getFirmwareVersion(versionPath: String, fileName: String): String? {
        var version: String? = null
        try {
            val byteArray = getAssetBytes(versionPath, fileName) ?: return null

            // byte ver: 40 ~ 49
            val verArray = byteArray.sliceArray(IntRange(40, 49))
            version = String(verArray, Charsets.UTF_8).trimZeros()
        } catch (e: Exception) {
        }
        Logger.w("FWUP", "getGetVersion - version: $version, path: $versionPath, fileName: $fileName")
        return version
    }

    /**
     * Drops every "v" and splits on dots, so "v1.2.3" gives [1, 2, 3]. A part that is not a number
     * throws NumberFormatException, which versionCheck catches.
     */
    private fun makeVerInt(ver: String): List<Int> =
        ver.replace("v", "").split(".").map { it.toInt() }

    override suspend fun versionCheck(bbFirmwareVer: String, fileFirmwareVer: String): Boolean {
        // 1) bbFirmwareVer 에 "@" 문자가 포함된 경우 -> 파일 버전과 다르면 업그레이드 실행
        // 2) 펌웨어 파일의 버전이 BB 버전보다 크면 -> 업그레이드 실행
        // 3) 펌웨어 파일의 버전이 BB 버전보다 같거나 작은 경우 -> 업그레이드 미실행
        var isNeedUpgrade = if (bbFirmwareVer.contains("@")) {
            // 1) 경우
            bbFirmwareVer != fileFirmwareVer
        } else {
            // 2) or 3) 경우
            try {
                val fileV = makeVerInt(fileFirmwareVer) // fileFirmwareVer 동봉된 펌웨어 정보
                val bbV = makeVerInt(bbFirmwareVer) // bbFirmwareVer BB 로부터 수집한 펌웨어 버전
                Logger.w("FWUP", "versionCheck - fileV - fileV: $fileV, bbV: $bbV")
                // True only when the file version is greater when the first three parts are
                // compared in order. For example, file [1,2,10] against device [1,2,9] gives true,
                // and [1,3,0] against [1,3,0] gives false. Parts after the third are ignored, and
                // fewer than three parts throw and give false.
                !((fileV[0] < bbV[0]) ||
                    (fileV[0] == bbV[0] && fileV[1] < bbV[1]) ||
                    (fileV[0] == bbV[0] && fileV[1] == bbV[1] && fileV[2] <= bbV[2]))
            } catch (e: Exception) {
                Logger.w("FWUP", "versionCheck error - ${e.message}")
                false
            }
        }
        // The cancel flag overrides both cases, including a version containing "@".
        if (fwUpCanceledFlag) {
            isNeedUpgrade = false
        }
        return isNeedUpgrade
    }

    /**
     * Either lookup failing gives null, which makes uploadFw return false.
     */
    private fun makeFileInfo(path: String, file: AceFwFile): FileInfo? {
        val md5 = getMD5(path, file.srcFileName) ?: return null
        val fileSize = getFileSize(path, file.srcFileName) ?: return null
        return FileInfo(file, md5, fileSize)
    }

    override suspend fun uploadFw(
        path: String,
        fwPkg: AceFwPkg,
        callback: AceFwUpUploadCB
    ): Boolean =
        withRepoContext {
            val bootInfo = makeFileInfo(path, fwPkg.boot) ?: return@withRepoContext false
            val sysInfo = makeFileInfo(path, fwPkg.sys) ?: return@withRepoContext false
            val lnxInfo = makeFileInfo(path, fwPkg.lnx) ?: return@withRepoContext false
            val romInfo = makeFileInfo(path, fwPkg.rom) ?: return@withRepoContext false
            // Computed once before any transfer so that total progress can be reported across all
            // four files.
            val totalSize = bootInfo.size + sysInfo.size + lnxInfo.size + romInfo.size
            var progressSize = 0L
            // Shared with the listener callbacks; once set, the remaining files are skipped rather
            // than sent.
            var failed = false

            suspend fun uploadFileAsync(
                uploadPath: String,
                fileInfo: FileInfo,
                putFileCommand: PutFileCommand,
                md5: String,
                size: Int
            ): Boolean {
                var fileReadSize: Int
                fileReadSize = 0

                // Adds to both this file's count and the running total. For example, with a
                // 100,000-byte file in a 400,000-byte package, a first chunk of 65536 gives 65%
                // for the file and 16% overall. Both values are raised to at least 1. Only the
                // total reaches the callback; the file percentage is only logged.
                fun updateProgress(read: Int) {
                    fileReadSize += read
                    progressSize += read

                    // 파일별 업로드 진행률
                    var uploadProgress =
                        (fileReadSize.toDouble() / fileInfo.size.toDouble() * 100.0).toInt()

                    // 전체 업로드 진행률
                    var totalProgress =
                        (progressSize.toDouble() / totalSize.toDouble() * 100.0).toInt()

                    if (totalProgress == 0) {
                        totalProgress = 1
                    }
                    if (uploadProgress == 0) {
                        uploadProgress = 1
                    }
                    Logger.w("FWUP") { "Repo::updateProgress ${fileInfo.file.srcFileName}($uploadProgress% / $fileReadSize / ${fileInfo.size}), total($totalProgress% / $progressSize / $totalSize)" }
                    // update progress
                    callback.onUpload(totalProgress.toInt())
                }

                // isContCanceled ensures the continuation is resumed at most once, since a second
                // resume would throw. A failed chunk still lets getBytes keep reading, and the
                // guard absorbs those later calls.
                return suspendCancellableCoroutine { continuation ->
                    var isContCanceled = false
                    putFileCommand.execute(
                        uploadPath,
                        size,
                        md5,
                        object : CommandConnector.PutFileListener {
                            // The whole file is sent synchronously inside onReady. A successful
                            // stream does not resume the coroutine; success is reported only by
                            // onDone.
                            override fun onReady() {
                                if (getBytes(
                                        path,
                                        fileInfo.file.srcFileName
                                    ) { bytes ->
                                        Logger.w("FWUP") { "Repo::onRead Running" }

                                        // upload file
                                        if (putFileCommand.execute(bytes)) {
                                            updateProgress(bytes.size)
                                        } else {
                                            if (!isContCanceled) {
                                                continuation.resume(false)
                                            }
                                            isContCanceled = true
                                            failed = true
                                        }
                                    }
                                ) {
                                }else {
                                    // file read 실패 또는 연결 끊김
                                    Logger.w("FWUP") { "Repo::getByte Fail" }
                                    if (!isContCanceled) {
                                        continuation.resume(false)
                                    }
                                    isContCanceled = true
                                    failed = true
                                }
                            }

                            // Resumes true unless a failure already resumed false for this file.
                            override suspend fun onDone() {
                                Logger.w("FWUP") { "Repo::onDone" }
                                if (!isContCanceled) {
                                    continuation.resume(true)
                                }
                                isContCanceled = true
                            }

                            override fun onError(message: String?, cause: Exception?) {
                                Logger.e("FWUP") { "Repo::onError  message: $message, cause: $cause" }
                                if (!isContCanceled) {
                                    continuation.resume(false)
                                }
                                isContCanceled = true
                                failed = true
                            }
                        }
                    )
                }
            }

            // 파일을 순서대로 업로드, 실패 이후의 파일은 건너뜀
            suspend fun uploadFilesAsync(): List<Boolean> {
                // map calls uploadFileAsync one file at a time, and each call suspends until a
                // listener resumes it, so files are sent strictly in boot, sys, lnx, rom order.
                val uploadTasks = mutableListOf(bootInfo, sysInfo, lnxInfo, romInfo)

                return uploadTasks.map { uploadTask ->
                    val uploadPath = "/tmp/SD0/SETTING/${uploadTask.file.targetFileName}"
                    Logger.w("FWUP") { "Repo::uploadFw  name: ${uploadTask.file.srcFileName} -> $uploadPath, size: ${uploadTask.size}, md5: ${uploadTask.md5} failed: $failed" }
                    val uploadAsyncResult =
                        if (failed) {
                            false
                        } else {
                            // The delegate is resolved on each iteration, when uploadFileAsync
                            // uses it.
                            val putFileCommand: PutFileCommand by di.instance()
                            uploadFileAsync(
                                uploadPath,
                                uploadTask,
                                putFileCommand,
                                uploadTask.md5,
                                uploadTask.size.toInt()
                            )
                        }


                    uploadAsyncResult
                }
            }

            val deferredResults = uploadFilesAsync()

            Logger.w("FWUP") { "Repo::uploadFw  result - $deferredResults" }
            // Skipped files count as false, so any failure or skip makes the whole upload fail.
            deferredResults.all {
                it
            }
        }

    override suspend fun updateFw(): Boolean =
        withRepoContext {
            // Only a CommonResult.Success counts as success. Inside apply, this refers to that
            // Boolean, so the logged value is also the returned one.
            val command: BurnFirmwareCommand by di.instance()
            command.execute(AceConnType.WIFI).let { fwUpResult ->
                (fwUpResult is CommonResult.Success).apply {
                    Logger.w("FWUP") { "Repo::updateFw  fwUpResult - $this" }
                }
            }
        }

    /**
     * Holds the MD5 and size computed before uploading; the size feeds the progress totals and,
     * narrowed to Int, the put-file request.
     */
    private data class FileInfo(
        val file: AceFwFile,
        val md5: String,
        val size: Long
    )
}

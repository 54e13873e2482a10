/*
 * Handles the three email-info actions by sending each to a handler that reads or writes through
 * the common repository and then posts a matching state. Setting stores the send status as its
 * integer value and each known field. Getting reads them all back and turns the stored integer
 * into an EmailStatus. Fetching the log asks the log store for a zip of device logs and reports
 * whether a Uri came back.
 */
package com.torvatec.ace3.core.viewmodel

import android.net.Uri

import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceLogStore
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.util.time.getCurrentTimeZoneStr

import org.kodein.di.DI
import org.kodein.di.instance

class AceEmailInfoViewModel(
    override val di: DI,
) : AceViewModel<AceEmailInfoAction, AceEmailInfoState, AceEffect>(di) {
    /**
     * Resolved lazily from the DI container on first use, so construction does not touch the
     * repository.
     */
    private val commonRepository by di.instance<AceCommonRepository>()

    override suspend fun processAction(action: AceEmailInfoAction) {
        when (action) {
            is AceEmailInfoAction.GetEmailInfoAction -> processGetEmailInfoAction()
            is AceEmailInfoAction.SetEmailInfoAction -> processSetEmailInfoAction(action)
            is AceEmailInfoAction.GetLogAction -> processGetLogAction(action)
        }
    }

    private suspend fun processSetEmailInfoAction(action: AceEmailInfoAction.SetEmailInfoAction) {
        val emailStatus = action.status
        commonRepository.setSendEmailStatus(emailStatus.value)

        val emailInfos = action.info

        emailInfos.forEach {
            // Keys outside these seven are skipped and their stored values stay unchanged; the
            // map's iteration order decides the write order.
            when (it.key) {
                EmailInfo.TITLE -> commonRepository.setEmaiTitle(it.value)
                EmailInfo.EMAIL -> commonRepository.setEmailID(it.value)
                EmailInfo.CAR_MODEL -> commonRepository.setEmailCarModel(it.value)
                EmailInfo.CHECK_LOG -> commonRepository.setEmailCheckLog(it.value)
                EmailInfo.INPUT_CONTENTS -> commonRepository.setEmailInputContents(it.value)
                EmailInfo.DASHCAM_MODEL -> commonRepository.setEmailDashCamModel(it.value)
                EmailInfo.BT_NAME -> commonRepository.setEmailBTName(it.value)
                else -> return@forEach
            }
        }
        // Posted once, after all writes finish, even when the info map is empty.
        postState(AceEmailInfoState.SetEmailInfoState)
    }

    private suspend fun processGetEmailInfoAction() {
        val emailResultStatus = commonRepository.getSendEmailStatus()
        // For example, a stored 1 gives FAIL, while 2 or any value other than -1, 0 or 1 falls to
        // SUCCESS.
        val status: EmailStatus = when (emailResultStatus) {
            -1 -> EmailStatus.NONE
            0 -> EmailStatus.PROGRESS
            1 -> EmailStatus.FAIL
            else -> EmailStatus.SUCCESS
        }

        // Every key is filled, so the state always carries all seven fields, whatever was set
        // before.
        val emailInfo = mutableMapOf<EmailInfo, String>()
        emailInfo.apply {
            set(EmailInfo.TITLE, commonRepository.getEmailTitle())
            set(EmailInfo.EMAIL, commonRepository.getEmailID())
            set(EmailInfo.CAR_MODEL, commonRepository.getEmailCarModel())
            set(EmailInfo.CHECK_LOG, commonRepository.getEmailCheckLog())
            set(EmailInfo.INPUT_CONTENTS, commonRepository.getEmailInputContents())
            set(EmailInfo.DASHCAM_MODEL, commonRepository.getEmailDashCamModel())
            set(EmailInfo.BT_NAME, commonRepository.getEmailBTName())
        }

        postState(AceEmailInfoState.GetEmailInfoState(status, emailInfo))
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun processGetLogAction(action: AceEmailInfoAction.GetLogAction) {
        // Looked up on each call rather than held as fields.
        val logStore by di.instance<AceLogStore>()
        val fileManager by di.instance<FileManager>()
        val logPath = fileManager.getDeviceLogPath()

        // Any exception from getLogData becomes null, so success is false and logURI is null;
        // getDeviceLogPath runs outside the try, so its failures propagate.
        val zipFilePath: Uri? = try {
            logStore.getLogData(action.osVer, action.appVersion, getCurrentTimeZoneStr(), logPath)
        } catch (e: Exception) {
            null
        }

        postState(
            AceEmailInfoState.GetLogState(
                success = zipFilePath != null,
                logURI = zipFilePath
            )
        )
    }
}

/*
 * Callback passed to AceFwUpRepository.uploadFw, which reports upload progress as an Int.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

interface AceFwUpUploadCB {
    fun onUpload(progress:Int)
}

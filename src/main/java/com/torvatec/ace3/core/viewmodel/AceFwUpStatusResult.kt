package com.torvatec.ace3.core.viewmodel

/**
 * 文件上传状态
 */
sealed interface AceFwUpStatusResult {
    /**
     * 上传状态：闲置
     */
    object Idle : AceFwUpStatusResult

    /**
     * 上传状态：此时Ace3受文件上传进度影响，无法进行蓝牙传输数据，蓝牙及网络连接也会受影响
     * @param progress 文件上传进度值(服务器->APP手机), 0 -100
     */
    data class Uploading(val progress: Int) : AceFwUpStatusResult

    /**
     * 上传状态：固件升级中
     */
    object Updating : AceFwUpStatusResult

    /**
     * 上传状态：完成
     */
    object Completed : AceFwUpStatusResult

    /**
     * 上传状态：失败
     */
    object Failed : AceFwUpStatusResult

    /**
     * 蓝牙未连接或者未连接上
     */
    object BleNotConnected : AceFwUpStatusResult

    /**
     * wifi未连接或者未连接上
     */
    object WifiNotConnected : AceFwUpStatusResult
}

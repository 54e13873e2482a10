/*
 * Supplies a fixed log line marking where processSetDashCamNicknameAction ends.
 */
package com.torvatec.ace3.core.viewmodel

object BleCommandEndLog : () -> String {
    override fun invoke() = "processSetDashCamNicknameAction END"
}

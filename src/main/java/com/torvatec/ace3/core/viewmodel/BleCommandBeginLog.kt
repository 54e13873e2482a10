/*
 * Supplies a fixed log line marking where processSetDashCamNicknameAction begins.
 */
package com.torvatec.ace3.core.viewmodel

object BleCommandBeginLog : () -> String {
    override fun invoke() = "processSetDashCamNicknameAction BEGIN"
}

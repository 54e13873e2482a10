/*
 * Builds a switch-mode result text; a null result prints as "switchMode result - null".
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal class SwitchModeResultMessage(
    private val result: Boolean?,
) : () -> String {
    override fun invoke() = "switchMode result - $result"
}

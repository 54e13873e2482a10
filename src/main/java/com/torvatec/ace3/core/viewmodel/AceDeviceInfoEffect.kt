/*
 * A sealed effect type whose private constructor limits it to the SwitchToDriving object declared
 * here.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceDeviceInfoEffect private constructor() : AceEffect {
    object SwitchToDriving : AceDeviceInfoEffect()
}

/*
 * Names the device manuals. Their ordinals, 0 and 1, are passed as navigation arguments, so
 * reordering the entries changes those values.
 */
package com.torvatec.ace3.scene.more

enum class DeviceManual {
    ACE30,
    ACE30PRO
}

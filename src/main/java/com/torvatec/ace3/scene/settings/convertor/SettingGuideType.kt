/*
 * Lists the five settings categories that the guide items and headings are keyed by.
 */
package com.torvatec.ace3.scene.settings.convertor

enum class SettingGuideType {
    CAMERA,
    RECORD,
    DISPLAY,
    VOLUME,
    SYSTEM
}

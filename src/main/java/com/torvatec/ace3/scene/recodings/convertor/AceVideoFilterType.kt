/*
 * Lists the video filter choices: radar with G-sensor, or either alone.
 */
package com.torvatec.ace3.scene.recodings.convertor

enum class AceVideoFilterType {
    RADAR_GSENSOR,
    RADAR,
    GSENSOR,
}

/*
 * Names the front and rear camera channels.
 */
package com.torvatec.ace3.scene.device

enum class CamChannel {
    CHANNEL_FRONT, CHANNEL_REAR
}

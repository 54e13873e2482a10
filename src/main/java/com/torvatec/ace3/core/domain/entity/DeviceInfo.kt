/*
 * Describes a connected device's channels, versions, thumbnail support and live-view address;
 * liveViewUri defaults to null, so callers may supply only liveViewUrl.
 */
package com.torvatec.ace3.core.domain.entity

import android.net.Uri

data class DeviceInfo(
    val front: Boolean,
    val supportedThumb: Boolean,
    val channelCount: Int,
    val micomVersion: Int,
    val rtspPlayMode: Int,
    val liveViewUrl: String,
    val liveViewUri: Uri? = null,
)

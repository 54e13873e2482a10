/*
 * Names the photo and video tabs of the remote view.
 */
package com.torvatec.ace3.scene.device

enum class RemoteTab {
    TAB_PHOTO, TAB_VIDEO
}

/*
 * Opens the current video's local path with Android's MediaPlayer and returns the duration in
 * milliseconds, or 0 if any step throws.
 */
package com.torvatec.ace3.scene.recodings

import android.media.MediaPlayer

internal fun AceVideoPlayerFragment.readVideoDuration(): Int {
    val media = MediaPlayer()
    return try {
        val videoItem = aceVideoPlayerFragmentViewModel.videoFile.value
        media.let {
            val filePath = videoItem?.localPath ?: ""
            it.setDataSource(filePath)
            it.prepare()
            val duration = it.duration
            it.release()
            duration
        }
    } catch (exception: Exception) {
        // The success path releases only after reading the duration, so the player is also
        // released here.
        media.release()
        0
    }
}

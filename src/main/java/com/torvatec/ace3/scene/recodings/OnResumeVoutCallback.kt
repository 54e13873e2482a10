/*
 * Vout callback for a LibVLC player. When surfaces are created it clears the aspect ratio, sets
 * best-fit scaling and enables the video track. When they are destroyed it removes itself from the
 * vout.
 */
package com.torvatec.ace3.scene.recodings

import org.videolan.libvlc.IVLCVout
import org.videolan.libvlc.MediaPlayer

internal class OnResumeVoutCallback(
    private val player: MediaPlayer
) : IVLCVout.Callback {

    override fun onSurfacesCreated(ivlcVout: IVLCVout) {
        player.apply {
            aspectRatio = null
            videoScale = MediaPlayer.ScaleType.SURFACE_BEST_FIT
            setVideoTrackEnabled(true)
        }
    }

    override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
        ivlcVout.removeCallback(this)
    }
}

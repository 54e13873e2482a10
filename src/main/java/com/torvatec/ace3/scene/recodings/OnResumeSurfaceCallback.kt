/*
 * Sets up a libVLC player once its video surfaces exist, and unregisters itself when they are
 * destroyed.
 */
package com.torvatec.ace3.scene.recodings

import org.videolan.libvlc.IVLCVout
import org.videolan.libvlc.MediaPlayer

internal class OnResumeSurfaceCallback(private val player: MediaPlayer) :
    IVLCVout.Callback {
    // Surface가 생성되면 Player 환경을 설정하고, Surface가 제거되면 콜백을 해제함.
    override fun onSurfacesCreated(ivlcVout: IVLCVout) {
        // Null clears any forced aspect ratio, and best-fit scaling sizes the video to the
        // surface.
        player.setAspectRatio(null)
        player.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT)
        player.setVideoTrackEnabled(true)
    }

    override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
        ivlcVout.removeCallback(this)
    }
}

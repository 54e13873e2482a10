package com.torvatec.ace3.scene.recodings

import org.videolan.libvlc.IVLCVout
import org.videolan.libvlc.MediaPlayer

internal class PlayerSurfaceCallback(private val player: MediaPlayer) :
    IVLCVout.Callback {
    // 영상 표시를 위해 Surface가 생성될 때까지 기다렸다가 콜백이 전달됨.
    override fun onSurfacesCreated(ivlcVout: IVLCVout) {
        // Runs on every surface creation, so the scaling and video track are reapplied each time a
        // surface appears.
        player.setAspectRatio(null) // 플레이어 비율
        player.setVideoScale(MediaPlayer.ScaleType.SURFACE_BEST_FIT) // 비디오 Scale 방법
        player.setVideoTrackEnabled(true)
    }

    override fun onSurfacesDestroyed(ivlcVout: IVLCVout) {
        // The callback removes itself when the surface goes, so it must be registered again for
        // the next surface.
        ivlcVout.removeCallback(this)
    }
}

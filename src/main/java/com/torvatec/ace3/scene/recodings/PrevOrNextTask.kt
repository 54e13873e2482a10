package com.torvatec.ace3.scene.recodings

// 이전 및 다음 비디오 실행 태스크 -> isPrev 값에 따라 증감연산.
internal class PrevOrNextTask(
    private val isPrev: Boolean,
    private val fragment: AceVideoPlayerFragment
) {
    fun execute() {
        // playIndex changes before replay(), so replay() picks up the new index.
        if (isPrev) fragment.playIndex-- else fragment.playIndex++
        fragment.replay()
    }
}

/*
 * Models where videos come from: dash camera or local, each with an optional filter.
 */
package com.torvatec.ace3.core.domain.entity.video

sealed class AceVideoSource {
    data class DashCam(val filter: AceVideoFilter? = null) : AceVideoSource()
    data class Local(val filter: AceVideoFilter? = null) : AceVideoSource()
}

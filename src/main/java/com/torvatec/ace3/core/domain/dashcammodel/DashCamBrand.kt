package com.torvatec.ace3.core.domain.dashcammodel

/**
 * Enum representing the brand of a dash cam.
 */
enum class DashCamBrand {
    /**
     * getModel picks BMW when a name contains both brand strings.
     */
    BMW,
    MINI,
}

package com.torvatec.ace3.core.domain.dashcammodel

/**
 * model which has NOT whiteListed.
 */
class UnknownModel(
    deviceName: String,
) : DashCamModel(
    name = deviceName
)

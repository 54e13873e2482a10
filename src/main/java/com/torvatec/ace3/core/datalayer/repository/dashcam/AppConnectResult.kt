/*
 * Carries the model and UUID strings of an app connection result.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

data class AppConnectResult(
    val model: String,
    val uuid: String,
)

package com.torvatec.ace3.scene.more

/**
 * Log message for registering the wifi network callback.
 */
internal val WifiRegisterLog: () -> String = { "bindWifi - registerNetworkCallback" }

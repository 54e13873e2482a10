package com.torvatec.ace3.scene.more

/**
 * Log message for registering the cellular network callback.
 */
internal val CellularRegisterLog: () -> String = { "bindCellular - registerNetworkCallback" }

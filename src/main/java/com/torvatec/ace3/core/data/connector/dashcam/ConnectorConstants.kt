package com.torvatec.ace3.core.data.connector.dashcam

/**
 * Commands use this port, and DATA_PORT is kept separate from it.
 */
const val COMMAND_PORT = 7878

const val DATA_PORT = 8787

/**
 * The camera's address. The system property dashcam.host points a run at another host, e.g.
 * 127.0.0.1 for the stand-in camera in stubs/.
 */
val DASHCAM_HOST: String get() = System.getProperty("dashcam.host") ?: "192.168.42.1"

const val CONNECTING_TIME_OUT = 3000

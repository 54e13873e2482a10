package com.torvatec.ace3.core.data.connector.dashcam

/**
 * Commands use this port, and DATA_PORT is kept separate from it.
 */
const val COMMAND_PORT = 7878

const val DATA_PORT = 8787

const val CONNECTING_TIME_OUT = 3000

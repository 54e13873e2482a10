package com.torvatec.ace3.core.datalayer.repository.dashcam

private class ConnectWifiDataBlock {
    /**
     * Always returns true and performs no connection work.
     */
    suspend operator fun invoke() = true
}

package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.HotSpotInfo

/**
 * Represents the state of hot spot information.
 */
sealed class AceHotSpotState : AceState {

    /**
     * Represents the state when hot spot information is retrieved.
     *
     * @property hotStops The list of hot spot information.
     */
    class GetHotSpotInfoState(val hotStops: List<HotSpotInfo>? = null) : AceHotSpotState()

    /**
     * Represents the state when hot spot information is saved.
     *
     * @property result Indicates whether the save operation was successful.
     */
    class SaveHotSpotInfoState(val result: Boolean = false) : AceHotSpotState()

    /**
     * Represents the state when hot spot information is deleted.
     *
     * @property result Indicates whether the delete operation was successful.
     */
    class DeleteHotSpotInfoState(val result: Boolean = false) : AceHotSpotState()

    /**
     * Represents the state when hot spot information is renamed.
     *
     * @property result Indicates whether the rename operation was successful.
     */
    class RenameHotSpotInfoState(val result: Boolean = false) : AceHotSpotState()

    /**
     * Represents the state when hot spot connection status.
     *
     * @property result Indicates whether the connection operation was successful.
     */
    class ConnectHotSpotState(val result: Boolean = false) : AceHotSpotState()
}

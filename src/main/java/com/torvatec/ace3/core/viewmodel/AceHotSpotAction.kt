package com.torvatec.ace3.core.viewmodel

/**
 * A sealed class representing various actions related to hot spot settings.
 */
sealed class AceHotSpotAction : AceAction(AceJob.DEFAULT) {

    /**
     * Action to retrieve hot spot information.
     */
    object GetHotSpotInfoAction : AceHotSpotAction()

    /**
     * Action to save a new hot spot.
     *
     * @param ssid The SSID of the new hot spot.
     * @param password The password for the new hot spot.
     */
    class SaveHotSpotInfoAction(val ssid: String, val password: String) : AceHotSpotAction()

    /**
     * Action to delete a hot spot.
     *
     * @param ssid The SSID of the hot spot to delete.
     * @param password The current password of the hot spot.
     */
    class DeleteHotSpotInfoAction(val ssid: String, val password: String) : AceHotSpotAction()

    /**
     * Action to rename a hot spot.
     *
     * @param index The index of the hot spot in the list.
     * @param ssid The new SSID of the hot spot.
     * @param password The new password of the hot spot.
     */
    class RenameHotSpotInfoAction(
        val index: String,
        val ssid: String,
        val password: String
    ) : AceHotSpotAction()

    /**
     * Action to connect to a hot spot.
     *
     * @param index The index of the hot spot to connect to.
     */
    class ConnectHotSpotAction(val index: String) : AceHotSpotAction()
}

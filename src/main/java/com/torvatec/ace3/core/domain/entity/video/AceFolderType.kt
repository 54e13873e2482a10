/*
 * Gathers the folder names of five AceStorageType entries into a single enum entry.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceFolderType(val folerList: List<String>) {
    /**
     * The order is driving, incident, snapshot, marked, parking, which differs from
     * AceStorageType's declaration order, and the PICTURE_SNAPSHOT and ALL_TAB names are left out.
     */
    Folder(listOf(
        AceStorageType.DRIVING.folderName,
        AceStorageType.INCIDENT.folderName,
        AceStorageType.SNAPSHOT.folderName,
        AceStorageType.MARKED.folderName,
        AceStorageType.PARKING.folderName
    ))
}

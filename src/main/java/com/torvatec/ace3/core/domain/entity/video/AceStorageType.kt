/*
 * Describes each storage category by a numeric key, a folder name and the media types it allows,
 * and derives four integer flags from that key. Each flag places keyIdx in bits 8 and up. Bit 0x20
 * is set only in the non-front-only variants, and bit 0x01 is set only in the list flags, not the
 * count flags. Keys skip 4, and ALL_TAB_BLE_ONLY uses 15.
 */
package com.torvatec.ace3.core.domain.entity.video

enum class AceStorageType(
    val keyIdx: Int,
    val folderName: String,
    val contentsTypes: List<AceMediaType>
) {
    DRIVING(0, "DRIVING", listOf(AceMediaType.Video)),
    INCIDENT(1, "INCIDENT", listOf(AceMediaType.Video)),
    SNAPSHOT(2, "SNAPSHOT", listOf(AceMediaType.Video)),
    PARKING(3, "PARKING", listOf(AceMediaType.Video)),
    MARKED(5, "MARKED", listOf(AceMediaType.Video, AceMediaType.Photo)), // image, video 중 선택가능
    /**
     * Shares the SNAPSHOT folder name with SNAPSHOT but has its own key, 6, and holds photos only.
     */
    PICTURE_SNAPSHOT(6, "SNAPSHOT", listOf(AceMediaType.Photo)),
    ALL_TAB_BLE_ONLY(15, "ALL_TAB", listOf(AceMediaType.Video, AceMediaType.Photo));

    /**
     * For MARKED, with key 5, the result is 0x500 or 1, which gives 0x501.
     */
    val onlyFrontListFileFlag: Int get() =
        (keyIdx shl 8) or 0x000000 or 0x01

    /**
     * For MARKED, 0x500 or 0x20 or 1 gives 0x521.
     */
    val listFileFlag: Int get() =
        (keyIdx shl 8) or 0x000020 or 0x01

    /**
     * This is only the shifted key, for example 0x000 for DRIVING and 0x500 for MARKED.
     */
    val onlyFrontCntFlag: Int get() =
        (keyIdx shl 8) or 0x000000 or 0x00

    /**
     * This is listFileFlag without the low bit, for example 0x520 for MARKED.
     */
    val cntFlag: Int get() =
        (keyIdx shl 8) or 0x000020 or 0x00
}

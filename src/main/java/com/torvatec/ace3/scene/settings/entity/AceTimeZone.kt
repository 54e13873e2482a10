/*
 * Lists the selectable UTC offsets from UTC-12:00 to UTC+14:00 in ascending order. Each offset has
 * an integer seq, a display title and the offset in hours as a Float. For every entry, seq equals
 * value times 100, so fractional offsets are stored as decimals rather than clock minutes.
 */
package com.torvatec.ace3.scene.settings.entity

/**
 * 사용자 시간대
 */
enum class AceTimeZone(val seq: Int, val title: String, val value: Float) {
    UTC_MINUS_1200 (-1200, "UTC-12:00", -12f),
    UTC_MINUS_1100 (-1100, "UTC-11:00", -11f),
    UTC_MINUS_1000 (-1000, "UTC-10:00", -10f),
    /**
     * Half-hour offsets scale decimal hours, so -9:30 becomes value -9.5 and seq -950, not -930.
     */
    UTC_MINUS_0930 (-950, "UTC-9:30", -9.5f),
    UTC_MINUS_0900 (-900, "UTC-9:00", -9f),
    UTC_MINUS_0800 (-800, "UTC-8:00", -8f),
    UTC_MINUS_0700 (-700, "UTC-7:00", -7f),
    UTC_MINUS_0600 (-600, "UTC-6:00", -6f),
    UTC_MINUS_0500 (-500, "UTC-5:00", -5f),
    UTC_MINUS_0400 (-400, "UTC-4:00", -4f),
    UTC_MINUS_0330 (-350, "UTC-3:30", -3.5f),
    UTC_MINUS_0300 (-300, "UTC-3:00", -3f),
    UTC_MINUS_0200 (-200, "UTC-2:00", -2f),
    UTC_MINUS_0100 (-100, "UTC-1:00", -1f),
    /**
     * +0 is just 0, and the plus signs only align this entry with the positive ones that follow.
     */
    UTC_PLUS_0000 (+0, "UTC+0:00", 0f),
    UTC_PLUS_0100 (+100, "UTC+1:00", 1f),
    UTC_PLUS_0200 (+200, "UTC+2:00", 2f),
    UTC_PLUS_0300 (+300, "UTC+3:00", 3f),
    UTC_PLUS_0330 (+350, "UTC+3:30", 3.5f),
    UTC_PLUS_0400 (+400, "UTC+4:00", 4f),
    UTC_PLUS_0430 (+450, "UTC+4:30", 4.5f),
    UTC_PLUS_0500 (+500, "UTC+5:00", 5f),
    UTC_PLUS_0530 (+550, "UTC+5:30", 5.5f),
    /**
     * 5:45 becomes value 5.75 and seq 575, and value times 60 gives the 345-minute offset.
     */
    UTC_PLUS_0545 (+575, "UTC+5:45", 5.75f),
    UTC_PLUS_0600 (+600, "UTC+6:00", 6f),
    UTC_PLUS_0630 (+650, "UTC+6:30", 6.5f),
    UTC_PLUS_0700 (+700, "UTC+7:00", 7f),
    UTC_PLUS_0800 (+800, "UTC+8:00", 8f),
    UTC_PLUS_0845 (+875, "UTC+8:45", 8.75f),
    UTC_PLUS_0900 (+900, "UTC+9:00", 9f),
    UTC_PLUS_0930 (+950, "UTC+9:30", 9.5f),
    UTC_PLUS_1000 (+1000, "UTC+10:00", 10f),
    UTC_PLUS_1030 (+1050, "UTC+10:30", 10.5f),
    UTC_PLUS_1100 (+1100, "UTC+11:00", 11f),
    UTC_PLUS_1130 (+1150, "UTC+11:30", 11.5f),
    UTC_PLUS_1200 (+1200, "UTC+12:00", 12f),
    UTC_PLUS_1245 (+1275, "UTC+12:45", 12.75f),
    UTC_PLUS_1300 (+1300, "UTC+13:00", 13f),
    /**
     * Kotlin allows the trailing comma after the last entry, and no semicolon is needed because
     * the enum body has no other members.
     */
    UTC_PLUS_1400 (+1400, "UTC+14:00", 14f),
}

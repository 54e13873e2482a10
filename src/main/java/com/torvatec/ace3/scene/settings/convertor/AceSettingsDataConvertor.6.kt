package com.torvatec.ace3.scene.settings.convertor

import android.content.Context

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/**
 * Builds the selectable country and region entries for the dashcam settings screen. It holds no
 * state, so each call builds a new array from the given context's strings.
 */
class AceSettingsDataConvertor {

    /**
     * Build the country and region items, marking the one that matches the given value
     *
     * @param value the currently selected country or region code
     * @param context android context
     * @param checkPro true for the pro list, which also holds Hong Kong and Macau
     * @return the items sorted by their shown name
     */
    private fun getSystemCountryRegionDetailItemByValue(
        value: Int,
        context: Context,
        checkPro: Boolean,
    ): Array<AceDashcamSettingItem> {
        // The two branches differ only by codes 91 and 143, which appear only in the pro list.
        // Every other entry is the same in both branches, so any entry added, removed or
        // renumbered in one list has to be mirrored in the other. Otherwise the lists drift apart.
        // With checkPro false, a value of 91 or 143 matches no entry, so nothing is marked.
        return if (!checkPro) {
            // Each entry pairs a numeric code with its label. Its data flag is true only when the
            // code equals value. The codes are unique within this list, so at most one entry is
            // marked, and a value not in the list leaves all of them false. Code 0 is itself an
            // entry here, so a value of 0 always marks one. Declaration order does not matter
            // because the sort below reorders everything. The sort compares the label strings
            // returned by getString, so the final order depends on the context's locale. Plain
            // String comparison orders by UTF-16 code unit, not by locale collation. For example,
            // a label starting with an accented capital sorts after every label starting with "Z".
            // sortedBy is stable, so two equal labels keep their declaration order.
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    45,
                    context.getString(R.string.china_mainland),
                    data = value == 45,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    220,
                    context.getString(R.string.taiwan),
                    data = value == 220,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    13,
                    context.getString(R.string.austria),
                    data = value == 13,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    54,
                    context.getString(R.string.getmany),
                    data = value == 54,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    40,
                    context.getString(R.string.switzerland),
                    data = value == 40,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    23,
                    context.getString(R.string.bulgaria),
                    data = value == 23,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    4,
                    context.getString(R.string.australlia),
                    data = value == 4,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    99,
                    context.getString(R.string.israel),
                    data = value == 99,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    186,
                    context.getString(R.string.uae),
                    data = value == 186,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    188,
                    context.getString(R.string.saudi_arabia),
                    data = value == 188,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    167,
                    context.getString(R.string.oman),
                    data = value == 167,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    182,
                    context.getString(R.string.qatar),
                    data = value == 182,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    24,
                    context.getString(R.string.bahrain),
                    data = value == 24,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    119,
                    context.getString(R.string.kuwait),
                    data = value == 119,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    109,
                    context.getString(R.string.jordan),
                    data = value == 109,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    123,
                    context.getString(R.string.lebanon),
                    data = value == 123,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    67,
                    context.getString(R.string.finland),
                    data = value == 67,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    184,
                    context.getString(R.string.romania),
                    data = value == 184,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    59,
                    context.getString(R.string.algeria),
                    data = value == 59,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    159,
                    context.getString(R.string.nigeria),
                    data = value == 159,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    133,
                    context.getString(R.string.morocco),
                    data = value == 133,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    215,
                    context.getString(R.string.tunisia),
                    data = value == 215,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    96,
                    context.getString(R.string.hungary),
                    data = value == 96,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    1,
                    context.getString(R.string.canada),
                    data = value == 1,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    172,
                    context.getString(R.string.philippines),
                    data = value == 172,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    101,
                    context.getString(R.string.india),
                    data = value == 101,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    52,
                    context.getString(R.string.cyprus),
                    data = value == 52,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    47,
                    context.getString(R.string.costa_rica),
                    data = value == 47,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    97,
                    context.getString(R.string.indonesia),
                    data = value == 97,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    94,
                    context.getString(R.string.croatia),
                    data = value == 94,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    3,
                    context.getString(R.string.uk),
                    data = value == 3,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    5,
                    context.getString(R.string.singapore),
                    data = value == 5,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    85,
                    context.getString(R.string.greece),
                    data = value == 85,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    56,
                    context.getString(R.string.denmark),
                    data = value == 56,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    148,
                    context.getString(R.string.malta),
                    data = value == 148,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    192,
                    context.getString(R.string.schweden),
                    data = value == 192,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    162,
                    context.getString(R.string.norway),
                    data = value == 162,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    153,
                    context.getString(R.string.malaysia),
                    data = value == 153,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    185,
                    context.getString(R.string.serbia),
                    data = value == 185,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    34,
                    context.getString(R.string.belarus),
                    data = value == 34,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    222,
                    context.getString(R.string.ukraine),
                    data = value == 222,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    118,
                    context.getString(R.string.albania),
                    data = value == 118,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    7,
                    context.getString(R.string.almenia),
                    data = value == 7,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    75,
                    context.getString(R.string.georgia),
                    data = value == 75,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    18,
                    context.getString(R.string.bosnia_herzegovina),
                    data = value == 18,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    139,
                    context.getString(R.string.northern_macedonia),
                    data = value == 139,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    136,
                    context.getString(R.string.montenegro),
                    data = value == 136,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    241,
                    context.getString(R.string.south_africa),
                    data = value == 241,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    98,
                    context.getString(R.string.ireland),
                    data = value == 98,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    129,
                    context.getString(R.string.lithuania),
                    data = value == 129,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    0,
                    context.getString(R.string.us),
                    data = value == 0,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    166,
                    context.getString(R.string.new_zealand),
                    data = value == 166,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    195,
                    context.getString(R.string.slovenia),
                    data = value == 195,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    72,
                    context.getString(R.string.france),
                    data = value == 72,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    21,
                    context.getString(R.string.belgium),
                    data = value == 21,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    130,
                    context.getString(R.string.luxemburg),
                    data = value == 130,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    161,
                    context.getString(R.string.netherlands),
                    data = value == 161,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    106,
                    context.getString(R.string.italy),
                    data = value == 106,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    110,
                    context.getString(R.string.japan),
                    data = value == 110,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    6,
                    context.getString(R.string.korea),
                    data = value == 6,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    174,
                    context.getString(R.string.poland),
                    data = value == 174,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    179,
                    context.getString(R.string.portugal),
                    data = value == 179,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    30,
                    context.getString(R.string.brazil),
                    data = value == 30,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    2,
                    context.getString(R.string.russia),
                    data = value == 2,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    196,
                    context.getString(R.string.slovakia),
                    data = value == 196,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    152,
                    context.getString(R.string.mexico),
                    data = value == 152,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    64,
                    context.getString(R.string.spain),
                    data = value == 64,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    11,
                    context.getString(R.string.argentina),
                    data = value == 11,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    210,
                    context.getString(R.string.thailand),
                    data = value == 210,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    53,
                    context.getString(R.string.czech),
                    data = value == 53,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    61,
                    context.getString(R.string.estland),
                    data = value == 61,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    131,
                    context.getString(R.string.latvia),
                    data = value == 131,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    105,
                    context.getString(R.string.iceland),
                    data = value == 105,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    217,
                    context.getString(R.string.turkey),
                    data = value == 217,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    234,
                    context.getString(R.string.vietnam),
                    data = value == 234,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    113,
                    context.getString(R.string.cambodia),
                    data = value == 113,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    122,
                    context.getString(R.string.laos),
                    data = value == 122,
                ),
            ).sortedBy { it.name }.toTypedArray()
        } else {
            // This is the pro list: the same entries as the list above, plus 91 and 143. Codes are
            // unique here too, so at most one entry is marked, and a value not listed marks none.
            // As in the other branch, the final order comes from sorting the locale-dependent
            // labels, not from the order written here.
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    45,
                    context.getString(R.string.china_mainland),
                    data = value == 45,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    91,
                    context.getString(R.string.hongkong),
                    data = value == 91,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    143,
                    context.getString(R.string.macau),
                    data = value == 143,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    220,
                    context.getString(R.string.taiwan),
                    data = value == 220,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    13,
                    context.getString(R.string.austria),
                    data = value == 13,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    54,
                    context.getString(R.string.getmany),
                    data = value == 54,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    40,
                    context.getString(R.string.switzerland),
                    data = value == 40,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    23,
                    context.getString(R.string.bulgaria),
                    data = value == 23,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    4,
                    context.getString(R.string.australlia),
                    data = value == 4,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    99,
                    context.getString(R.string.israel),
                    data = value == 99,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    186,
                    context.getString(R.string.uae),
                    data = value == 186,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    188,
                    context.getString(R.string.saudi_arabia),
                    data = value == 188,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    167,
                    context.getString(R.string.oman),
                    data = value == 167,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    182,
                    context.getString(R.string.qatar),
                    data = value == 182,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    24,
                    context.getString(R.string.bahrain),
                    data = value == 24,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    119,
                    context.getString(R.string.kuwait),
                    data = value == 119,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    109,
                    context.getString(R.string.jordan),
                    data = value == 109,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    123,
                    context.getString(R.string.lebanon),
                    data = value == 123,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    67,
                    context.getString(R.string.finland),
                    data = value == 67,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    184,
                    context.getString(R.string.romania),
                    data = value == 184,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    59,
                    context.getString(R.string.algeria),
                    data = value == 59,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    159,
                    context.getString(R.string.nigeria),
                    data = value == 159,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    133,
                    context.getString(R.string.morocco),
                    data = value == 133,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    215,
                    context.getString(R.string.tunisia),
                    data = value == 215,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    96,
                    context.getString(R.string.hungary),
                    data = value == 96,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    1,
                    context.getString(R.string.canada),
                    data = value == 1,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    172,
                    context.getString(R.string.philippines),
                    data = value == 172,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    101,
                    context.getString(R.string.india),
                    data = value == 101,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    52,
                    context.getString(R.string.cyprus),
                    data = value == 52,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    47,
                    context.getString(R.string.costa_rica),
                    data = value == 47,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    97,
                    context.getString(R.string.indonesia),
                    data = value == 97,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    94,
                    context.getString(R.string.croatia),
                    data = value == 94,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    3,
                    context.getString(R.string.uk),
                    data = value == 3,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    5,
                    context.getString(R.string.singapore),
                    data = value == 5,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    85,
                    context.getString(R.string.greece),
                    data = value == 85,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    56,
                    context.getString(R.string.denmark),
                    data = value == 56,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    148,
                    context.getString(R.string.malta),
                    data = value == 148,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    192,
                    context.getString(R.string.schweden),
                    data = value == 192,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    162,
                    context.getString(R.string.norway),
                    data = value == 162,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    153,
                    context.getString(R.string.malaysia),
                    data = value == 153,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    185,
                    context.getString(R.string.serbia),
                    data = value == 185,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    34,
                    context.getString(R.string.belarus),
                    data = value == 34,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    222,
                    context.getString(R.string.ukraine),
                    data = value == 222,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    118,
                    context.getString(R.string.albania),
                    data = value == 118,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    7,
                    context.getString(R.string.almenia),
                    data = value == 7,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    75,
                    context.getString(R.string.georgia),
                    data = value == 75,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    18,
                    context.getString(R.string.bosnia_herzegovina),
                    data = value == 18,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    139,
                    context.getString(R.string.northern_macedonia),
                    data = value == 139,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    136,
                    context.getString(R.string.montenegro),
                    data = value == 136,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    241,
                    context.getString(R.string.south_africa),
                    data = value == 241,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    98,
                    context.getString(R.string.ireland),
                    data = value == 98,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    129,
                    context.getString(R.string.lithuania),
                    data = value == 129,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    0,
                    context.getString(R.string.us),
                    data = value == 0,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    166,
                    context.getString(R.string.new_zealand),
                    data = value == 166,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    195,
                    context.getString(R.string.slovenia),
                    data = value == 195,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    72,
                    context.getString(R.string.france),
                    data = value == 72,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    21,
                    context.getString(R.string.belgium),
                    data = value == 21,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    130,
                    context.getString(R.string.luxemburg),
                    data = value == 130,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    161,
                    context.getString(R.string.netherlands),
                    data = value == 161,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    106,
                    context.getString(R.string.italy),
                    data = value == 106,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    110,
                    context.getString(R.string.japan),
                    data = value == 110,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    6,
                    context.getString(R.string.korea),
                    data = value == 6,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    174,
                    context.getString(R.string.poland),
                    data = value == 174,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    179,
                    context.getString(R.string.portugal),
                    data = value == 179,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    30,
                    context.getString(R.string.brazil),
                    data = value == 30,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    2,
                    context.getString(R.string.russia),
                    data = value == 2,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    196,
                    context.getString(R.string.slovakia),
                    data = value == 196,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    152,
                    context.getString(R.string.mexico),
                    data = value == 152,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    64,
                    context.getString(R.string.spain),
                    data = value == 64,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    11,
                    context.getString(R.string.argentina),
                    data = value == 11,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    210,
                    context.getString(R.string.thailand),
                    data = value == 210,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    53,
                    context.getString(R.string.czech),
                    data = value == 53,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    61,
                    context.getString(R.string.estland),
                    data = value == 61,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    131,
                    context.getString(R.string.latvia),
                    data = value == 131,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    105,
                    context.getString(R.string.iceland),
                    data = value == 105,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    217,
                    context.getString(R.string.turkey),
                    data = value == 217,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    234,
                    context.getString(R.string.vietnam),
                    data = value == 234,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    113,
                    context.getString(R.string.cambodia),
                    data = value == 113,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    122,
                    context.getString(R.string.laos),
                    data = value == 122,
                ),
            ).sortedBy { it.name }.toTypedArray()
        }
    }
}

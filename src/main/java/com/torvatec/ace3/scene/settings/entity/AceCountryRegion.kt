/*
 * Lists the country and region choices as enum constants. Each constant pairs a two-letter ISO
 * 3166-1 alpha-2 code, an integer seq and an Android string resource id for its display name. The
 * constant name and the code can differ, so matching should use code. Declaration order, which
 * ordinal and entries follow, is not seq order, so anything that needs seq order has to sort by
 * seq explicitly.
 */
package com.torvatec.ace3.scene.settings.entity

// 지역
enum class AceCountryRegion(val code: String, val seq: Int, val displayNameResId: Int) {
    /**
     * Each of the 79 entries has its own seq, from 0 (US) up to 241 (SOUTH_AFRICA) with gaps, so
     * seq works as a sort key but not as an array index; sorting by seq puts US (0), CANADA (1),
     * RUSSIA (2) and UK (3) well ahead of this entry at 45.
     */
    CHINA_MAINLAND  ("CN",  45 , com.torvatec.ace3.R.string.country_china_mainland),
    /**
     * Mainland China, Hong Kong, Macau and Taiwan are four separate entries, each with its own
     * code, seq and display string.
     */
    HONGKONG        ("HK",  91 , com.torvatec.ace3.R.string.country_hongkong),
    MACAU           ("MO", 143 , com.torvatec.ace3.R.string.country_macau),
    TAIWAN          ("TW", 220 , com.torvatec.ace3.R.string.country_taiwan),
    AUSTRIA         ("AT",  13 , com.torvatec.ace3.R.string.country_austria),
    GERMANY         ("DE",  54 , com.torvatec.ace3.R.string.country_germany),
    SWITZERLAND     ("CH",  40 , com.torvatec.ace3.R.string.country_switzerland),
    BULGARIA        ("BG",  23 , com.torvatec.ace3.R.string.country_bulgaria),
    AUSTRALIA       ("AU",   4 , com.torvatec.ace3.R.string.country_australia),
    ISRAEL          ("IL",  99 , com.torvatec.ace3.R.string.country_israel),
    UAE             ("AE", 186 , com.torvatec.ace3.R.string.country_uae),
    SAUDI_ARABIA    ("SA", 199 , com.torvatec.ace3.R.string.country_saudi_arabia),
    OMAN            ("OM", 167 , com.torvatec.ace3.R.string.country_oman),
    QATAR           ("QA", 182 , com.torvatec.ace3.R.string.country_qatar),
    BAHRAIN         ("BH",  24 , com.torvatec.ace3.R.string.country_bahrain),
    KUWAIT          ("KW", 119 , com.torvatec.ace3.R.string.country_kuwait),
    JORDAN          ("JO", 109 , com.torvatec.ace3.R.string.country_jordan),
    LEBANON         ("LB", 123 , com.torvatec.ace3.R.string.country_lebanon),
    FINLAND         ("FI",  67 , com.torvatec.ace3.R.string.country_finland),
    ROMANIA         ("RO", 184 , com.torvatec.ace3.R.string.country_romania),
    /**
     * ALGERIA's code is DZ, while AL belongs to ALBANIA below, so a code cannot be guessed from
     * the first letters of a constant name.
     */
    ALGERIA         ("DZ",  59 , com.torvatec.ace3.R.string.country_algeria),
    NIGERIA         ("NG", 159 , com.torvatec.ace3.R.string.country_nigeria),
    MOROCCO         ("MA", 133 , com.torvatec.ace3.R.string.country_morocco),
    TUNISIA         ("TN", 215 , com.torvatec.ace3.R.string.country_tunisia),
    HUNGARY         ("HU",  96 , com.torvatec.ace3.R.string.country_hungary),
    /**
     * CANADA holds seq 1, second only to US, even though it is declared far down the list.
     */
    CANADA          ("CA",   1 , com.torvatec.ace3.R.string.country_canada),
    PHILIPPINES     ("PH", 172 , com.torvatec.ace3.R.string.country_philippines),
    INDIA           ("IN", 101 , com.torvatec.ace3.R.string.country_india),
    CYPRUS          ("CY",  52 , com.torvatec.ace3.R.string.country_cyprus),
    COSTA_RICA      ("CR",  47 , com.torvatec.ace3.R.string.country_costa_rica),
    INDONESIA       ("ID",  97 , com.torvatec.ace3.R.string.country_indonesia),
    CROATIA         ("HR",  94 , com.torvatec.ace3.R.string.country_croatia),
    /**
     * The constant is UK but its code is GB, the ISO 3166-1 code for the United Kingdom, so a
     * lookup by code must search for GB.
     */
    UK              ("GB",   3 , com.torvatec.ace3.R.string.country_uk),
    SINGAPORE       ("SG",   5 , com.torvatec.ace3.R.string.country_singapore),
    GREECE          ("GR",  85 , com.torvatec.ace3.R.string.country_greece),
    DENMARK         ("DK",  56 , com.torvatec.ace3.R.string.country_denmark),
    MALTA           ("MT", 148 , com.torvatec.ace3.R.string.country_malta),
    SWEDEN          ("SE", 192 , com.torvatec.ace3.R.string.country_sweden),
    NORWAY          ("NO", 162 , com.torvatec.ace3.R.string.country_norway),
    MALAYSIA        ("MY", 153 , com.torvatec.ace3.R.string.country_malaysia),
    SERBIA          ("RS", 185 , com.torvatec.ace3.R.string.country_serbia),
    BELARUS         ("BY",  34 , com.torvatec.ace3.R.string.country_belarus),
    UKRAINE         ("UA", 222 , com.torvatec.ace3.R.string.country_ukraine),
    ALBANIA         ("AL", 118 , com.torvatec.ace3.R.string.country_albania),
    ARMENIA         ("AM",   7 , com.torvatec.ace3.R.string.country_armenia),
    GEORGIA         ("GE",  75 , com.torvatec.ace3.R.string.country_georgia),
    /**
     * The wider names here only break the column alignment; the fields are in the same order as
     * every other entry.
     */
    BOSNIA_HERZEGOVINA("BA", 18 , com.torvatec.ace3.R.string.country_bosnia_herzegovina),
    NORTHERN_MACEDONIA("MK", 139, com.torvatec.ace3.R.string.country_northern_macedonia),
    MONTENEGRO      ("ME", 136 , com.torvatec.ace3.R.string.country_montenegro),
    /**
     * SOUTH_AFRICA has the largest seq, 241, so it sorts last when entries are ordered by seq.
     */
    SOUTH_AFRICA    ("ZA", 241 , com.torvatec.ace3.R.string.country_south_africa),
    IRELAND         ("IE",  98 , com.torvatec.ace3.R.string.country_ireland),
    LITHUANIA       ("LT", 129 , com.torvatec.ace3.R.string.country_lithuania),
    /**
     * US has seq 0, the smallest value, so it comes first in seq order although it sits in the
     * middle of the declaration.
     */
    US              ("US",   0 , com.torvatec.ace3.R.string.country_us),
    NEW_ZEALAND     ("NZ", 166 , com.torvatec.ace3.R.string.country_new_zealand),
    SLOVENIA        ("SI", 195 , com.torvatec.ace3.R.string.country_slovenia),
    FRANCE          ("FR",  72 , com.torvatec.ace3.R.string.country_france),
    BELGIUM         ("BE",  21 , com.torvatec.ace3.R.string.country_belgium),
    LUXEMBOURG      ("LU", 130 , com.torvatec.ace3.R.string.country_luxembourg),
    NETHERLANDS     ("NL", 161 , com.torvatec.ace3.R.string.country_netherlands),
    ITALY           ("IT", 106 , com.torvatec.ace3.R.string.country_italy),
    JAPAN           ("JP", 110 , com.torvatec.ace3.R.string.country_japan),
    KOREA           ("KR",   6 , com.torvatec.ace3.R.string.country_korea),
    POLAND          ("PL", 174 , com.torvatec.ace3.R.string.country_poland),
    PORTUGAL        ("PT", 179 , com.torvatec.ace3.R.string.country_portugal),
    BRAZIL          ("BR",  30 , com.torvatec.ace3.R.string.country_brazil),
    RUSSIA          ("RU",   2 , com.torvatec.ace3.R.string.country_russia),
    SLOVAKIA        ("SK", 196 , com.torvatec.ace3.R.string.country_slovakia),
    MEXICO          ("MX", 152 , com.torvatec.ace3.R.string.country_mexico),
    /**
     * SPAIN uses ES, and ESTLAND below uses EE, so entries whose names share their first letters
     * still have distinct codes.
     */
    SPAIN           ("ES",  64 , com.torvatec.ace3.R.string.country_spain),
    ARGENTINA       ("AR",  11 , com.torvatec.ace3.R.string.country_argentina),
    THAILAND        ("TH", 210 , com.torvatec.ace3.R.string.country_thailand),
    CZECH           ("CZ",  53 , com.torvatec.ace3.R.string.country_czech),
    /**
     * ESTLAND keeps this spelling for its constant and resource name, while its code is EE.
     */
    ESTLAND         ("EE",  61 , com.torvatec.ace3.R.string.country_estland),
    LATVIA          ("LV", 131 , com.torvatec.ace3.R.string.country_latvia),
    ICELAND         ("IS", 105 , com.torvatec.ace3.R.string.country_iceland),
    TURKEY          ("TR", 217 , com.torvatec.ace3.R.string.country_turkey),
    VIETNAM         ("VN", 234 , com.torvatec.ace3.R.string.country_vietnam),
    CAMBODIA        ("KH", 113 , com.torvatec.ace3.R.string.country_cambodia),
    /**
     * The semicolon ends the entry list, so any properties or functions added to this enum must
     * come after it.
     */
    LAOS            ("LA", 122 , com.torvatec.ace3.R.string.country_laos);
}

/*
 * Reads this app's version from the package manager and works out where the device is by a
 * three-digit mobile country code (MCC). initCellMCC takes the MCC from the telephony network
 * operator, falls back to an MCC mapped from the app locale's country, and stores both MCCs and
 * the locale in the object's properties. getCellCountryCode, checkChinaMainLand and
 * getVideoLocaleDate read that stored state, so they return their "US"-based defaults until
 * initCellMCC has run. getCountryCode and convLocaleCountryCodeToMCC are the two lookup tables:
 * MCC to country code, and locale country to MCC. The version getters and getLanguageCountryCode
 * do not use the stored state.
 */
package com.torvatec.ace3.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.torvatec.ace3.core.extension.exhaustive
import java.util.Locale

/**
 * A singleton, so the MCC and locale values written by initCellMCC are shared by every caller in
 * the process and stay until the next initCellMCC call.
 */
object AceAppInfoUtil {

    /** Android端末の -> 通信携帯電話網 */
    var cellMCC = ""
        /**
         * Only initCellMCC writes this. It holds either a three-character MCC string or "" before
         * the first initialisation.
         */
        private set

    /** アプリ使用言語から求めたMCC */
    private var localeMCC = ""

    /** アプリ使用言語 */
    var localeInfo: Locale = Locale.US
        /**
         * Stays Locale.US until initCellMCC replaces it with the first configured application
         * locale.
         */
        private set

    /**
     * Builds "versionName (versionCode)". For example, name "2.1.0" with code 57 gives "2.1.0
     * (57)". Returns "" when the package name, package manager or package info is null.
     */
    fun getAppVersion(context: Context): String {
        var ver = ""
        // The ?.let chain makes packageInfo null whenever the package name or package manager is
        // missing, and the if below then leaves ver as "".
        val packageInfo = context.packageName?.let {
            context.packageManager?.getPackageInfo(it, 0)
        }
        if (packageInfo != null) {
            // From API 28, longVersionCode is read; it combines versionCodeMajor in the high 32
            // bits with versionCode in the low bits. Below API 28 only the int versionCode exists.
            // With no major set, code 57 prints as "57" on either path.
            val verCode =
                if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
            // Unlike getAppVerName, this concatenation does not replace a null versionName with
            // "".
            ver = packageInfo.versionName + " (" + verCode + ")"
        }
        return ver
    }


    /** 現在のアプリのバージョンを取得する(バージョン名) */
    fun getAppVerName(context: Context): String {
        // Starts as "" so that a missing package manager or package info yields an empty name
        // rather than null.
        var verName = ""
        val packageInfo = context.packageName?.let {
            context.packageManager?.getPackageInfo(it, 0)
        }
        if (packageInfo != null) {
            // A package with no versionName gives "" here.
            verName = packageInfo.versionName ?: ""
        }
        return verName
    }

    /** 現在のアプリのバージョンを取得する(バージョン番号) */
    fun getAppVerCode(context: Context): String {
        // Same lookup and API-28 split as getAppVersion, but returns only the code part, e.g.
        // "57", or "" if no package info is found.
        var verCode = ""
        val packageInfo = context.packageName?.let {
            context.packageManager?.getPackageInfo(it, 0)
        }
        if (packageInfo != null) {
            verCode =
                if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString() else packageInfo.versionCode.toString()
        }
        return verCode
    }

    /** 接続携帯電話網情報の初期化 */
    fun initCellMCC(context: Context) {
        // The network operator string is MCC followed by MNC, so "44010" gives MCC "440". It is
        // empty when the device is not registered on a network.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkOperator: String? = tm.networkOperator
        // When the operator is null or empty, cellMCC is not touched here, so it keeps whatever an
        // earlier call stored. On a first call it stays "" and is filled by the locale fallback
        // below.
        if (!networkOperator.isNullOrEmpty()) {
            // An operator string shorter than three characters makes substring throw. The catch
            // then stores "", which the fallback below replaces with localeMCC.
            cellMCC = try {
                networkOperator.substring(0, 3)
            } catch (e: Exception) {
                ""
            }
        }

        // From API 24 (N) the configuration holds a locale list, and index 0 is the user's primary
        // locale. Older versions expose a single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localeInfo = context.applicationContext.resources.configuration.locales[0]
        } else {
            localeInfo =
                @Suppress("DEPRECATION") (context.applicationContext.resources.configuration.locale)
        }
        // Recomputed on every call from the current locale. An unknown or empty country maps to
        // "310", so after this line localeMCC is never empty.
        localeMCC = convLocaleCountryCodeToMCC(localeInfo.country)

        // Fallback order is network MCC first, then locale MCC. Example: with no SIM and locale
        // ja_JP, country "JP" becomes "440", and getCellCountryCode later returns "JP". Because
        // localeMCC is never empty, cellMCC is non-empty after any completed call.
        if (cellMCC.isEmpty()) {
            cellMCC = localeMCC
        }
    }

    /* 接続携帯電話網情報(国コード)の取得 */
    fun getCellCountryCode(): String {
        // cellMCC is empty only before initCellMCC has run, so "US" is the default for an
        // uninitialised state.
        return if (cellMCC.isEmpty()) {
            "US"
        } else {
            // getCountryCode parses the MCC as an integer, so cellMCC must consist of decimal
            // digits for this call to succeed.
            getCountryCode(cellMCC)
        }
    }

    /* 中国本土判定 */
    fun checkChinaMainLand(): Boolean {
        // True only when the stored MCC is 460 or 461, the two entries that getCountryCode maps to
        // "CN". This can come from the network or, without one, from a zh_CN locale.
        return getCellCountryCode() == "CN"
    }

    /* アプリ取得情報(国コード)の取得 */
    private fun getLocaleCountryCode(): String {
        // Like getCellCountryCode but always locale-based, ignoring the network. This is a round
        // trip: country to MCC to country. Codes that share an MCC collapse onto one name, e.g.
        // "PS" becomes "425" and reads back as "IL".
        return if (localeMCC.isEmpty()) {
            "US"
        } else {
            getCountryCode(localeMCC)
        }
    }

    /**
     * Maps an MCC to a country code. Every MCC missing from the table, including 310, ends in the
     * else branch as "US".
     */
    private fun getCountryCode(mcc: String): String {
        // toInt drops leading zeros, so "044" is read as 44 and falls to else. Non-numeric input
        // throws NumberFormatException from toInt.
        return when (mcc.toInt()) {
            202 -> "GR"
            204 -> "NL"
            206 -> "BE"
            208 -> "FR"
            212 -> "MC"
            213 -> "AD"
            214 -> "ES"
            216 -> "HU"
            218 -> "BA"
            219 -> "HR"
            220 -> "RS"
            221 -> "XK"
            222 -> "IT"
            226 -> "RO"
            228 -> "CH"
            230 -> "CZ"
            231 -> "SK"
            232 -> "AT"
            // 234 and 235 both resolve to "GB". Locale countries "GG", "IM" and "JE" also get
            // localeMCC "234" and therefore read back as "GB".
            234 -> "GB"
            // Several MCCs share one result, as here and with 404/405/406 for "IN", 424/430/431
            // for "AE", 440/441 for "JP" and 460/461 for "CN". The reverse table picks only one of
            // each.
            235 -> "GB"
            238 -> "DK"
            240 -> "SE"
            242 -> "NO"
            244 -> "FI"
            246 -> "LT"
            247 -> "LV"
            248 -> "EE"
            250 -> "RU"
            255 -> "UA"
            257 -> "BY"
            259 -> "MD"
            260 -> "PL"
            262 -> "DE"
            266 -> "GI"
            268 -> "PT"
            270 -> "LU"
            272 -> "IE"
            274 -> "IS"
            276 -> "AL"
            278 -> "MT"
            280 -> "CY"
            282 -> "GE"
            283 -> "AM"
            284 -> "BG"
            286 -> "TR"
            288 -> "FO"
            // The only non-two-letter result in this table. convLocaleCountryCodeToMCC has the
            // matching "GE-AB" key for the return trip.
            289 -> "GE-AB"
            290 -> "GL"
            292 -> "SM"
            293 -> "SI"
            294 -> "MK"
            295 -> "LI"
            297 -> "ME"
            302 -> "CA"
            308 -> "PM"
            330 -> "PR"
            332 -> "VI"
            334 -> "MX"
            338 -> "JM"
            // "BL", "MF" and "MQ" also map to 340 in the reverse table, so they read back as "GP".
            340 -> "GP"
            342 -> "BB"
            344 -> "AG"
            346 -> "KY"
            348 -> "VG"
            350 -> "BM"
            352 -> "GD"
            354 -> "MS"
            356 -> "KN"
            358 -> "LC"
            360 -> "VC"
            // "CW" and "SX" also map to 362 in the reverse table, so they read back as "BQ".
            362 -> "BQ"
            363 -> "AW"
            364 -> "BS"
            365 -> "AI"
            366 -> "DM"
            368 -> "CU"
            370 -> "DO"
            372 -> "HT"
            374 -> "TT"
            376 -> "TC"
            400 -> "AZ"
            401 -> "KZ"
            402 -> "BT"
            404 -> "IN"
            405 -> "IN"
            406 -> "IN"
            410 -> "PK"
            412 -> "AF"
            413 -> "LK"
            414 -> "MM"
            415 -> "LB"
            416 -> "JO"
            417 -> "SY"
            418 -> "IQ"
            419 -> "KW"
            420 -> "SA"
            421 -> "YE"
            422 -> "OM"
            424 -> "AE"
            425 -> "IL"
            426 -> "BH"
            427 -> "QA"
            428 -> "MN"
            429 -> "NP"
            430 -> "AE"
            431 -> "AE"
            432 -> "IR"
            434 -> "UZ"
            436 -> "TJ"
            437 -> "KG"
            438 -> "TM"
            440 -> "JP"
            441 -> "JP"
            450 -> "KR"
            452 -> "VN"
            454 -> "HK"
            455 -> "MO"
            456 -> "KH"
            457 -> "LA"
            460 -> "CN"
            461 -> "CN"
            466 -> "TW"
            467 -> "KP"
            470 -> "BD"
            472 -> "MV"
            502 -> "MY"
            // "NF" also maps to 505, so it reads back as "AU".
            505 -> "AU"
            510 -> "ID"
            514 -> "TL"
            515 -> "PH"
            520 -> "TH"
            525 -> "SG"
            528 -> "BN"
            530 -> "NZ"
            536 -> "NR"
            537 -> "PG"
            539 -> "TO"
            540 -> "SB"
            541 -> "VU"
            542 -> "FJ"
            543 -> "WF"
            544 -> "AS"
            545 -> "KI"
            546 -> "NC"
            547 -> "PF"
            548 -> "CK"
            549 -> "WS"
            550 -> "FM"
            551 -> "MH"
            552 -> "PW"
            553 -> "TV"
            554 -> "TK"
            555 -> "NU"
            602 -> "EG"
            603 -> "DZ"
            604 -> "MA"
            605 -> "TN"
            606 -> "LY"
            607 -> "GM"
            608 -> "SN"
            609 -> "MR"
            610 -> "ML"
            611 -> "GN"
            612 -> "CI"
            613 -> "BF"
            614 -> "NE"
            615 -> "TG"
            616 -> "BJ"
            617 -> "MU"
            618 -> "LR"
            619 -> "SL"
            620 -> "GH"
            621 -> "NG"
            622 -> "TD"
            623 -> "CF"
            624 -> "CM"
            625 -> "CV"
            626 -> "ST"
            627 -> "GQ"
            628 -> "GA"
            629 -> "CG"
            630 -> "CD"
            631 -> "AO"
            632 -> "GW"
            633 -> "SC"
            634 -> "SD"
            635 -> "RW"
            636 -> "ET"
            637 -> "SO"
            638 -> "DJ"
            639 -> "KE"
            640 -> "TZ"
            641 -> "UG"
            642 -> "BI"
            643 -> "MZ"
            645 -> "ZM"
            646 -> "MG"
            // "YT" also maps to 647, so it reads back as "RE".
            647 -> "RE"
            648 -> "ZW"
            649 -> "NA"
            650 -> "MW"
            651 -> "LS"
            652 -> "BW"
            653 -> "SZ"
            654 -> "KM"
            655 -> "ZA"
            657 -> "ER"
            658 -> "SH"
            659 -> "SS"
            702 -> "BZ"
            704 -> "GT"
            706 -> "SV"
            708 -> "HN"
            710 -> "NI"
            712 -> "CR"
            714 -> "PA"
            716 -> "PE"
            722 -> "AR"
            724 -> "BR"
            730 -> "CL"
            732 -> "CO"
            734 -> "VE"
            736 -> "BO"
            738 -> "GY"
            740 -> "EC"
            742 -> "GF"
            744 -> "PY"
            746 -> "SR"
            748 -> "UY"
            750 -> "FK"
            // The last explicit entry; the else below turns 310 (and so "US", "GU", "MP" and any
            // unknown locale country) into "US".
            995 -> "IO"
            else -> "US"
        }.exhaustive
    }

    /** アプリ使用言語から国コードを取得 */
    fun getLanguageCountryCode(language: String): String {
        // Matches the exact, case-sensitive language string and returns "" for anything unlisted,
        // unlike the MCC tables which default to "US". Plain "zh" therefore gives "", and only the
        // script-tagged forms "zh-Hans" and "zh-Hant" give "CN" and "TW". This method reads no
        // stored state.
        return when (language) {
            "cs" -> "CZ"
            "de" -> "DE"
            "en" -> "US"
            "es" -> "ES"
            "fr" -> "FR"
            "it" -> "IT"
            "ja" -> "JP"
            "ko" -> "KR"
            "nl" -> "NL"
            "pl" -> "PL"
            "pt" -> "PT"
            "ru" -> "RU"
            "zh-Hans" -> "CN"
            "zh-Hant" -> "TW"
            "sk" -> "SK"
            "th" -> "TH"
            else -> ""
        }
    }

    /** アプリ使用国情報の取得 */
    fun getVideoLocaleDate(context: Context): LocaleDate {
        // Chooses a date style from the locale-derived country, not the network one. Example:
        // de_DE gives MCC "262", then "DE", then GERMANY. fr_FR gives "FR", which has no entry
        // here and falls to UK. Before initCellMCC, localeMCC is empty, so the country is "US" and
        // the result is USA.
        return when (getLocaleCountryCode()) {
            "" -> LocaleDate.USA
            "AE" -> LocaleDate.STANDARD
            "BH" -> LocaleDate.STANDARD
            "CA" -> LocaleDate.STANDARD
            "CN" -> LocaleDate.STANDARD_KCJ
            "DE" -> LocaleDate.GERMANY
            "DK" -> LocaleDate.STANDARD
            "DZ" -> LocaleDate.STANDARD
            "EG" -> LocaleDate.STANDARD
            "FM" -> LocaleDate.USA
            "HU" -> LocaleDate.STANDARD
            "IL" -> LocaleDate.STANDARD
            "IQ" -> LocaleDate.STANDARD
            "IR" -> LocaleDate.STANDARD
            "JO" -> LocaleDate.STANDARD
            "JP" -> LocaleDate.STANDARD_KCJ
            "KR" -> LocaleDate.STANDARD_KCJ
            "KW" -> LocaleDate.STANDARD
            "LB" -> LocaleDate.STANDARD
            "LT" -> LocaleDate.STANDARD
            "LV" -> LocaleDate.STANDARD
            "LY" -> LocaleDate.STANDARD
            "MA" -> LocaleDate.STANDARD
            "MN" -> LocaleDate.STANDARD
            "MO" -> LocaleDate.STANDARD
            "MR" -> LocaleDate.STANDARD
            "NP" -> LocaleDate.STANDARD
            "OM" -> LocaleDate.STANDARD
            "PH" -> LocaleDate.STANDARD
            "PS" -> LocaleDate.STANDARD
            "PW" -> LocaleDate.USA
            "QA" -> LocaleDate.STANDARD
            "SA" -> LocaleDate.STANDARD
            "SE" -> LocaleDate.STANDARD
            "SY" -> LocaleDate.STANDARD
            "TN" -> LocaleDate.STANDARD
            "TW" -> LocaleDate.STANDARD
            "UM" -> LocaleDate.USA
            "US" -> LocaleDate.USA
            "VI" -> LocaleDate.USA
            "YE" -> LocaleDate.STANDARD
            "ZA" -> LocaleDate.STANDARD
            else -> LocaleDate.UK
        }
    }

    /** アプリの取得国情報から携帯電話網情報へ変換 */
    private fun convLocaleCountryCodeToMCC(countrycode: String): String {
        // countrycode is Locale.getCountry(), normally an uppercase two-letter region, and may be
        // empty. For example, locale "en" with no region has country "", which falls to else as
        // "310" and reads back as "US". Several keys share an MCC, so the reverse lookup in
        // getCountryCode returns only the one country that table lists for it.
        return when (countrycode) {
            "AD" -> "213"
            "AE" -> "424"
            "AF" -> "412"
            "AG" -> "344"
            "AI" -> "365"
            "AL" -> "276"
            "AM" -> "283"
            "AO" -> "631"
            "AR" -> "722"
            "AS" -> "544"
            "AT" -> "232"
            "AU" -> "505"
            "AW" -> "363"
            "AZ" -> "400"
            "BA" -> "218"
            "BB" -> "342"
            "BD" -> "470"
            "BE" -> "206"
            "BF" -> "613"
            "BG" -> "284"
            "BH" -> "426"
            "BI" -> "642"
            "BJ" -> "616"
            "BL" -> "340"
            "BM" -> "350"
            "BN" -> "528"
            "BO" -> "736"
            "BQ" -> "362"
            "BR" -> "724"
            "BS" -> "364"
            "BT" -> "402"
            "BW" -> "652"
            "BY" -> "257"
            "BZ" -> "702"
            "CA" -> "302"
            "CD" -> "630"
            "CF" -> "623"
            "CG" -> "629"
            "CH" -> "228"
            "CI" -> "612"
            "CK" -> "548"
            "CL" -> "730"
            "CM" -> "624"
            "CN" -> "460"
            "CO" -> "732"
            "CR" -> "712"
            "CU" -> "368"
            "CV" -> "625"
            "CW" -> "362"
            "CY" -> "280"
            "CZ" -> "230"
            "DE" -> "262"
            "DJ" -> "638"
            "DK" -> "238"
            "DM" -> "366"
            "DO" -> "370"
            "DZ" -> "603"
            "EC" -> "740"
            "EE" -> "248"
            "EG" -> "602"
            "ER" -> "657"
            "ES" -> "214"
            "ET" -> "636"
            "FI" -> "244"
            "FJ" -> "542"
            "FK" -> "750"
            "FM" -> "550"
            "FO" -> "288"
            "FR" -> "208"
            "GA" -> "628"
            "GB" -> "234"
            "GD" -> "352"
            "GE" -> "282"
            "GE-AB" -> "289"
            "GF" -> "742"
            "GG" -> "234"
            "GH" -> "620"
            "GI" -> "266"
            "GL" -> "290"
            "GM" -> "607"
            "GN" -> "611"
            "GP" -> "340"
            "GQ" -> "627"
            "GR" -> "202"
            "GT" -> "704"
            "GU" -> "310"
            "GW" -> "632"
            "GY" -> "738"
            "HK" -> "454"
            "HN" -> "708"
            "HR" -> "219"
            "HT" -> "372"
            "HU" -> "216"
            "ID" -> "510"
            "IE" -> "272"
            "IL" -> "425"
            "IM" -> "234"
            "IN" -> "404"
            "IO" -> "995"
            "IQ" -> "418"
            "IR" -> "432"
            "IS" -> "274"
            "IT" -> "222"
            "JE" -> "234"
            "JM" -> "338"
            "JO" -> "416"
            "JP" -> "440"
            "KE" -> "639"
            "KG" -> "437"
            "KH" -> "456"
            "KI" -> "545"
            "KM" -> "654"
            "KN" -> "356"
            "KP" -> "467"
            "KR" -> "450"
            "KW" -> "419"
            "KY" -> "346"
            "KZ" -> "401"
            "LA" -> "457"
            "LB" -> "415"
            "LC" -> "358"
            "LI" -> "295"
            "LK" -> "413"
            "LR" -> "618"
            "LS" -> "651"
            "LT" -> "246"
            "LU" -> "270"
            "LV" -> "247"
            "LY" -> "606"
            "MA" -> "604"
            "MC" -> "212"
            "MD" -> "259"
            "ME" -> "297"
            "MF" -> "340"
            "MG" -> "646"
            "MH" -> "551"
            "MK" -> "294"
            "ML" -> "610"
            "MM" -> "414"
            "MN" -> "428"
            "MO" -> "455"
            "MP" -> "310"
            "MQ" -> "340"
            "MR" -> "609"
            "MS" -> "354"
            "MT" -> "278"
            "MU" -> "617"
            "MV" -> "472"
            "MW" -> "650"
            "MX" -> "334"
            "MY" -> "502"
            "MZ" -> "643"
            "NA" -> "649"
            "NC" -> "546"
            "NE" -> "614"
            "NF" -> "505"
            "NG" -> "621"
            "NI" -> "710"
            "NL" -> "204"
            "NO" -> "242"
            "NP" -> "429"
            "NR" -> "536"
            "NU" -> "555"
            "NZ" -> "530"
            "OM" -> "422"
            "PA" -> "714"
            "PE" -> "716"
            "PF" -> "547"
            "PG" -> "537"
            "PH" -> "515"
            "PK" -> "410"
            "PL" -> "260"
            "PM" -> "308"
            "PR" -> "330"
            "PS" -> "425"
            "PT" -> "268"
            "PW" -> "552"
            "PY" -> "744"
            "QA" -> "427"
            "RE" -> "647"
            "RO" -> "226"
            "RS" -> "220"
            "RU" -> "250"
            "RW" -> "635"
            "SA" -> "420"
            "SB" -> "540"
            "SC" -> "633"
            "SD" -> "634"
            "SE" -> "240"
            "SG" -> "525"
            "SH" -> "658"
            "SI" -> "293"
            "SK" -> "231"
            "SL" -> "619"
            "SM" -> "292"
            "SN" -> "608"
            "SO" -> "637"
            "SR" -> "746"
            "SS" -> "659"
            "ST" -> "626"
            "SV" -> "706"
            "SX" -> "362"
            "SY" -> "417"
            "SZ" -> "653"
            "TC" -> "376"
            "TD" -> "622"
            "TG" -> "615"
            "TH" -> "520"
            "TJ" -> "436"
            "TK" -> "554"
            "TL" -> "514"
            "TM" -> "438"
            "TN" -> "605"
            "TO" -> "539"
            "TR" -> "286"
            "TT" -> "374"
            "TV" -> "553"
            "TW" -> "466"
            "TZ" -> "640"
            "UA" -> "255"
            "UG" -> "641"
            "US" -> "310"
            "UY" -> "748"
            "UZ" -> "434"
            "VC" -> "360"
            "VE" -> "734"
            "VG" -> "348"
            "VI" -> "332"
            "VN" -> "452"
            "VU" -> "541"
            "WF" -> "543"
            "WS" -> "549"
            "XK" -> "221"
            "YE" -> "421"
            "YT" -> "647"
            "ZA" -> "655"
            "ZM" -> "645"
            "ZW" -> "648"
            else -> "310"
        }.exhaustive
    }
}

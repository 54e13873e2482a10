package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.core.domain.entity.CurLanguage
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

class AceSettingsDataConvertor {

    companion object {
        /**
         * Held in the companion object, so every instance of the convertor reads and writes the
         * same map. Entries are keyed by the setting class's simple name.
         */
        private val settings: MutableMap<String, AceSetting> = mutableMapOf()
    }

    // ------------ system settings begin ------------

    fun getSystemLanguage(context: Context): String {
        // The caller must first store a language through setSystemLanguageSetting. If nothing is
        // stored under this key, the cast throws instead of returning a default.
        val language = settings[CurLanguage::class.simpleName] as CurLanguage
        // No else branch, so each VLanguage value needs its own branch here. A new language only
        // compiles once one is added.
        return when (language.curValue) {
            AceSettingValue.VLanguage.VCzech -> context.getString(R.string.czech_language)
            AceSettingValue.VLanguage.VDutch -> context.getString(R.string.dutch)
            AceSettingValue.VLanguage.VEnglish -> context.getString(R.string.english)
            AceSettingValue.VLanguage.VFrench -> context.getString(R.string.french)
            AceSettingValue.VLanguage.VGerman -> context.getString(R.string.getman)
            AceSettingValue.VLanguage.VItalian -> context.getString(R.string.italian)
            AceSettingValue.VLanguage.VJapanese -> context.getString(R.string.japanese)
            AceSettingValue.VLanguage.VKorean -> context.getString(R.string.korean)
            AceSettingValue.VLanguage.VPolish -> context.getString(R.string.polish)
            AceSettingValue.VLanguage.VPortuguese -> context.getString(R.string.portuguese)
            AceSettingValue.VLanguage.VRussian -> context.getString(R.string.russian)
            AceSettingValue.VLanguage.VSimplifiedChinese -> context.getString(R.string.simplified_chinese)
            AceSettingValue.VLanguage.VSlovak -> context.getString(R.string.slovak)
            AceSettingValue.VLanguage.VSpanish -> context.getString(R.string.spanish)
            AceSettingValue.VLanguage.VThai -> context.getString(R.string.thai_language)
            AceSettingValue.VLanguage.VTraditionalChinese -> context.getString(R.string.traditional_chinese)
        }
    }

    fun setSystemLanguageSetting(value: Int) {
        // An unknown value returns early, so the previously stored language is kept.
        val language = AceSettingValue.VLanguage.values.firstOrNull { it.value == value } ?: return
        // The key must equal the one getSystemLanguage reads. simpleName is nullable, and nothing
        // is stored when it is null.
        CurLanguage::class.simpleName?.let {
            settings[it] = CurLanguage(language)
        }
    }

    /**
     * Builds a setting from the raw value without storing it; returns null for an unknown value.
     */
    fun getSystemLanguageSetting(value: Int): AceSetting? {
        val language = AceSettingValue.VLanguage.values.firstOrNull { it.value == value } ?: return null
        return CurLanguage(language)
    }

    fun getSystemCountryRegionDetailItem(
        context: Context,
        checkPro: Boolean
    ): Array<AceDashcamSettingItem> {
        // The caller must first have stored a Country under this key, or the cast below throws.
        val country = settings[Country::class.simpleName]
        val countrCode = (country as Country).curValue.value.toInt()
        // Only the low 8 bits are passed on, e.g. a stored 266 (0x10A) becomes 10.
        return getSystemCountryRegionDetailItemByValue(countrCode.and(0xff), context, checkPro)
    }

    fun getSystemCountryRegionDetailItem(
        countryCode: String,
        context: Context,
        checkPro: Boolean
    ): Array<AceDashcamSettingItem> {
        // A code missing from the table resolves to 0, the same value as "US".
        return getSystemCountryRegionDetailItemByValue(countryCodeToValue(countryCode), context, checkPro)
    }

    // Maps an ISO country code to the device region value; unknown codes map to 0.
    private fun countryCodeToValue(countryCode: String): Int {
        // Matching is exact and case-sensitive, so "us" falls through to the else branch.
        return when (countryCode) {
            "US" -> 0      // United States
            "CA" -> 1      // Canada
            "RU" -> 2      // Russia
            "GB" -> 3      // United Kingdom
            "AU" -> 4      // Australia
            "SG" -> 5      // Singapore
            "KR" -> 6      // South Korea
            "AM" -> 7      // Armenia
            "AR" -> 11     // Argentina
            "AT" -> 13     // Austria
            "BA" -> 18     // Bosnia and Hercegovina
            "BE" -> 21     // Belgium
            "BG" -> 23     // Bulgaria
            "BH" -> 24     // Bahrain
            "BR" -> 30     // Brazil
            "BY" -> 34     // Belarus (Republic of)
            "CH" -> 40     // Switzerland (Confederation of)
            "CN" -> 45     // China (People's Republic of)
            "CR" -> 47     // Costa Rica
            "CY" -> 52     // Cyprus
            "CZ" -> 53     // Czechia
            "DE" -> 54     // Germany (Federal Republic of)
            "DK" -> 56     // Denmark
            "DZ" -> 59     // Algeria
            "EE" -> 61     // Estonia
            "ES" -> 64     // Spain
            "FI" -> 67     // Finland
            "FR" -> 72     // France
            "GE" -> 75     // Georgia
            "GR" -> 85     // Greece
            "HK" -> 91     // Hong Kong, China
            "HR" -> 94     // Croatia
            "HU" -> 96     // Hungary
            "ID" -> 97     // Indonesia
            "IE" -> 98     // Ireland
            "IL" -> 99     // Israel
            "IN" -> 101    // India
            "IS" -> 105    // Iceland
            "IT" -> 106    // Italy
            "JO" -> 109    // Jordan
            "JP" -> 110    // Japan
            "KH" -> 113    // Cambodia
            "KW" -> 119    // Kuwait
            "LA" -> 122    // Laos
            "LB" -> 123    // Lebanon
            "LT" -> 129    // Lithuania
            "LU" -> 130    // Luxembourg
            "LV" -> 131    // Latvia
            "MA" -> 133    // Morocco
            "ME" -> 136    // Montenegro
            "MK" -> 139    // North Macedonia (Republic of North Macedonia)
            "MO" -> 143    // Macao
            "MT" -> 148    // Malta
            "MX" -> 152    // Mexico
            "MY" -> 153    // Malaysia
            "NG" -> 159    // Nigeria
            "NL" -> 161    // Netherlands
            "NO" -> 162    // Norway
            "NZ" -> 166    // New Zealand
            "OM" -> 167    // Oman
            "PH" -> 172    // Philippines
            "PL" -> 174    // Poland
            "PT" -> 179    // Portugal
            "QA" -> 182    // Qatar
            "RO" -> 184    // Romania
            "RS" -> 185    // Serbia, Republic of
            "AE" -> 186    // United Arab Emirates
            "SA" -> 199    // Saudi Arabia
            "SE" -> 192    // Sweden
            "SK" -> 196    // Slovakia (Slovak Republic)
            "SI" -> 195    // Slovenia
            "TH" -> 210    // Thailand
            "TN" -> 215    // Tunisia
            "TR" -> 217    // Türkiye
            "UA" -> 222    // Ukraine
            "VN" -> 234    // Viet Nam
            "ZA" -> 241    // South Africa
            "AL" -> 118    // Albania
            else -> {
                // This collides with "US", so callers cannot tell an unknown code from the United
                // States.
                return 0
            }
        }
    }

}

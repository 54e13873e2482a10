package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.core.extension.getExhaustive

object AceSettingsDataConvertor {

    /**
     * Shared by every caller for the life of the process. Holds at most one entry per setting
     * type, keyed by the class's simple name, so a later write for the same type replaces the
     * earlier one.
     */
    private val settings: MutableMap<String?, AceSetting?> = mutableMapOf()


    /**
     * Requires setSystemCountryRegionSetting to have run first: until then the lookup yields null,
     * and the cast to the non-null Country type throws instead of returning a default. The result
     * is the localized name from the given context, so it follows that context's locale.
     */
    fun getSystemCountryRegion(context: Context): String =
        getExhaustive(
            when ((settings[Country::class.simpleName] as Country).curValue) {
                // The when is passed as an argument, so it is an expression with no else branch.
                // Every VCountry value needs its own line here, or this stops compiling.
                AceSettingValue.VCountry.VAlbania -> context.getString(R.string.albania)
                AceSettingValue.VCountry.VAlgeria -> context.getString(R.string.algeria)
                AceSettingValue.VCountry.VArgentina -> context.getString(R.string.argentina)
                AceSettingValue.VCountry.VArmenia -> context.getString(R.string.almenia)
                AceSettingValue.VCountry.VAustralia -> context.getString(R.string.australlia)
                AceSettingValue.VCountry.VAustria -> context.getString(R.string.austria)
                AceSettingValue.VCountry.VBahrain -> context.getString(R.string.bahrain)
                AceSettingValue.VCountry.VBelarus -> context.getString(R.string.belarus)
                AceSettingValue.VCountry.VBelgium -> context.getString(R.string.belgium)
                AceSettingValue.VCountry.VBosniaAndHerzegovina -> context.getString(R.string.bosnia_herzegovina)
                AceSettingValue.VCountry.VBrazil -> context.getString(R.string.brazil)
                AceSettingValue.VCountry.VBulgaria -> context.getString(R.string.bulgaria)
                AceSettingValue.VCountry.VCambodia -> context.getString(R.string.cambodia)
                AceSettingValue.VCountry.VCanada -> context.getString(R.string.canada)
                AceSettingValue.VCountry.VChina -> context.getString(R.string.china_mainland)
                AceSettingValue.VCountry.VCostaRica -> context.getString(R.string.costa_rica)
                AceSettingValue.VCountry.VCroatia -> context.getString(R.string.croatia)
                AceSettingValue.VCountry.VCyprus -> context.getString(R.string.cyprus)
                AceSettingValue.VCountry.VCzech -> context.getString(R.string.czech)
                AceSettingValue.VCountry.VDenmark -> context.getString(R.string.denmark)
                AceSettingValue.VCountry.VEstonia -> context.getString(R.string.estland)
                AceSettingValue.VCountry.VFinland -> context.getString(R.string.finland)
                AceSettingValue.VCountry.VFrance -> context.getString(R.string.france)
                AceSettingValue.VCountry.VGeorgia -> context.getString(R.string.georgia)
                AceSettingValue.VCountry.VGermany -> context.getString(R.string.getmany)
                AceSettingValue.VCountry.VGreece -> context.getString(R.string.greece)
                AceSettingValue.VCountry.VHongKong -> context.getString(R.string.hongkong)
                AceSettingValue.VCountry.VHungary -> context.getString(R.string.hungary)
                AceSettingValue.VCountry.VIceland -> context.getString(R.string.iceland)
                AceSettingValue.VCountry.VIndia -> context.getString(R.string.india)
                AceSettingValue.VCountry.VIndonesia -> context.getString(R.string.indonesia)
                AceSettingValue.VCountry.VIreland -> context.getString(R.string.ireland)
                AceSettingValue.VCountry.VIsrael -> context.getString(R.string.israel)
                AceSettingValue.VCountry.VItaly -> context.getString(R.string.italy)
                AceSettingValue.VCountry.VJapan -> context.getString(R.string.japan)
                AceSettingValue.VCountry.VJordan -> context.getString(R.string.jordan)
                AceSettingValue.VCountry.VKorea -> context.getString(R.string.korea)
                AceSettingValue.VCountry.VKuwait -> context.getString(R.string.kuwait)
                AceSettingValue.VCountry.VLaos -> context.getString(R.string.laos)
                AceSettingValue.VCountry.VLatvia -> context.getString(R.string.latvia)
                AceSettingValue.VCountry.VLebanon -> context.getString(R.string.lebanon)
                AceSettingValue.VCountry.VLithuania -> context.getString(R.string.lithuania)
                AceSettingValue.VCountry.VLuxembourg -> context.getString(R.string.luxemburg)
                AceSettingValue.VCountry.VMacau -> context.getString(R.string.macau)
                AceSettingValue.VCountry.VMalaysia -> context.getString(R.string.malaysia)
                AceSettingValue.VCountry.VMalta -> context.getString(R.string.malta)
                AceSettingValue.VCountry.VMexico -> context.getString(R.string.mexico)
                AceSettingValue.VCountry.VMontenegro -> context.getString(R.string.montenegro)
                AceSettingValue.VCountry.VMorocco -> context.getString(R.string.morocco)
                AceSettingValue.VCountry.VNetherlands -> context.getString(R.string.netherlands)
                AceSettingValue.VCountry.VNewZealand -> context.getString(R.string.new_zealand)
                AceSettingValue.VCountry.VNigeria -> context.getString(R.string.nigeria)
                AceSettingValue.VCountry.VNorthernMacedonians -> context.getString(R.string.northern_macedonia)
                AceSettingValue.VCountry.VNorway -> context.getString(R.string.norway)
                AceSettingValue.VCountry.VOman -> context.getString(R.string.oman)
                AceSettingValue.VCountry.VPhilippines -> context.getString(R.string.philippines)
                AceSettingValue.VCountry.VPoland -> context.getString(R.string.poland)
                AceSettingValue.VCountry.VPortugal -> context.getString(R.string.portugal)
                AceSettingValue.VCountry.VQatar -> context.getString(R.string.qatar)
                AceSettingValue.VCountry.VRomania -> context.getString(R.string.romania)
                AceSettingValue.VCountry.VRussia -> context.getString(R.string.russia)
                AceSettingValue.VCountry.VSaudiArabia -> context.getString(R.string.saudi_arabia)
                AceSettingValue.VCountry.VSerbia -> context.getString(R.string.serbia)
                AceSettingValue.VCountry.VSingapore -> context.getString(R.string.singapore)
                AceSettingValue.VCountry.VSlovakia -> context.getString(R.string.slovakia)
                AceSettingValue.VCountry.VSlovenia -> context.getString(R.string.slovenia)
                AceSettingValue.VCountry.VSouthAfrica -> context.getString(R.string.south_africa)
                AceSettingValue.VCountry.VSpain -> context.getString(R.string.spain)
                AceSettingValue.VCountry.VSweden -> context.getString(R.string.schweden)
                AceSettingValue.VCountry.VSwitzerland -> context.getString(R.string.switzerland)
                AceSettingValue.VCountry.VTaiwan -> context.getString(R.string.taiwan)
                AceSettingValue.VCountry.VThailand -> context.getString(R.string.thailand)
                AceSettingValue.VCountry.VTunisia -> context.getString(R.string.tunisia)
                AceSettingValue.VCountry.VTurkey -> context.getString(R.string.turkey)
                AceSettingValue.VCountry.VUK -> context.getString(R.string.uk)
                AceSettingValue.VCountry.VUS -> context.getString(R.string.us)
                AceSettingValue.VCountry.VUAE -> context.getString(R.string.uae)
                AceSettingValue.VCountry.VUkraine -> context.getString(R.string.ukraine)
                AceSettingValue.VCountry.VVietnam -> context.getString(R.string.vietnam)
            }
        )

    // Unknown byte values fall back to the US.
    fun setSystemCountryRegionSetting(systemCountryRegion: UByte) {
        // The key must match the Country::class.simpleName lookup in getSystemCountryRegion, or
        // that read finds nothing. simpleName is null only for classes without a name, so for
        // Country this block always runs.
        Country::class.simpleName?.let {
            // Overwrites any stored country rather than adding a second one. For example, a byte
            // that no VALUES entry holds stores VUS, and getSystemCountryRegion then returns the
            // R.string.us text. If two VALUES entries shared a byte, firstOrNull would keep the
            // earlier one.
            settings.put(
                it,
                Country(
                    (
                        AceSettingValue.VCountry.VALUES.firstOrNull { it.value == systemCountryRegion }
                            ?: AceSettingValue.VCountry.VUS
                        )
                )
            )
        }
    }

    /**
     * Same byte-to-country mapping and US fallback as the setter, but nothing is stored. The value
     * later read by getSystemCountryRegion does not change, and each call returns a new Country.
     */
    fun getSystemCountryRegionSetting(systemCountryRegion: UByte): AceSetting =
        Country(
            (
                AceSettingValue.VCountry.VALUES.firstOrNull { it.value == systemCountryRegion }
                    ?: AceSettingValue.VCountry.VUS
                )
        )
}

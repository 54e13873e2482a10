package com.torvatec.ace3.scene.settings.convertor

import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.GmtOffset
import com.torvatec.ace3.core.extension.getExhaustive
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/**
 * Converts the stored GMT offset between VTimeZone values, UTC labels and dashcam setting items.
 * State lives in the shared companion map, not in instances.
 */
class AceSettingsDataConvertor {

    // Each item's value is the offset in hours multiplied by 100.
    fun getSystemDateTimeZoneDetailItem(): Array<AceDashcamSettingItem> {
        // A GmtOffset must already be stored under this key. If the entry is missing or holds
        // another setting type, the cast throws.
        val systemDateTimeSetting = settings[GmtOffset::class.simpleName] as GmtOffset
        // Zone values are hour offsets as Float, so UTC+5:45 is 5.75f. Quarter and half hours are
        // exact in binary floating point, so the == comparisons below match reliably.
        val curValue = (systemDateTimeSetting.curValue.value as Float)

        // The array runs from -12:00 to +14:00 and covers fewer zones than getSystemDateTimeZone
        // can name. A stored zone with no item here, such as UTC-11:30, leaves every item
        // unchecked.
        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1200,
                "UTC-12:00",
                isChecked = curValue == -12.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1100,
                "UTC-11:00",
                isChecked = curValue == -11.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1000,
                "UTC-10:00",
                isChecked = curValue == -10.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -950,
                "UTC-9:30",
                isChecked = curValue == -9.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -900,
                "UTC-9:00",
                isChecked = curValue == -9.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -800,
                "UTC-8:00",
                isChecked = curValue == -8.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -700,
                "UTC-7:00",
                isChecked = curValue == -7.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -600,
                "UTC-6:00",
                isChecked = curValue == -6.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -500,
                "UTC-5:00",
                isChecked = curValue == -5.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -400,
                "UTC-4:00",
                isChecked = curValue == -4.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -350,
                "UTC-3:30",
                isChecked = curValue == -3.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -300,
                "UTC-3:00",
                isChecked = curValue == -3.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -200,
                "UTC-2:00",
                isChecked = curValue == -2.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -100,
                "UTC-1:00",
                isChecked = curValue == -1.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                0,
                "UTC+0:00",
                isChecked = curValue == 0.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                100,
                "UTC+1:00",
                isChecked = curValue == 1.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                200,
                "UTC+2:00",
                isChecked = curValue == 2.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                300,
                "UTC+3:00",
                isChecked = curValue == 3.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                350,
                "UTC+3:30",
                isChecked = curValue == 3.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                400,
                "UTC+4:00",
                isChecked = curValue == 4.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                450,
                "UTC+4:30",
                isChecked = curValue == 4.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                500,
                "UTC+5:00",
                isChecked = curValue == 5.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                550,
                "UTC+5:30",
                isChecked = curValue == 5.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                575,
                "UTC+5:45",
                isChecked = curValue == 5.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                600,
                "UTC+6:00",
                isChecked = curValue == 6.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                650,
                "UTC+6:30",
                isChecked = curValue == 6.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                700,
                "UTC+7:00",
                isChecked = curValue == 7.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                800,
                "UTC+8:00",
                isChecked = curValue == 8.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                875,
                "UTC+8:45",
                isChecked = curValue == 8.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                900,
                "UTC+9:00",
                isChecked = curValue == 9.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                950,
                "UTC+9:30",
                isChecked = curValue == 9.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1000,
                "UTC+10:00",
                isChecked = curValue == 10f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1050,
                "UTC+10:30",
                isChecked = curValue == 10.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1100, "UTC+11:00",
                isChecked = curValue == 11.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1150,
                "UTC+11:30",
                isChecked = curValue == 11.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1200,
                "UTC+12:00",
                isChecked = curValue == 12f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1275, "UTC+12:45",
                isChecked = curValue == 12.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1300,
                "UTC+13:00",
                isChecked = curValue == 13f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1400,
                "UTC+14:00",
                isChecked = curValue == 14f
            )
        )
    }

    /**
     * Labels use h:mm form (UTC+5:45), unlike the hundredths form of the item values (575). The
     * same precondition as the detail list applies: a GmtOffset must be stored first or the cast
     * throws.
     */
    fun getSystemDateTimeZone(): String {

        // Each VTimeZone case has its own branch here. A new zone also needs an item in the detail
        // list before it can be selected there.
        return when ((settings[GmtOffset::class.simpleName] as GmtOffset).curValue) {
            AceSettingValue.VTimeZone.VUTCN1200 -> {
                "UTC-12:00"
            }
            AceSettingValue.VTimeZone.VUTCN1130 -> {
                "UTC-11:30"
            }
            AceSettingValue.VTimeZone.VUTCN1100 -> {
                "UTC-11:00"
            }
            AceSettingValue.VTimeZone.VUTCN1030 -> {
                "UTC-10:30"
            }
            AceSettingValue.VTimeZone.VUTCN1000 -> {
                "UTC-10:00"
            }
            AceSettingValue.VTimeZone.VUTCN930 -> {
                "UTC-9:30"
            }
            AceSettingValue.VTimeZone.VUTCN900 -> {
                "UTC-9:00"
            }
            AceSettingValue.VTimeZone.VUTCN830 -> {
                "UTC-8:30"
            }
            AceSettingValue.VTimeZone.VUTCN800 -> {
                "UTC-8:00"
            }
            AceSettingValue.VTimeZone.VUTCN730 -> {
                "UTC-7:30"
            }
            AceSettingValue.VTimeZone.VUTCN700 -> {
                "UTC-7:00"
            }
            AceSettingValue.VTimeZone.VUTCN630 -> {
                "UTC-6:30"
            }
            AceSettingValue.VTimeZone.VUTCN600 -> {
                "UTC-6:00"
            }
            AceSettingValue.VTimeZone.VUTCN530 -> {
                "UTC-5:30"
            }
            AceSettingValue.VTimeZone.VUTCN500 -> {
                "UTC-5:00"
            }
            AceSettingValue.VTimeZone.VUTCN430 -> {
                "UTC-4:30"
            }
            AceSettingValue.VTimeZone.VUTCN400 -> {
                "UTC-4:00"
            }
            AceSettingValue.VTimeZone.VUTCN330 -> {
                "UTC-3:30"
            }
            AceSettingValue.VTimeZone.VUTCN300 -> {
                "UTC-3:00"
            }
            AceSettingValue.VTimeZone.VUTCN230 -> {
                "UTC-2:30"
            }
            AceSettingValue.VTimeZone.VUTCN200 -> {
                "UTC-2:00"
            }
            AceSettingValue.VTimeZone.VUTCN130 -> {
                "UTC-1:30"
            }
            AceSettingValue.VTimeZone.VUTCN100 -> {
                "UTC-1:00"
            }
            AceSettingValue.VTimeZone.VUTCN030 -> {
                "UTC-0:30"
            }
            AceSettingValue.VTimeZone.VUTCP000 -> {
                "UTC+0:00"
            }
            AceSettingValue.VTimeZone.VUTCP030 -> {
                "UTC+0:30"
            }
            AceSettingValue.VTimeZone.VUTCP100 -> {
                "UTC+1:00"
            }
            AceSettingValue.VTimeZone.VUTCP130 -> {
                "UTC+1:30"
            }
            AceSettingValue.VTimeZone.VUTCP200 -> {
                "UTC+2:00"
            }
            AceSettingValue.VTimeZone.VUTCP230 -> {
                "UTC+2:30"
            }
            AceSettingValue.VTimeZone.VUTCP300 -> {
                "UTC+3:00"
            }
            AceSettingValue.VTimeZone.VUTCP330 -> {
                "UTC+3:30"
            }
            AceSettingValue.VTimeZone.VUTCP400 -> {
                "UTC+4:00"
            }
            AceSettingValue.VTimeZone.VUTCP430 -> {
                "UTC+4:30"
            }
            AceSettingValue.VTimeZone.VUTCP500 -> {
                "UTC+5:00"
            }
            AceSettingValue.VTimeZone.VUTCP530 -> {
                "UTC+5:30"
            }
            AceSettingValue.VTimeZone.VUTCP545 -> {
                "UTC+5:45"
            }
            AceSettingValue.VTimeZone.VUTCP600 -> {
                "UTC+6:00"
            }
            AceSettingValue.VTimeZone.VUTCP630 -> {
                "UTC+6:30"
            }
            AceSettingValue.VTimeZone.VUTCP700 -> {
                "UTC+7:00"
            }
            AceSettingValue.VTimeZone.VUTCP730 -> {
                "UTC+7:30"
            }
            AceSettingValue.VTimeZone.VUTCP800 -> {
                "UTC+8:00"
            }
            AceSettingValue.VTimeZone.VUTCP830 -> {
                "UTC+8:30"
            }
            AceSettingValue.VTimeZone.VUTCP845 -> {
                "UTC+8:45"
            }
            AceSettingValue.VTimeZone.VUTCP900 -> {
                "UTC+9:00"
            }
            AceSettingValue.VTimeZone.VUTCP930 -> {
                "UTC+9:30"
            }
            AceSettingValue.VTimeZone.VUTCP1000 -> {
                "UTC+10:00"
            }
            AceSettingValue.VTimeZone.VUTCP1030 -> {
                "UTC+10:30"
            }
            AceSettingValue.VTimeZone.VUTCP1100 -> {
                "UTC+11:00"
            }
            AceSettingValue.VTimeZone.VUTCP1130 -> {
                "UTC+11:30"
            }
            AceSettingValue.VTimeZone.VUTCP1200 -> {
                "UTC+12:00"
            }
            AceSettingValue.VTimeZone.VUTCP1230 -> {
                "UTC+12:30"
            }
            AceSettingValue.VTimeZone.VUTCP1245 -> {
                "UTC+12:45"
            }
            AceSettingValue.VTimeZone.VUTCP1300 -> {
                "UTC+13:00"
            }
            AceSettingValue.VTimeZone.VUTCP1400 -> {
                "UTC+14:00"
            }
        }.getExhaustive()
    }

    /**
     * value is in hundredths of an hour, as in the detail items, so 575 selects 5.75 hours
     * (UTC+5:45), not 5 hours 75 minutes.
     */
    fun setSystemDateTimeZoneSetting(value: Int) {
        // Dividing by 100f rather than 100 keeps the fraction: 950 / 100 gives 9, while 950 / 100f
        // gives 9.5f. The match uses exact float equality, and a value with no matching zone
        // returns without changing the stored setting.
        val zoneValue = AceSettingValue.VTimeZone.values
            .find { it.value == value / 100f } ?: return
        // Stored under the same key both getters read, and put replaces any earlier GmtOffset.
        // simpleName has a nullable type, hence the let.
        GmtOffset::class.simpleName?.let { settings.put(it, GmtOffset(zoneValue)) }
    }

    /**
     * offsetValue is already in hours, e.g. -3.5f for UTC-3:30. As with the Int variant, an
     * unmatched value leaves the setting as it was.
     */
    fun setSystemDateTimeZoneSettingByOffsetValue(offsetValue: Float) {
        val zoneValue = AceSettingValue.VTimeZone.values
            .find { it.value == offsetValue } ?: return
        GmtOffset::class.simpleName?.let { settings.put(it, GmtOffset(zoneValue)) }
    }

    companion object {
        /**
         * Held in the companion object, so every instance of this convertor reads and writes the
         * same map, and a zone stored through one instance is seen by all. The map has no
         * synchronization of its own.
         */
        private var settings: MutableMap<String, AceSetting> = LinkedHashMap()
    }
}

package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AccelerationSensor
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioRecord
import com.torvatec.ace3.core.domain.entity.CountinuousModeSet
import com.torvatec.ace3.core.domain.entity.PartitionType
import com.torvatec.ace3.core.domain.entity.UseOnlyFrontCam
import com.torvatec.ace3.core.extension.getExhaustive
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/**
 * Process-wide holder for the device settings. Entries are keyed by the setting class's
 * simpleName, and every getter below relies on that key.
 */
object AceSettingsDataConvertor {
    // settingsMap 저장에 사용된 key는 setting class의 simple이름입니다
    private var settingsMap = mutableMapOf<String, AceSetting>()

    /**
     * Stores a copy, so later changes to the caller's map do not reach this holder, and changes
     * here do not reach the caller.
     */
    fun setSettings(s: Map<String, AceSetting>) {
        settingsMap = s.toMutableMap()
    }

    /**
     * Returns the live map, so a caller that changes it changes the stored settings.
     */
    fun getSettings() = settingsMap

    fun clearSettings() = settingsMap.clear()

    /**
     * A null type gives an empty string. Because this when is the returned value, it must cover
     * every SettingType, so a new constant needs a title here.
     */
    fun getSettingTitle(type: SettingType?, context: Context): String {
        if (type == null) return ""
        return when (type) {
            SettingType.CAMERA_CHANNEL -> context.getString(R.string.channel_setting)
            SettingType.AUDIO_RECORDING -> context.getString(R.string.voice_recording)
            SettingType.DRIVING_MODE -> context.getString(R.string.driving_mode)
            SettingType.DRIVING_GSENSOR -> context.getString(R.string.g_sensor_gengitivity)
            SettingType.DRIVING_ENTRY_PHASE -> context.getString(R.string.entry_time)
            SettingType.DRIVING_EXIT_PHASE -> context.getString(R.string.exit_time)
            SettingType.DRIVING_REC_KEY -> context.getString(R.string.rec_button_action)
            SettingType.DRIVING_HDR -> context.getString(R.string.hdr)
            SettingType.PARKING_MODE -> context.getString(R.string.parking_mode)
            SettingType.PARKING_GSENSOR -> context.getString(R.string.parking_sensitivity)
            SettingType.PARKING_MOTION_DETECT -> context.getString(R.string.motion_detection_sensitivity)
            SettingType.PARKING_NIGHT_VISION -> context.getString(R.string.night_vision)
            SettingType.SYSTEM_LANGUAGE -> context.getString(R.string.language_device)
            SettingType.SYSTEM_COUNTRY_REGION -> context.getString(R.string.country_region)
            SettingType.SYSTEM_DATE_TIME -> context.getString(R.string.date_and_time)
            SettingType.SYSTEM_DATE_TIME_AUTO_SETTING -> context.getString(R.string.set_date_and_time_automatically)
            SettingType.SYSTEM_DATE_TIME_ZONE -> context.getString(R.string.time_zone)
            SettingType.SYSTEM_SAVING_LIGHT -> context.getString(R.string.saving_light)
            SettingType.SYSTEM_LCD_AUTO_OFF -> context.getString(R.string.help_display_lcd_auto_off_title)
            SettingType.SYSTEM_SECURITY_LED -> context.getString(R.string.security_led)
            SettingType.SYSTEM_OVERLAYS -> context.getString(R.string.overlays)
            SettingType.SYSTEM_SPEED_UNIT -> context.getString(R.string.speed_unit)
            SettingType.SYSTEM_GUIDANCE_GENDER -> context.getString(R.string.voice_gender)
            SettingType.SYSTEM_VOICE_RECOGNITION -> context.getString(R.string.voice_recognition)
            SettingType.SYSTEM_REC_LANGUAGE -> context.getString(R.string.voice_recognition_language)
            SettingType.SYSTEM_GPS -> context.getString(R.string.gps)
            SettingType.SYSTEM_WIFI_FREQUENCY -> context.getString(R.string.wifi_frequency)
            SettingType.OFF_VOLTAGE -> context.getString(R.string.off_voltage)
            SettingType.LCD_DRIVING_MODE -> context.getString(R.string.help_display_lcd_driving_mode_title)
            SettingType.BRIGHTNESS_FRONT -> context.getString(R.string.brightness_front)
            SettingType.BRIGHTNESS_REAR -> context.getString(R.string.brightness_rear)
            // MEMORY_PARTITION has no title and gives an empty string.
            SettingType.MEMORY_PARTITION -> ""
            SettingType.LCD_AUTO_BRIGHTNESS -> context.getString(R.string.help_display_lcd_auto_title)
            SettingType.REAR_PREVIEW_ROTATION -> context.getString(R.string.help_display_mirrored_screen_title)
        }.getExhaustive
    }


    /**
     * Throws if no UseOnlyFrontCam is stored, for example after clearSettings. An item is marked
     * selected only when the raw value is exactly 1 or 0, so any other value leaves both items
     * unselected.
     */
    fun getCamChannelDetailItem(context: Context) =
        (settingsMap[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).let {
            val value = it.curValue.value.toInt()
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.CAMERA_CHANNEL,
                    1,
                    context.getString(R.string.only_front_camera),
                    value == 1
                ),
                AceDashcamSettingItem(
                    SettingType.CAMERA_CHANNEL,
                    0,
                    context.getString(R.string.front_and_rear_camera),
                    value == 0
                )
            )
        }.toTypedArray()

    fun getCamChannel(context: Context): String = when ((settingsMap[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).curValue) {
        AceSettingValue.OnOffInt.ON -> context.getString(R.string.only_front_camera)
        AceSettingValue.OnOffInt.OFF -> context.getString(R.string.front_and_rear_camera)
        // 혹시 여기서 에러 났었다면 "카메라 세팅"을 읽어오지 못했을 가능이 높음
    }

    /**
     * Returns 0 for ON (front camera only), which is the opposite of the raw value 1 that
     * getCamChannelDetailItem uses for the same choice.
     */
    fun getCamChannel() = when ((settingsMap[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).curValue) {
        AceSettingValue.OnOffInt.ON -> 0
        AceSettingValue.OnOffInt.OFF -> 1
    }

    fun setCamChannelSetting(value: Int) {
        // A value with no matching OnOffInt is ignored and the stored setting stays unchanged.
        val sValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value.toInt() == value } ?: return
        // The key must be the same simpleName the getters use, or they will not find this entry.
        UseOnlyFrontCam::class.simpleName?.let { settingsMap[it] = UseOnlyFrontCam(sValue) }
    }


    fun getAudioRecording(): Boolean {
        // Throws if AudioRecord was never stored. The result is true only for VON.
        val setting = settingsMap[AudioRecord::class.simpleName] as AudioRecord
        return setting.curValue == AceSettingValue.VAudioRecord.VON
    }

    fun setAudioRecordingSetting(value: Int) {
        val sValue =
            AceSettingValue.VAudioRecord.values.firstOrNull { it.value.toInt() == value } ?: return
        AudioRecord::class.simpleName?.let { settingsMap[it] = AudioRecord(sValue) }
    }


    fun getDrivingModeDetailItem(context: Context) =
        (settingsMap[CountinuousModeSet::class.simpleName] as CountinuousModeSet).let {
            // The raw value is narrowed to Byte before comparing, so only 0 and 1 mark an item as
            // selected.
            val value = it.curValue.value.toByte()
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.DRIVING_MODE,
                    0,
                    context.getString(R.string.continuous),
                    value == 0.toByte()
                ),
                AceDashcamSettingItem(
                    SettingType.DRIVING_MODE,
                    1,
                    context.getString(R.string.g_shock_only),
                    value == 1.toByte()
                )
            )
        }.toTypedArray()

    fun getDrivingMode(context: Context): String {
        val setting = settingsMap[CountinuousModeSet::class.simpleName] as CountinuousModeSet
        return when (setting.curValue) {
            AceSettingValue.VCountinuousModeSet.VCOUNTINUOUS -> context.getString(R.string.continuous)
            AceSettingValue.VCountinuousModeSet.VGSHOCK -> context.getString(R.string.g_shock_only)
        }
    }

    fun getDrivingMode(): Int {
        val setting = settingsMap[CountinuousModeSet::class.simpleName] as CountinuousModeSet
        return when (setting.curValue) {
            AceSettingValue.VCountinuousModeSet.VCOUNTINUOUS -> 0
            AceSettingValue.VCountinuousModeSet.VGSHOCK -> 1
        }
    }

    /**
     * The match is on the raw value as a Byte. A value with no match leaves the setting unchanged.
     */
    fun setDrivingModeSetting(value: Byte) {
        val sValue =
            AceSettingValue.VCountinuousModeSet.values.firstOrNull { it.value.toByte() == value } ?: return
        CountinuousModeSet::class.simpleName?.let { settingsMap[it] = CountinuousModeSet(sValue) }
    }


    /**
     * Returns the position 1 to 4 of the partition choice, not its raw value. The setter expects
     * the raw value instead.
     */
    fun getPartition(): Int {
        val setting = settingsMap[PartitionType::class.simpleName] as PartitionType
        return when (setting.curValue) {
            AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_A -> 1
            AceSettingValue.VMemoryPartitionSetting.VGSHOCK_B -> 2
            AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_C -> 3
            AceSettingValue.VMemoryPartitionSetting.VGSHOCK_D -> 4
        }
    }

    fun setPartitionSetting(value: Int) {
        val sValue =
            AceSettingValue.VMemoryPartitionSetting.values.firstOrNull { it.value.toInt() == value }
                ?: return
        PartitionType::class.simpleName?.let { settingsMap[it] = PartitionType(sValue) }
    }

    /**
     * Returns an index from 0 (lowest) to 4 (highest). The setter adds 1 to this index before
     * matching the raw sensitivity value.
     */
    fun getDrivingGSensor(): Int {
        val setting = settingsMap[AccelerationSensor::class.simpleName] as AccelerationSensor
        return when (setting.curValue) {
            AceSettingValue.VContinuousEventSensitivityF800.VLowest -> 0
            AceSettingValue.VContinuousEventSensitivityF800.VLow -> 1
            AceSettingValue.VContinuousEventSensitivityF800.VMid -> 2
            AceSettingValue.VContinuousEventSensitivityF800.VHigh -> 3
            AceSettingValue.VContinuousEventSensitivityF800.VHighst -> 4
        }
    }

    /**
     * For example, an index of 2 selects the entry whose raw value is 3. An index with no matching
     * entry changes nothing.
     */
    fun setDrivingGSensorSetting(value: Int) {
        // 전달받은 value는 sensitivity 값보다 1 작음
        val sValue =
            AceSettingValue.VContinuousEventSensitivityF800.values.firstOrNull { it.value.toInt() == value + 1 }
                ?: return
        AccelerationSensor::class.simpleName?.let { settingsMap[it] = AccelerationSensor(sValue) }
    }

}

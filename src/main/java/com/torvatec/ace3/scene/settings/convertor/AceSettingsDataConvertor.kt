/*
 * Keeps one in-memory copy of a dashcam's settings, keyed by each setting class's simple name, and
 * converts between those typed values and what the settings screens show and send. Data comes in
 * two ways: setSettings copies a whole map, and each per-setting setter looks a raw number up in
 * the matching AceSettingValue table and replaces the stored entry. Most setters write only on a
 * match; the on/off byte setters and the country setter write for every input. Getters read the
 * same map back as localized strings, Booleans, small UI indices, or arrays of
 * AceDashcamSettingItem whose checked flag marks the current value. The map is shared by every
 * caller of the object, so a getter works only after its key has been loaded, and clearSettings
 * empties it for all of them.
 */
package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AccelerationSensor
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioMentVolume
import com.torvatec.ace3.core.domain.entity.AudioOnOff
import com.torvatec.ace3.core.domain.entity.AudioRecord
import com.torvatec.ace3.core.domain.entity.Battery12vROff
import com.torvatec.ace3.core.domain.entity.CountinuousModeSet
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.core.domain.entity.CurLanguage
import com.torvatec.ace3.core.domain.entity.DaylightOffset
import com.torvatec.ace3.core.domain.entity.DrivingScreen
import com.torvatec.ace3.core.domain.entity.EntryPhaseTime
import com.torvatec.ace3.core.domain.entity.ExitPhaseTime
import com.torvatec.ace3.core.domain.entity.FrontBrightness
import com.torvatec.ace3.core.domain.entity.GmtOffset
import com.torvatec.ace3.core.domain.entity.GpsOnOff
import com.torvatec.ace3.core.domain.entity.Hdr
import com.torvatec.ace3.core.domain.entity.KeyEventRec
import com.torvatec.ace3.core.domain.entity.LcdBrightness
import com.torvatec.ace3.core.domain.entity.LcdBrightnessAutoSet
import com.torvatec.ace3.core.domain.entity.LcdOffTimer
import com.torvatec.ace3.core.domain.entity.OverlaysMode
import com.torvatec.ace3.core.domain.entity.ParkingAccelerationSensor
import com.torvatec.ace3.core.domain.entity.ParkingImpactMode
import com.torvatec.ace3.core.domain.entity.ParkingNightVision
import com.torvatec.ace3.core.domain.entity.PartitionType
import com.torvatec.ace3.core.domain.entity.RaderFrontLevel
import com.torvatec.ace3.core.domain.entity.RaderRearLevel
import com.torvatec.ace3.core.domain.entity.RearBrightness
import com.torvatec.ace3.core.domain.entity.RearPreviewRotation
import com.torvatec.ace3.core.domain.entity.SecurityLedMode
import com.torvatec.ace3.core.domain.entity.SpeedUnitFormat
import com.torvatec.ace3.core.domain.entity.UseOnlyFrontCam
import com.torvatec.ace3.core.domain.entity.VideoVolume
import com.torvatec.ace3.core.domain.entity.VoiceGender
import com.torvatec.ace3.core.domain.entity.VoiceGuidanceVolume
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionLanguage
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionOnOff
import com.torvatec.ace3.core.domain.entity.WifiFrequency
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import java.util.Locale

/**
 * Being a Kotlin object, this holds exactly one instance per process, so every screen that calls
 * into it reads and writes the same settings map. There is no constructor and no per-device
 * instance. A caller that wants a fresh state must call setSettings or clearSettings; nothing here
 * resets the map on its own.
 */
object AceSettingsDataConvertor {
    // settings 저장에 사용된 key는 setting class의 simple이름입니다
    private var settings = mutableMapOf<String, AceSetting>()

    /**
     * toMutableMap builds a new map holding the same entries. Later changes to the caller's map do
     * not show up here, and setters here do not write back into it. The setting objects themselves
     * are shared, not copied. An empty input map leaves every getter throwing until a setter fills
     * its key.
     */
    fun setSettings(s: Map<String, AceSetting>) {
        settings = s.toMutableMap()
    }

    /**
     * Returns the live map itself, not a copy, so a caller that changes it changes what every
     * getter here reads. A later setSettings swaps in a different map object, and a reference
     * returned earlier then stops tracking the state held here.
     */
    fun getSettings() = settings

    /**
     * Empties the current map in place, so any reference obtained from getSettings sees it empty
     * too. After this every getter throws until its key is put back by setSettings or by the
     * matching setter.
     */
    fun clearSettings() = settings.clear()

    /**
     * Maps a setting type to the title shown for it. A null type gives an empty string, and
     * MEMORY_PARTITION also gives an empty string because no resource is used for it. Every other
     * type resolves through context.getString, so titles follow the app's current locale. The when
     * lists each SettingType case with no else, so adding a type forces a title to be chosen here.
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
            SettingType.MEMORY_PARTITION -> ""
            SettingType.LCD_AUTO_BRIGHTNESS -> context.getString(R.string.help_display_lcd_auto_title)
            SettingType.REAR_PREVIEW_ROTATION -> context.getString(R.string.help_display_mirrored_screen_title)
        }.exhaustive
    }


    /**
     * Builds the two camera-channel choices. seq 1 is front only and seq 0 is front and rear, and
     * an item is checked when its seq equals the stored raw value as an Int. The array keeps that
     * order and is not sorted. This throws if UseOnlyFrontCam has not been loaded.
     */
    fun getCamChannelDetailItem(context: Context) =
        (settings[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).let {
            // The raw value is converted once so both items compare against the same Int. If it is
            // neither 0 nor 1, neither item is checked.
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

    /**
     * Returns the label for the stored channel. ON reads as only the front camera and OFF as front
     * and rear. The when is used as a value with no else, so it must cover every OnOffInt case;
     * adding a case to that type breaks this until it is handled.
     */
    fun getCamChannel(context: Context): String = when ((settings[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).curValue) {
        AceSettingValue.OnOffInt.ON -> context.getString(R.string.only_front_camera)
        AceSettingValue.OnOffInt.OFF -> context.getString(R.string.front_and_rear_camera)
        // 혹시 여기서 에러 났었다면 "카메라 세팅"을 읽어오지 못했을 가능이 높음
    }

    /**
     * Returns a UI index rather than the raw value: ON gives 0 and OFF gives 1. On this scale
     * index 0 means front only, while in getCamChannelDetailItem seq 0 means front and rear. The
     * two numberings differ, so a result from here is not a seq for setCamChannelSetting.
     */
    fun getCamChannel() = when ((settings[UseOnlyFrontCam::class.simpleName] as UseOnlyFrontCam).curValue) {
        AceSettingValue.OnOffInt.ON -> 0
        AceSettingValue.OnOffInt.OFF -> 1
    }

    /**
     * Stores the OnOffInt whose raw value as an Int equals value; any other number returns early
     * and leaves the previous entry untouched. simpleName is nullable in Kotlin reflection, which
     * is why ?.let appears. For a named class like this one it is present, so the assignment runs.
     */
    fun setCamChannelSetting(value: Int) {
        val sValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value.toInt() == value } ?: return
        UseOnlyFrontCam::class.simpleName?.let { settings[it] = UseOnlyFrontCam(sValue) }
    }


    /**
     * True only when the stored value is VON; every other VAudioRecord state reads as false.
     * Throws if AudioRecord is missing from the map.
     */
    fun getAudioRecording(): Boolean {
        val setting = settings[AudioRecord::class.simpleName] as AudioRecord
        return setting.curValue == AceSettingValue.VAudioRecord.VON
    }

    /**
     * Accepts the raw number of a VAudioRecord case, compared as an Int. An unmatched number is
     * ignored and the previous recording setting stays.
     */
    fun setAudioRecordingSetting(value: Int) {
        val sValue =
            AceSettingValue.VAudioRecord.values.firstOrNull { it.value.toInt() == value } ?: return
        AudioRecord::class.simpleName?.let { settings[it] = AudioRecord(sValue) }
    }


    /**
     * Two driving-mode choices: seq 0 is continuous and seq 1 is G-shock only. These are the same
     * numbers setDrivingModeSetting accepts once they are turned into a Byte. The stored raw value
     * is narrowed to Byte first, so both checks compare bytes rather than ints. The list order is
     * fixed.
     */
    fun getDrivingModeDetailItem(context: Context) =
        (settings[CountinuousModeSet::class.simpleName] as CountinuousModeSet).let {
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

    /**
     * Display text for the stored driving mode. The when covers both VCountinuousModeSet cases
     * with no else, so a new case there must be given a label here.
     */
    fun getDrivingMode(context: Context): String {
        val setting = settings[CountinuousModeSet::class.simpleName] as CountinuousModeSet
        return when (setting.curValue) {
            AceSettingValue.VCountinuousModeSet.VCOUNTINUOUS -> context.getString(R.string.continuous)
            AceSettingValue.VCountinuousModeSet.VGSHOCK -> context.getString(R.string.g_shock_only)
        }
    }

    /**
     * The same mapping as the text form, but as a number: continuous gives 0 and G-shock gives 1.
     * These match the seq values in getDrivingModeDetailItem, so the result can be compared with
     * an item's seq directly.
     */
    fun getDrivingMode(): Int {
        val setting = settings[CountinuousModeSet::class.simpleName] as CountinuousModeSet
        return when (setting.curValue) {
            AceSettingValue.VCountinuousModeSet.VCOUNTINUOUS -> 0
            AceSettingValue.VCountinuousModeSet.VGSHOCK -> 1
        }
    }

    /**
     * The byte is compared with each candidate's raw value narrowed to Byte. With no match the
     * function returns and the stored mode stays as it was.
     */
    fun setDrivingModeSetting(value: Byte) {
        val sValue =
            AceSettingValue.VCountinuousModeSet.values.firstOrNull { it.value.toByte() == value } ?: return
        CountinuousModeSet::class.simpleName?.let { settings[it] = CountinuousModeSet(sValue) }
    }


    /**
     * Turns the stored partition layout into 1 to 4, in the order A, B, C, D. This is a UI number
     * taken from the case, not the raw value, so it is not necessarily what setPartitionSetting
     * expects.
     */
    fun getPartition(): Int {
        val setting = settings[PartitionType::class.simpleName] as PartitionType
        return when (setting.curValue) {
            AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_A -> 1
            AceSettingValue.VMemoryPartitionSetting.VGSHOCK_B -> 2
            AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_C -> 3
            AceSettingValue.VMemoryPartitionSetting.VGSHOCK_D -> 4
        }
    }

    /**
     * Replaces the partition entry only when value equals a VMemoryPartitionSetting raw value as
     * an Int. Otherwise it returns and nothing changes.
     */
    fun setPartitionSetting(value: Int) {
        val sValue =
            AceSettingValue.VMemoryPartitionSetting.values.firstOrNull { it.value.toInt() == value }
                ?: return
        PartitionType::class.simpleName?.let { settings[it] = PartitionType(sValue) }
    }

    /**
     * Returns a zero-based sensitivity index from lowest (0) to highest (4). Passing that index
     * back through setDrivingGSensorSetting looks for raw value index + 1. For example, index 2
     * selects the case whose raw value is 3.
     */
    fun getDrivingGSensor(): Int {
        val setting = settings[AccelerationSensor::class.simpleName] as AccelerationSensor
        return when (setting.curValue) {
            AceSettingValue.VContinuousEventSensitivityF800.VLowest -> 0
            AceSettingValue.VContinuousEventSensitivityF800.VLow -> 1
            AceSettingValue.VContinuousEventSensitivityF800.VMid -> 2
            AceSettingValue.VContinuousEventSensitivityF800.VHigh -> 3
            AceSettingValue.VContinuousEventSensitivityF800.VHighst -> 4
        }
    }

    /**
     * Example: index 0 selects the case whose raw value is 1, and index 4 the one whose raw value
     * is 5. An index whose shifted value matches no case returns without storing anything.
     */
    fun setDrivingGSensorSetting(value: Int) {
        // 전달받은 value는 sensitivity 값보다 1 작음
        val sValue =
            AceSettingValue.VContinuousEventSensitivityF800.values.firstOrNull { it.value.toInt() == value + 1 }
                ?: return
        AccelerationSensor::class.simpleName?.let { settings[it] = AccelerationSensor(sValue) }
    }


    /**
     * Offers only two REC-button actions: video with seq 1 and photo with seq 2. A stored value
     * matching neither, such as the off state that getDrivingRecKey can show, leaves both
     * unchecked. The checks compare the raw Byte with byte literals.
     */
    fun getDrivingRecKeyDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val setting = settings[KeyEventRec::class.simpleName] as KeyEventRec
        val curValue = setting.curValue.value
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_REC_KEY,
                seq = 1,
                title = context.getString(R.string.video),
                checked = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_REC_KEY,
                seq = 2,
                title = context.getString(R.string.photo),
                checked = curValue == 2.toByte()
            ),
        )
    }

    /**
     * Offers entry delays of 1 to 5 minutes; each item's seq is the minute count and is also the
     * raw Byte checked against. V0, shown as disabled by getDrivingEntryPhase, has no item here.
     * If the stored delay is not one of these five values, nothing is checked. Titles come from
     * the n_min_later format with the minute number filled in.
     */
    fun getDrivingEntryPhaseDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val setting = settings[EntryPhaseTime::class.simpleName] as EntryPhaseTime
        val curValue = setting.curValue.value
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                seq = 1,
                title = String.format(context.getString(R.string.n_min_later), 1),
                checked = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                seq = 2,
                title = String.format(context.getString(R.string.n_min_later), 2),
                checked = curValue == 2.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                seq = 3,
                title = String.format(context.getString(R.string.n_min_later), 3),
                checked = curValue == 3.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                seq = 4,
                title = String.format(context.getString(R.string.n_min_later), 4),
                checked = curValue == 4.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                seq = 5,
                title = String.format(context.getString(R.string.n_min_later), 5),
                checked = curValue == 5.toByte()
            )
        )
    }

    /**
     * Text for the stored entry delay: V0 reads as off, and V1 to V5 as the formatted minute
     * count. String.format without an explicit locale uses the default locale, so the number is
     * rendered in that locale. The when lists all six VPhaseTime cases with no else.
     */
    fun getDrivingEntryPhase(context: Context): String {
        val curValue = (settings[EntryPhaseTime::class.simpleName] as EntryPhaseTime).curValue
        return when (curValue) {
            AceSettingValue.VPhaseTime.V0 -> context.getString(R.string.off_disable)
            AceSettingValue.VPhaseTime.V1 -> String.format(context.getString(R.string.n_min_later), 1)
            AceSettingValue.VPhaseTime.V2 -> String.format(context.getString(R.string.n_min_later), 2)
            AceSettingValue.VPhaseTime.V3 -> String.format(context.getString(R.string.n_min_later), 3)
            AceSettingValue.VPhaseTime.V4 -> String.format(context.getString(R.string.n_min_later), 4)
            AceSettingValue.VPhaseTime.V5 -> String.format(context.getString(R.string.n_min_later), 5)
        }
    }

    /**
     * Matches the byte directly against each VPhaseTime raw value. settings.put replaces the
     * previous entry, and an unmatched byte stores nothing.
     */
    fun setDrivingEntryPhaseSetting(value: Byte) {
        val entryPhase =
            AceSettingValue.VPhaseTime.values.firstOrNull { curItem -> curItem.value == value } ?: return
        EntryPhaseTime::class.simpleName?.let { settings.put(it, EntryPhaseTime(entryPhase)) }
    }

    /**
     * The same five minute choices as the entry list, but tagged DRIVING_EXIT_PHASE and checked
     * against the exit delay. V0 again has no item, so an exit delay that is off leaves all five
     * unchecked.
     */
    fun getDrivingExitPhaseDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val setting = settings[ExitPhaseTime::class.simpleName] as ExitPhaseTime
        val curValue = setting.curValue.value
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                seq = 1,
                title = String.format(context.getString(R.string.n_min_later), 1),
                checked = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                seq = 2,
                title = String.format(context.getString(R.string.n_min_later), 2),
                checked = curValue == 2.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                seq = 3,
                title = String.format(context.getString(R.string.n_min_later), 3),
                checked = curValue == 3.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                seq = 4,
                title = String.format(context.getString(R.string.n_min_later), 4),
                checked = curValue == 4.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                seq = 5,
                title = String.format(context.getString(R.string.n_min_later), 5),
                checked = curValue == 5.toByte()
            )
        )
    }

    /**
     * Mirrors getDrivingEntryPhase for the exit delay and uses the same VPhaseTime cases and
     * strings. Throws if ExitPhaseTime is missing.
     */
    fun getDrivingExitPhase(context: Context): String {
        val curValue = (settings[ExitPhaseTime::class.simpleName] as ExitPhaseTime).curValue
        return when (curValue) {
            AceSettingValue.VPhaseTime.V0 -> context.getString(R.string.off_disable)
            AceSettingValue.VPhaseTime.V1 -> String.format(context.getString(R.string.n_min_later), 1)
            AceSettingValue.VPhaseTime.V2 -> String.format(context.getString(R.string.n_min_later), 2)
            AceSettingValue.VPhaseTime.V3 -> String.format(context.getString(R.string.n_min_later), 3)
            AceSettingValue.VPhaseTime.V4 -> String.format(context.getString(R.string.n_min_later), 4)
            AceSettingValue.VPhaseTime.V5 -> String.format(context.getString(R.string.n_min_later), 5)
        }
    }

    /**
     * Entry and exit delays share the VPhaseTime type but are stored under different keys, so
     * changing one never changes the other. An unknown byte leaves the exit delay as it was.
     */
    fun setDrivingExitPhaseSetting(value: Byte) {
        val exitPhase =
            AceSettingValue.VPhaseTime.values.firstOrNull { curItem -> curItem.value == value } ?: return
        ExitPhaseTime::class.simpleName?.let { settings.put(it, ExitPhaseTime(exitPhase)) }
    }


  /**
   * Text for the REC-button action, covering off, video and photo. Unlike the detail list, the off
   * state has a label here. The when has no else, so any new VRecKeyEvent case needs a branch.
   */
  fun getDrivingRecKey(context: Context): String {
    val settingItem = settings[KeyEventRec::class.simpleName] as KeyEventRec
    return when(settingItem.curValue) {
      AceSettingValue.VRecKeyEvent.VOff -> context.getString(R.string.off_disable)
      AceSettingValue.VRecKeyEvent.VVideo -> context.getString(R.string.video)
      AceSettingValue.VRecKeyEvent.VPhoto -> context.getString(R.string.photo)
    }
  }

  /**
   * A byte with no VRecKeyEvent match is ignored. The explicit null check does the same job as the
   * ?: return used in the other setters.
   */
  fun setDrivingRecKeySetting(value: Byte) {
    val curValue = AceSettingValue.VRecKeyEvent.values.firstOrNull { it.value == value }
    if (curValue == null) return
    KeyEventRec::class.simpleName?.let { settings.put(it, KeyEventRec(curValue)) }
  }

  /**
   * Only OFF counts as disabled; every other VHdrAceUnknown case, whatever it is, reads as HDR on
   * because of the else branch.
   */
  fun getHdr(): Boolean {
    val settingItem = settings[Hdr::class.simpleName] as Hdr
    return when(settingItem.curValue) {
      AceSettingValue.VHdrAceUnknown.OFF -> false
      else -> true
    }
  }

  /**
   * Stores the HDR case whose raw byte equals value. Other bytes return early and keep the current
   * HDR entry.
   */
  fun setHdrSetting(value: Byte) {
    val curValue = AceSettingValue.VHdrAceUnknown.values.firstOrNull { it.value == value }
    if (curValue == null) return
    Hdr::class.simpleName?.let { settings.put(it, Hdr(curValue)) }
  }

  /**
   * Builds the parking-mode choices, and which ones appear depends on radar support. With radar
   * the items are radar plus G-shock (seq 2), G-shock only (1) and off (0). Without radar they are
   * on (1) and off (0). That on label is the one getParkingMode gives VGShock when radar is
   * unsupported. An item is checked when the raw Byte equals its seq.
   */
  fun getParkingModeDetailItem(
    context: Context,
    supportsRadar: Boolean
  ): Array<AceDashcamSettingItem> {
    val parkingItem = settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    val currentValue = parkingItem.curValue.value
    // The radar list runs from the richest mode down to off, and the other list runs on then off.
    // Both keep the order they are built in and are not sorted.
    return if (supportsRadar) {
      mutableListOf(
        AceDashcamSettingItem(
          SettingType.PARKING_MODE,
          2,
          context.getString(R.string.radar_shock),
          currentValue == 2.toByte(),
        ),
        AceDashcamSettingItem(
          SettingType.PARKING_MODE,
          1,
          context.getString(R.string.g_shock_only),
          currentValue == 1.toByte(),
        ),
        AceDashcamSettingItem(
          SettingType.PARKING_MODE,
          0,
          context.getString(R.string.off_disable),
          currentValue == 0.toByte(),
        )
      )
    } else {
      mutableListOf(
        AceDashcamSettingItem(
          SettingType.PARKING_MODE,
          1,
          context.getString(R.string.on_active),
          currentValue == 1.toByte(),
        ),
        AceDashcamSettingItem(
          SettingType.PARKING_MODE,
          0,
          context.getString(R.string.off_disable),
          currentValue == 0.toByte(),
        )
      )
    }.toTypedArray()
  }

  /**
   * Text for the stored parking mode. VGShock reads as G-shock only when radar is supported and as
   * plain on otherwise, so the wording matches the list getParkingModeDetailItem built. The two
   * radar cases keep their labels even when supportsRadar is false. Throws if ParkingImpactMode is
   * missing.
   */
  fun getParkingMode(
    context: Context,
    supportsRadar: Boolean
  ): String {
    val settingItem =
      settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    return when(settingItem.curValue) {
      AceSettingValue.VParkingImpact.VOff -> context.getString(R.string.off_disable)
      AceSettingValue.VParkingImpact.VGShock -> if (supportsRadar) {
        context.getString(R.string.g_shock_only)
      } else {
        context.getString(R.string.on_active)
      }
      AceSettingValue.VParkingImpact.VRader -> context.getString(R.string.radar_only)
      AceSettingValue.VParkingImpact.VRaderGShock -> context.getString(R.string.radar_shock)
    }
  }

  /**
   * A fixed code that does not depend on radar support: off 0, G-shock 1, radar with G-shock 2,
   * radar only 3. These are UI codes taken from the case; setParkingModeSetting matches raw values
   * instead, so the two scales are not interchangeable.
   */
  fun getParkingModeStatus(): Int {
    val settingItem =
      settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    return when(settingItem.curValue) {
      AceSettingValue.VParkingImpact.VOff -> 0
      AceSettingValue.VParkingImpact.VGShock -> 1
      AceSettingValue.VParkingImpact.VRaderGShock -> 2
      AceSettingValue.VParkingImpact.VRader -> 3
    }
  }

  /**
   * Compares value with each VParkingImpact raw value widened by toInt. An unmatched value is
   * ignored and the parking mode is left as it was.
   */
  fun setParkingModeSetting(value: Int) {
    val curValue = AceSettingValue.VParkingImpact.values.firstOrNull { it.value.toInt() == value }
    if (curValue == null) return
    ParkingImpactMode::class.simpleName?.let { settings.put(it, ParkingImpactMode(curValue)) }
  }

  /**
   * Zero-based parking sensitivity index from lowest (0) to highest (4), on the same scale as
   * getDrivingGSensor.
   */
  fun getParkingGSensor(): Int {
    val settingItem = settings[
      ParkingAccelerationSensor::class.simpleName
    ] as ParkingAccelerationSensor
    return when(settingItem.curValue) {
      AceSettingValue.VParkingSensitivity.VLowest -> 0
      AceSettingValue.VParkingSensitivity.VLow -> 1
      AceSettingValue.VParkingSensitivity.VMid -> 2
      AceSettingValue.VParkingSensitivity.VHigh -> 3
      AceSettingValue.VParkingSensitivity.VHighest -> 4
    }
  }

  /**
   * Here the raw values are compared as Ints with no conversion. For example, index 3 matches the
   * case whose value equals 4. On a match the put inside let replaces any previous entry.
   */
  fun setParkingGSensorSetting(value: Int) {
    // The index passed in is one below the device value
    val curValue = AceSettingValue.VParkingSensitivity.values.firstOrNull {
      it.value == value + 1
    }
    if (curValue == null) return
    ParkingAccelerationSensor::class.simpleName?.let {
      settings.put(
        it,
        ParkingAccelerationSensor(curValue)
      )
    }
  }

  /**
   * Reads the motion-detection level from the front radar entry only; the rear entry is written by
   * the setter but never read here. LEVEL1 and LEVEL2 both give 0, and LEVEL3 to LEVEL6 give 1 to
   * 4, so the result is always between 0 and 4.
   */
  fun getParkingMotionDetect(): Int {
    val settingItem = settings[RaderFrontLevel::class.simpleName] as RaderFrontLevel
    return when(settingItem.curValue) {
      AceSettingValue.VRaderLevel.LEVEL1 -> 0
      AceSettingValue.VRaderLevel.LEVEL2 -> 0
      AceSettingValue.VRaderLevel.LEVEL3 -> 1
      AceSettingValue.VRaderLevel.LEVEL4 -> 2
      AceSettingValue.VRaderLevel.LEVEL5 -> 3
      AceSettingValue.VRaderLevel.LEVEL6 -> 4
    }
  }

  /**
   * value + 1 is computed as an Int and then narrowed back to Byte, so a byte of 127 becomes -128
   * before the lookup. The same level object is stored under both keys, which keeps front and rear
   * equal after each successful call. With no match, neither key changes.
   */
  fun setParkingMotionDetectSetting(value: Byte) {
    // The index passed in is one below the device level; front and rear share it
    val curValue = AceSettingValue.VRaderLevel.values.firstOrNull {
      it.value == (value + 1).toByte()
    }
    if (curValue == null) return
    RaderFrontLevel::class.simpleName?.let { settings.put(it, RaderFrontLevel(curValue)) }
    RaderRearLevel::class.simpleName?.let { settings.put(it, RaderRearLevel(curValue)) }
  }

  /**
   * True only for ON; any other OnOffInt case reads as not rotated because of the else branch.
   */
  fun getRearPreviewRotation(): Boolean {
    val settingItem = settings[
      RearPreviewRotation::class.simpleName
    ] as RearPreviewRotation
    return when(settingItem.curValue) {
      AceSettingValue.OnOffInt.ON -> true
      else -> false
    }
  }

  /**
   * Matches the Int directly against each OnOffInt raw value. An unmatched number leaves the
   * rotation entry unchanged.
   */
  fun setRearPreviewRotation(value: Int) {
    val curValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value == value }
    if (curValue == null) return
    RearPreviewRotation::class.simpleName?.let { settings.put(it, RearPreviewRotation(curValue)) }
  }

  /**
   * Night vision reads as on only when the stored value is ON. Throws if ParkingNightVision has
   * not been loaded.
   */
  fun getNightVision(): Boolean {
    val settingItem = settings[
      ParkingNightVision::class.simpleName
    ] as ParkingNightVision
    return when(settingItem.curValue) {
      AceSettingValue.OnOffInt.ON -> true
      else -> false
    }
  }

  /**
   * Same lookup as setRearPreviewRotation, but it stores into the night-vision key. An unknown
   * value is ignored.
   */
  fun setNightVisionSetting(value: Int) {
    val curValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value == value }
    if (curValue == null) return
    ParkingNightVision::class.simpleName?.let {
      settings.put(
        it, ParkingNightVision(curValue)
      )
    }
  }

  /**
   * Returns true, meaning muted, when the audio switch equals what convValue gives for 0x00; any
   * other state counts as not muted. getSystemVolume and getSystemGuidanceVolume use the same
   * comparison to decide when to report 0.
   */
  fun getAudioMute(): Boolean {
    val settingItem = settings[
      AudioOnOff::class.simpleName
    ] as AudioOnOff
    return when(settingItem.curValue) {
      AceSettingValue.OnOffByte.convValue(0x00) -> true
      else -> false
    }
  }


    /**
     * Reports the announcement volume, or 0 whenever the audio switch is in the 0 state. In that
     * case AudioMentVolume is not read at all and need not be loaded. When audio is on, both keys
     * must be present or the cast throws. Example: switch on and stored volume 3 gives 3; switch
     * off gives 0 whatever volume is stored.
     */
    fun getSystemVolume(): Int =
        if ((settings[AudioOnOff::class.simpleName] as AudioOnOff).curValue != AceSettingValue.OnOffByte.convValue(0)) {
            (settings[AudioMentVolume::class.simpleName] as AudioMentVolume).curValue.value.toInt()
        } else {
            0
        }

    /**
     * Stores the volume only when value is a VVolume raw value. A non-zero value also sets the
     * audio switch to the 1 state. A value of 0 leaves the switch as it was, so setting volume 0
     * does not mute by itself. With the switch still on, getSystemVolume then reports the stored
     * 0.
     */
    fun setSystemVolumeSetting(value: Int) {
        val vVolume = AceSettingValue.VVolume.values.firstOrNull { it.value.toInt() == value } ?: return
        AudioMentVolume::class.simpleName?.let { key ->
            settings[key] =
                AudioMentVolume(vVolume)
        }
        // Reached only after the volume lookup succeeded, because the early return above skips it
        // for unknown values. The switch is never turned off here.
        AudioOnOff::class.simpleName?.let { key ->
            if (value != 0) {
                settings[key] = AudioOnOff(AceSettingValue.OnOffByte.convValue(1))
            }
        }
    }

    /**
     * Same gating as getSystemVolume, but for voice guidance and returning a Byte. It gives 0 when
     * the audio switch is in the 0 state; otherwise it gives the stored guidance volume narrowed
     * to Byte.
     */
    fun getSystemGuidanceVolume(): Byte =
        if ((settings[AudioOnOff::class.simpleName] as AudioOnOff).curValue != AceSettingValue.OnOffByte.convValue(0)) {
            (settings[VoiceGuidanceVolume::class.simpleName] as VoiceGuidanceVolume).curValue.value.toByte()
        } else {
            0
        }

    /**
     * Works like setSystemVolumeSetting: it stores the guidance volume on a match and switches
     * audio on for a non-zero byte, leaving the switch alone for 0. Both volumes share the single
     * AudioOnOff key, so a non-zero value for either one turns audio on for both getters.
     */
    fun setSystemGuidanceVolumeSetting(value: Byte) {
        val vVolume =
            AceSettingValue.VGuidanceVolume.values.firstOrNull { it.value.toByte() == value } ?: return
        VoiceGuidanceVolume::class.simpleName?.let { key -> settings[key] = VoiceGuidanceVolume(vVolume) }
        AudioOnOff::class.simpleName?.let { key ->
            if (value.toInt() != 0) {
                settings[key] = AudioOnOff(AceSettingValue.OnOffByte.convValue(1))
            }
        }
    }

    /**
     * Unlike the other two volumes, video volume is not gated by the audio switch. It returns the
     * stored raw value narrowed to Byte whether audio is on or off.
     */
    fun getSystemVideoVolume(): Byte =
        (settings[VideoVolume::class.simpleName] as VideoVolume).curValue.value.toByte()

    /**
     * Stores the video volume when the byte matches a VVideoVolume raw value, and never touches
     * AudioOnOff.
     */
    fun setSystemVideoVolumeSetting(value: Byte) {
        val vVideoVolume =
            AceSettingValue.VVideoVolume.values.firstOrNull { it.value.toByte() == value } ?: return
        VideoVolume::class.simpleName?.let { key ->
            settings[key] =
                VideoVolume(vVideoVolume)
        }
    }

    /**
     * Returns the raw LCD brightness as an Int, without remapping it to a UI scale.
     */
    fun getSystemLCDBrightness(): Int =
        (settings[LcdBrightness::class.simpleName] as LcdBrightness).curValue.value.toInt()

    /**
     * Accepts only raw values present in VLcdBrightness.values; any other number leaves the
     * brightness entry unchanged.
     */
    fun setSystemLCDBrightnessSetting(value: Int) {
        val vLcdBrightness =
            AceSettingValue.VLcdBrightness.values.firstOrNull { it.value.toInt() == value } ?: return
        LcdBrightness::class.simpleName?.let { key ->
            settings[key] =
                LcdBrightness(vLcdBrightness)
        }
    }

    /**
     * Builds the language list for the language stored on the device. The raw value is used as the
     * index that getSystemLanguageDetailItemByValue checks. Throws if CurLanguage is missing.
     */
    fun getSystemLanguageDetailItem(context: Context): Array<AceDashcamSettingItem> =
        getSystemLanguageDetailItemByValue(
            context,
            (settings[CurLanguage::class.simpleName] as CurLanguage).curValue.value.toInt()
        )

    /**
     * Builds the same list, but checks the entry for the given Locale instead of the stored
     * setting. localeToValue maps the locale onto the same 0 to 15 index scale. The settings map
     * is not read here, so this works before anything is loaded.
     */
    fun getSystemLanguageDetailItem(context: Context, locale: Locale): Array<AceDashcamSettingItem> =
        getSystemLanguageDetailItemByValue(context, localeToValue(locale))

    // Maps a locale to the language index; unknown languages fall back to English (4).
    private fun localeToValue(locale: Locale): Int = when (
        if (locale.language == "zh") {
            // Chinese is split by script. A locale whose toString contains Hans, or whose country
            // is CN, counts as simplified; any other zh locale, such as zh_TW or zh_HK, counts as
            // traditional. Example: Locale.forLanguageTag with zh-Hans-HK prints as zh_HK_#Hans
            // and maps to 1, while a plain zh_HK maps to 2.
            if (locale.toString().contains("Hans") || locale.country == "CN") {
                "zh-Hans"
            } else {
                "zh-Hant"
            }
        } else {
            // Other locales use only the language code and ignore the country, so en_GB and en_US
            // both give 4, and pt_BR and pt_PT both give 15. A code that is not listed, such as
            // sv, falls to the else branch and also gives 4.
            locale.language
        }
    ) {
        "ko" -> 0
        "zh-Hans" -> 1
        "zh-Hant" -> 2
        "ja" -> 3
        "en" -> 4
        "ru" -> 5
        "th" -> 6
        "de" -> 7
        "pl" -> 8
        "it" -> 9
        "cs" -> 10
        "fr" -> 11
        "nl" -> 12
        "sk" -> 13
        "es" -> 14
        "pt" -> 15
        else -> 4
    }

    /**
     * Builds all sixteen language items with seq 0 to 15 and checks the one whose seq equals
     * value; a value outside 0 to 15 leaves none checked. The list is then sorted by its localized
     * title, so the display order changes with the app language. Callers must therefore identify
     * an item by its seq, not by its position.
     */
    private fun getSystemLanguageDetailItemByValue(
        context: Context,
        value: Int,
    ): Array<AceDashcamSettingItem> =
        mutableListOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                0,
                context.getString(R.string.korean),
                value == 0
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                1,
                context.getString(R.string.simplified_chinese),
                value == 1
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                2,
                context.getString(R.string.traditional_chinese),
                value == 2
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                3,
                context.getString(R.string.japanese),
                value == 3
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                4,
                context.getString(R.string.english),
                value == 4
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                5,
                context.getString(R.string.russian),
                value == 5
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                6,
                context.getString(R.string.thai_language),
                value == 6
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                7,
                context.getString(R.string.getman),
                value == 7
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                8,
                context.getString(R.string.polish),
                value == 8
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                9,
                context.getString(R.string.italian),
                value == 9
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                10,
                context.getString(R.string.czech_language),
                value == 10
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                11,
                context.getString(R.string.french),
                value == 11
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                12,
                context.getString(R.string.dutch),
                value == 12
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                13,
                context.getString(R.string.slovak),
                value == 13
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                14,
                context.getString(R.string.spanish),
                value == 14
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_LANGUAGE,
                15,
                context.getString(R.string.portuguese),
                value == 15
            ),
        ).sortedBy { it.title }.toTypedArray()


    // ------------ system settings begin ------------

    fun getSystemLanguage(context: Context): String {
        // Turns the stored language into its localized name. The when lists all sixteen VLanguage
        // cases with no else, so a new case must be given a string here. Throws if CurLanguage is
        // not loaded.
        val language = settings[CurLanguage::class.simpleName] as CurLanguage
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

    /**
     * Matches value directly against the VLanguage raw values as Ints. An unknown value returns
     * and keeps the current language.
     */
    fun setSystemLanguageSetting(value: Int) {
        val language = AceSettingValue.VLanguage.values.firstOrNull { it.value == value } ?: return
        CurLanguage::class.simpleName?.let {
            settings[it] = CurLanguage(language)
        }
    }

    /**
     * Builds a CurLanguage for value without storing it, and returns null when no case matches.
     * The settings map is not touched, so calling this has no effect on later getters.
     */
    fun getSystemLanguageSetting(value: Int): AceSetting? {
        val language = AceSettingValue.VLanguage.values.firstOrNull { it.value == value } ?: return null
        return CurLanguage(language)
    }

    /**
     * Country list for the stored region code. checkPro selects the longer list, which also holds
     * Hong Kong and Macau. Throws if Country is missing.
     */
    fun getSystemCountryRegionDetailItem(
        context: Context,
        checkPro: Boolean
    ): Array<AceDashcamSettingItem> {
        // Fetched without a cast and cast on the next line, so a missing key throws there rather
        // than here.
        val country = settings[Country::class.simpleName]
        val countrCode = (country as Country).curValue.value.toInt()
        // and(0xff) keeps only the low eight bits, so the value passed on is always between 0 and
        // 255, the range the seq values below use. For example, -36 from a signed byte would
        // become 220.
        return getSystemCountryRegionDetailItemByValue(countrCode.and(0xff), context, checkPro)
    }

    /**
     * Country list checked for a two-letter country code instead of the stored setting. The code
     * is turned into a region value by countryCodeToValue, and the settings map is not read.
     */
    fun getSystemCountryRegionDetailItem(
        countryCode: String,
        context: Context,
        checkPro: Boolean
    ): Array<AceDashcamSettingItem> {
        return getSystemCountryRegionDetailItemByValue(countryCodeToValue(countryCode), context, checkPro)
    }

    // Maps an ISO country code to the device region value; unknown codes map to 0.
    private fun countryCodeToValue(countryCode: String): Int {
        // Returns the region value for an uppercase ISO country code; the match is case-sensitive,
        // so lowercase us falls through to 0. Any unlisted code, including TW although the lists
        // carry Taiwan as 220, also gives 0. That is the same as US, so such a code ends up
        // checking the US item.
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
            "SA" -> 188    // Saudi Arabia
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
                // This else returns from the function directly instead of yielding a value to the
                // when; the result is the same 0.
                return 0
            }
        }
    }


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
        // Without checkPro the list leaves out Hong Kong (91) and Macau (143), so a value of 91 or
        // 143 matches no item and nothing is checked. Both branches sort by localized title, so
        // the order follows the app language and the seq is what identifies an item.
        return if (!checkPro) {
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    45,
                    context.getString(R.string.china_mainland),
                    checked = value == 45,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    220,
                    context.getString(R.string.taiwan),
                    checked = value == 220,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    13,
                    context.getString(R.string.austria),
                    checked = value == 13,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    54,
                    context.getString(R.string.getmany),
                    checked = value == 54,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    40,
                    context.getString(R.string.switzerland),
                    checked = value == 40,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    23,
                    context.getString(R.string.bulgaria),
                    checked = value == 23,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    4,
                    context.getString(R.string.australlia),
                    checked = value == 4,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    99,
                    context.getString(R.string.israel),
                    checked = value == 99,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    186,
                    context.getString(R.string.uae),
                    checked = value == 186,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    188,
                    context.getString(R.string.saudi_arabia),
                    checked = value == 188,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    167,
                    context.getString(R.string.oman),
                    checked = value == 167,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    182,
                    context.getString(R.string.qatar),
                    checked = value == 182,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    24,
                    context.getString(R.string.bahrain),
                    checked = value == 24,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    119,
                    context.getString(R.string.kuwait),
                    checked = value == 119,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    109,
                    context.getString(R.string.jordan),
                    checked = value == 109,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    123,
                    context.getString(R.string.lebanon),
                    checked = value == 123,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    67,
                    context.getString(R.string.finland),
                    checked = value == 67,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    184,
                    context.getString(R.string.romania),
                    checked = value == 184,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    59,
                    context.getString(R.string.algeria),
                    checked = value == 59,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    159,
                    context.getString(R.string.nigeria),
                    checked = value == 159,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    133,
                    context.getString(R.string.morocco),
                    checked = value == 133,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    215,
                    context.getString(R.string.tunisia),
                    checked = value == 215,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    96,
                    context.getString(R.string.hungary),
                    checked = value == 96,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    1,
                    context.getString(R.string.canada),
                    checked = value == 1,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    172,
                    context.getString(R.string.philippines),
                    checked = value == 172,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    101,
                    context.getString(R.string.india),
                    checked = value == 101,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    52,
                    context.getString(R.string.cyprus),
                    checked = value == 52,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    47,
                    context.getString(R.string.costa_rica),
                    checked = value == 47,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    97,
                    context.getString(R.string.indonesia),
                    checked = value == 97,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    94,
                    context.getString(R.string.croatia),
                    checked = value == 94,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    3,
                    context.getString(R.string.uk),
                    checked = value == 3,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    5,
                    context.getString(R.string.singapore),
                    checked = value == 5,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    85,
                    context.getString(R.string.greece),
                    checked = value == 85,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    56,
                    context.getString(R.string.denmark),
                    checked = value == 56,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    148,
                    context.getString(R.string.malta),
                    checked = value == 148,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    192,
                    context.getString(R.string.schweden),
                    checked = value == 192,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    162,
                    context.getString(R.string.norway),
                    checked = value == 162,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    153,
                    context.getString(R.string.malaysia),
                    checked = value == 153,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    185,
                    context.getString(R.string.serbia),
                    checked = value == 185,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    34,
                    context.getString(R.string.belarus),
                    checked = value == 34,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    222,
                    context.getString(R.string.ukraine),
                    checked = value == 222,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    118,
                    context.getString(R.string.albania),
                    checked = value == 118,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    7,
                    context.getString(R.string.almenia),
                    checked = value == 7,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    75,
                    context.getString(R.string.georgia),
                    checked = value == 75,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    18,
                    context.getString(R.string.bosnia_herzegovina),
                    checked = value == 18,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    139,
                    context.getString(R.string.northern_macedonia),
                    checked = value == 139,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    136,
                    context.getString(R.string.montenegro),
                    checked = value == 136,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    241,
                    context.getString(R.string.south_africa),
                    checked = value == 241,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    98,
                    context.getString(R.string.ireland),
                    checked = value == 98,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    129,
                    context.getString(R.string.lithuania),
                    checked = value == 129,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    0,
                    context.getString(R.string.us),
                    checked = value == 0,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    166,
                    context.getString(R.string.new_zealand),
                    checked = value == 166,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    195,
                    context.getString(R.string.slovenia),
                    checked = value == 195,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    72,
                    context.getString(R.string.france),
                    checked = value == 72,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    21,
                    context.getString(R.string.belgium),
                    checked = value == 21,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    130,
                    context.getString(R.string.luxemburg),
                    checked = value == 130,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    161,
                    context.getString(R.string.netherlands),
                    checked = value == 161,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    106,
                    context.getString(R.string.italy),
                    checked = value == 106,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    110,
                    context.getString(R.string.japan),
                    checked = value == 110,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    6,
                    context.getString(R.string.korea),
                    checked = value == 6,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    174,
                    context.getString(R.string.poland),
                    checked = value == 174,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    179,
                    context.getString(R.string.portugal),
                    checked = value == 179,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    30,
                    context.getString(R.string.brazil),
                    checked = value == 30,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    2,
                    context.getString(R.string.russia),
                    checked = value == 2,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    196,
                    context.getString(R.string.slovakia),
                    checked = value == 196,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    152,
                    context.getString(R.string.mexico),
                    checked = value == 152,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    64,
                    context.getString(R.string.spain),
                    checked = value == 64,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    11,
                    context.getString(R.string.argentina),
                    checked = value == 11,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    210,
                    context.getString(R.string.thailand),
                    checked = value == 210,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    53,
                    context.getString(R.string.czech),
                    checked = value == 53,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    61,
                    context.getString(R.string.estland),
                    checked = value == 61,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    131,
                    context.getString(R.string.latvia),
                    checked = value == 131,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    105,
                    context.getString(R.string.iceland),
                    checked = value == 105,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    217,
                    context.getString(R.string.turkey),
                    checked = value == 217,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    234,
                    context.getString(R.string.vietnam),
                    checked = value == 234,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    113,
                    context.getString(R.string.cambodia),
                    checked = value == 113,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    122,
                    context.getString(R.string.laos),
                    checked = value == 122,
                ),
            ).sortedBy { it.title }.toTypedArray()
        } else {
            // The pro list is the non-pro list plus Hong Kong and Macau. Every shared entry keeps
            // the same seq and title resource, and the list is sorted the same way.
            mutableListOf(
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    45,
                    context.getString(R.string.china_mainland),
                    checked = value == 45,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    91,
                    context.getString(R.string.hongkong),
                    checked = value == 91,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    143,
                    context.getString(R.string.macau),
                    checked = value == 143,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    220,
                    context.getString(R.string.taiwan),
                    checked = value == 220,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    13,
                    context.getString(R.string.austria),
                    checked = value == 13,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    54,
                    context.getString(R.string.getmany),
                    checked = value == 54,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    40,
                    context.getString(R.string.switzerland),
                    checked = value == 40,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    23,
                    context.getString(R.string.bulgaria),
                    checked = value == 23,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    4,
                    context.getString(R.string.australlia),
                    checked = value == 4,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    99,
                    context.getString(R.string.israel),
                    checked = value == 99,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    186,
                    context.getString(R.string.uae),
                    checked = value == 186,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    188,
                    context.getString(R.string.saudi_arabia),
                    checked = value == 188,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    167,
                    context.getString(R.string.oman),
                    checked = value == 167,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    182,
                    context.getString(R.string.qatar),
                    checked = value == 182,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    24,
                    context.getString(R.string.bahrain),
                    checked = value == 24,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    119,
                    context.getString(R.string.kuwait),
                    checked = value == 119,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    109,
                    context.getString(R.string.jordan),
                    checked = value == 109,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    123,
                    context.getString(R.string.lebanon),
                    checked = value == 123,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    67,
                    context.getString(R.string.finland),
                    checked = value == 67,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    184,
                    context.getString(R.string.romania),
                    checked = value == 184,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    59,
                    context.getString(R.string.algeria),
                    checked = value == 59,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    159,
                    context.getString(R.string.nigeria),
                    checked = value == 159,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    133,
                    context.getString(R.string.morocco),
                    checked = value == 133,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    215,
                    context.getString(R.string.tunisia),
                    checked = value == 215,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    96,
                    context.getString(R.string.hungary),
                    checked = value == 96,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    1,
                    context.getString(R.string.canada),
                    checked = value == 1,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    172,
                    context.getString(R.string.philippines),
                    checked = value == 172,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    101,
                    context.getString(R.string.india),
                    checked = value == 101,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    52,
                    context.getString(R.string.cyprus),
                    checked = value == 52,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    47,
                    context.getString(R.string.costa_rica),
                    checked = value == 47,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    97,
                    context.getString(R.string.indonesia),
                    checked = value == 97,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    94,
                    context.getString(R.string.croatia),
                    checked = value == 94,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    3,
                    context.getString(R.string.uk),
                    checked = value == 3,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    5,
                    context.getString(R.string.singapore),
                    checked = value == 5,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    85,
                    context.getString(R.string.greece),
                    checked = value == 85,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    56,
                    context.getString(R.string.denmark),
                    checked = value == 56,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    148,
                    context.getString(R.string.malta),
                    checked = value == 148,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    192,
                    context.getString(R.string.schweden),
                    checked = value == 192,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    162,
                    context.getString(R.string.norway),
                    checked = value == 162,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    153,
                    context.getString(R.string.malaysia),
                    checked = value == 153,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    185,
                    context.getString(R.string.serbia),
                    checked = value == 185,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    34,
                    context.getString(R.string.belarus),
                    checked = value == 34,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    222,
                    context.getString(R.string.ukraine),
                    checked = value == 222,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    118,
                    context.getString(R.string.albania),
                    checked = value == 118,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    7,
                    context.getString(R.string.almenia),
                    checked = value == 7,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    75,
                    context.getString(R.string.georgia),
                    checked = value == 75,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    18,
                    context.getString(R.string.bosnia_herzegovina),
                    checked = value == 18,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    139,
                    context.getString(R.string.northern_macedonia),
                    checked = value == 139,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    136,
                    context.getString(R.string.montenegro),
                    checked = value == 136,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    241,
                    context.getString(R.string.south_africa),
                    checked = value == 241,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    98,
                    context.getString(R.string.ireland),
                    checked = value == 98,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    129,
                    context.getString(R.string.lithuania),
                    checked = value == 129,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    0,
                    context.getString(R.string.us),
                    checked = value == 0,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    166,
                    context.getString(R.string.new_zealand),
                    checked = value == 166,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    195,
                    context.getString(R.string.slovenia),
                    checked = value == 195,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    72,
                    context.getString(R.string.france),
                    checked = value == 72,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    21,
                    context.getString(R.string.belgium),
                    checked = value == 21,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    130,
                    context.getString(R.string.luxemburg),
                    checked = value == 130,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    161,
                    context.getString(R.string.netherlands),
                    checked = value == 161,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    106,
                    context.getString(R.string.italy),
                    checked = value == 106,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    110,
                    context.getString(R.string.japan),
                    checked = value == 110,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    6,
                    context.getString(R.string.korea),
                    checked = value == 6,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    174,
                    context.getString(R.string.poland),
                    checked = value == 174,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    179,
                    context.getString(R.string.portugal),
                    checked = value == 179,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    30,
                    context.getString(R.string.brazil),
                    checked = value == 30,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    2,
                    context.getString(R.string.russia),
                    checked = value == 2,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    196,
                    context.getString(R.string.slovakia),
                    checked = value == 196,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    152,
                    context.getString(R.string.mexico),
                    checked = value == 152,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    64,
                    context.getString(R.string.spain),
                    checked = value == 64,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    11,
                    context.getString(R.string.argentina),
                    checked = value == 11,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    210,
                    context.getString(R.string.thailand),
                    checked = value == 210,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    53,
                    context.getString(R.string.czech),
                    checked = value == 53,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    61,
                    context.getString(R.string.estland),
                    checked = value == 61,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    131,
                    context.getString(R.string.latvia),
                    checked = value == 131,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    105,
                    context.getString(R.string.iceland),
                    checked = value == 105,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    217,
                    context.getString(R.string.turkey),
                    checked = value == 217,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    234,
                    context.getString(R.string.vietnam),
                    checked = value == 234,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    113,
                    context.getString(R.string.cambodia),
                    checked = value == 113,
                ),
                AceDashcamSettingItem(
                    SettingType.SYSTEM_COUNTRY_REGION,
                    122,
                    context.getString(R.string.laos),
                    checked = value == 122,
                ),
            ).sortedBy { it.title }.toTypedArray()
        }
    }



    /**
     * Localized name of the stored region, with one branch per VCountry case and no else. Hong
     * Kong and Macau have names here even though only the pro list offers them as choices.
     */
    fun getSystemCountryRegion(context: Context): String =
        (
            when ((settings[Country::class.simpleName] as Country).curValue) {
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
        ).exhaustive

    // Unknown byte values fall back to the US.
    fun setSystemCountryRegionSetting(systemCountryRegion: UByte) {
        // Compares the unsigned byte with each VCountry value. With no match it stores VUS instead
        // of returning, so unlike most setters here this one always writes the key.
        Country::class.simpleName?.let {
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
     * Uses the same lookup and US fallback as setSystemCountryRegionSetting, but returns the new
     * Country without putting it in the map.
     */
    fun getSystemCountryRegionSetting(systemCountryRegion: UByte): AceSetting =
        Country(
            (
                AceSettingValue.VCountry.VALUES.firstOrNull { it.value == systemCountryRegion }
                    ?: AceSettingValue.VCountry.VUS
                )
        )


    // Each item's value is the offset in hours multiplied by 100.
    fun getSystemDateTimeZoneDetailItem(): Array<AceDashcamSettingItem> {
        // Reads the stored offset in hours as a Float and checks the item whose hour value matches
        // exactly. Quarter and half hours are exact in binary floating point, so == is reliable
        // for these values. Example: a stored 5.75 checks the item with seq 575 labelled UTC+5:45.
        val systemDateTimeSetting = settings[GmtOffset::class.simpleName] as GmtOffset
        val curValue = systemDateTimeSetting.curValue.value

        // Offers thirty-nine zones in ascending order. A zone that getSystemDateTimeZone can name
        // but that has no item here, such as UTC-11:30 or UTC+12:30, leaves every item unchecked.
        // Half an hour is 50 on the seq scale, so UTC+5:30 has seq 550.
        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1200,
                "UTC-12:00",
                checked = curValue == -12.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1100,
                "UTC-11:00",
                checked = curValue == -11.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -1000,
                "UTC-10:00",
                checked = curValue == -10.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -950,
                "UTC-9:30",
                checked = curValue == -9.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -900,
                "UTC-9:00",
                checked = curValue == -9.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -800,
                "UTC-8:00",
                checked = curValue == -8.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -700,
                "UTC-7:00",
                checked = curValue == -7.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -600,
                "UTC-6:00",
                checked = curValue == -6.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -500,
                "UTC-5:00",
                checked = curValue == -5.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -400,
                "UTC-4:00",
                checked = curValue == -4.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -350,
                "UTC-3:30",
                checked = curValue == -3.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -300,
                "UTC-3:00",
                checked = curValue == -3.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -200,
                "UTC-2:00",
                checked = curValue == -2.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                -100,
                "UTC-1:00",
                checked = curValue == -1.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                0,
                "UTC+0:00",
                checked = curValue == 0.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                100,
                "UTC+1:00",
                checked = curValue == 1.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                200,
                "UTC+2:00",
                checked = curValue == 2.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                300,
                "UTC+3:00",
                checked = curValue == 3.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                350,
                "UTC+3:30",
                checked = curValue == 3.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                400,
                "UTC+4:00",
                checked = curValue == 4.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                450,
                "UTC+4:30",
                checked = curValue == 4.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                500,
                "UTC+5:00",
                checked = curValue == 5.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                550,
                "UTC+5:30",
                checked = curValue == 5.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                575,
                "UTC+5:45",
                checked = curValue == 5.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                600,
                "UTC+6:00",
                checked = curValue == 6.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                650,
                "UTC+6:30",
                checked = curValue == 6.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                700,
                "UTC+7:00",
                checked = curValue == 7.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                800,
                "UTC+8:00",
                checked = curValue == 8.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                875,
                "UTC+8:45",
                checked = curValue == 8.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                900,
                "UTC+9:00",
                checked = curValue == 9.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                950,
                "UTC+9:30",
                checked = curValue == 9.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1000,
                "UTC+10:00",
                checked = curValue == 10f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1050,
                "UTC+10:30",
                checked = curValue == 10.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1100, "UTC+11:00",
                checked = curValue == 11.0f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1150,
                "UTC+11:30",
                checked = curValue == 11.5f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1200,
                "UTC+12:00",
                checked = curValue == 12f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1275, "UTC+12:45",
                checked = curValue == 12.75f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1300,
                "UTC+13:00",
                checked = curValue == 13f
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_DATE_TIME_ZONE,
                1400,
                "UTC+14:00",
                checked = curValue == 14f
            )
        )
    }

    /**
     * Formats the stored zone as UTC with sign, hours and minutes; zero is written with a plus
     * sign. The when covers every VTimeZone case without else, so a new case must be added here.
     * Throws if GmtOffset is missing.
     */
    fun getSystemDateTimeZone(): String {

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
        }.exhaustive
    }

    /**
     * value is hours × 100, the scale the detail items use. Dividing by 100f turns seq 575 into
     * 5.75 and -950 into -9.5, and the result must then equal a VTimeZone value exactly. On this
     * scale 5:30 is 550, not 530. With no exact match the stored zone stays unchanged.
     */
    fun setSystemDateTimeZoneSetting(value: Int) {
        val zoneValue = AceSettingValue.VTimeZone.values
            .find { it.value == value / 100f } ?: return
        GmtOffset::class.simpleName?.let { settings.put(it, GmtOffset(zoneValue)) }
    }

    /**
     * Takes the offset already in hours, for example 5.75f, and needs an exact float match. A
     * value computed as 19800 / 3600f gives exactly 5.5f and matches. A value carrying rounding
     * error finds no case and is ignored.
     */
    fun setSystemDateTimeZoneSettingByOffsetValue(offsetValue: Float) {
        val zoneValue = AceSettingValue.VTimeZone.values
            .find { it.value == offsetValue } ?: return
        GmtOffset::class.simpleName?.let { settings.put(it, GmtOffset(zoneValue)) }
    }


    /**
     * Three auto-off choices whose seq is the timer value in milliseconds: 30000, 60000, and 0 for
     * off. The stored raw value is compared with each seq as an Int; any other stored value leaves
     * all three unchecked.
     */
    fun getSystemLCDAutoOffDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val lcdOffTimerValue = (settings[LcdOffTimer::class.simpleName] as LcdOffTimer).curValue.value.toInt()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 30000, context.getString(R.string.thirty_sec), lcdOffTimerValue == 30000),
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 60000, context.getString(R.string.one_min), lcdOffTimerValue == 60000),
            AceDashcamSettingItem(SettingType.SYSTEM_LCD_AUTO_OFF, 0, context.getString(R.string.off_disable), lcdOffTimerValue == 0)
        ).toTypedArray()
    }

    /**
     * Text for the stored timer. The when covers the three VLcdOffTimer cases with no else. Throws
     * if LcdOffTimer is missing.
     */
    fun getSystemLCDAutoOff(context: Context): String {
        return when ((settings[LcdOffTimer::class.simpleName] as LcdOffTimer).curValue) {
            AceSettingValue.VLcdOffTimer.V30Sec -> context.getString(R.string.thirty_sec)
            AceSettingValue.VLcdOffTimer.V10Min -> context.getString(R.string.one_min)
            AceSettingValue.VLcdOffTimer.VDisabled -> context.getString(R.string.off_disable)
        }
    }

    /**
     * Matches Ints against the VLcdOffTimer raw values, so a caller passes milliseconds as given
     * by the seq, for example 60000. An unmatched value is ignored.
     */
    fun setSystemLCDAutoOffSetting(value: Int) {
        val timerValue = AceSettingValue.VLcdOffTimer.values.firstOrNull { it.value.toInt() == value } ?: return
        LcdOffTimer::class.simpleName?.let { settings[it] = LcdOffTimer(timerValue) }
    }

    /**
     * True only when the stored driving-screen value is OnOffByte.ON; any other value reads as
     * false.
     */
    fun getLcdDrivingMode(): Boolean {
        return (settings[DrivingScreen::class.simpleName] as DrivingScreen).curValue == AceSettingValue.OnOffByte.ON
    }

    /**
     * Every byte is converted and stored. There is no lookup that can fail and no early return, so
     * whatever convValue returns always replaces the entry.
     */
    fun setLcdDrivingModeSetting(value: Byte) {
        val drivingScreenValue = AceSettingValue.OnOffByte.convValue(value)
        DrivingScreen::class.simpleName?.let { settings[it] = DrivingScreen(drivingScreenValue) }
    }

    /**
     * True only when automatic LCD brightness is stored as OnOffByte.ON.
     */
    fun getLcdBrightnessAuto(): Boolean {
        return (settings[LcdBrightnessAutoSet::class.simpleName] as LcdBrightnessAutoSet).curValue == AceSettingValue.OnOffByte.ON
    }

    /**
     * Like setLcdDrivingModeSetting, this stores the converted byte unconditionally.
     */
    fun setLcdBrightnessAutoSetting(value: Byte) {
        val lcdBrightnessAutoSetValue = AceSettingValue.OnOffByte.convValue(value)
        LcdBrightnessAutoSet::class.simpleName?.let { settings[it] = LcdBrightnessAutoSet(lcdBrightnessAutoSetValue) }
    }

    /**
     * Any security-LED mode other than VDisabled counts as on, so this returns true for every
     * enabled mode without telling them apart.
     */
    fun getSecurityLed(): Boolean {
        return (settings[SecurityLedMode::class.simpleName] as SecurityLedMode).curValue != AceSettingValue.VSecurityLed.VDisabled
    }

    /**
     * Stores the LED mode only for a VSecurityLed raw value compared as an Int; anything else
     * keeps the current mode.
     */
    fun setSecurityLedSetting(value: Int) {
        val securityLedValue = AceSettingValue.VSecurityLed.values.firstOrNull { it.value.toInt() == value } ?: return
        SecurityLedMode::class.simpleName?.let { settings[it] = SecurityLedMode(securityLedValue) }
    }

    /**
     * One item per overlay bit: bit 0 date, bit 1 time, bit 2 speed and bit 3 GPS. Each item's seq
     * is its mask, and it is checked when that bit is set. Example: a stored 0x0B checks date,
     * time and GPS but not speed. Several items can be checked at once.
     */
    fun getSystemOverlaysDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // The value is narrowed to Byte here and widened again with toInt below. Sign extension
        // changes only bits above 7, so bits 0 to 3 read the same either way.
        val overlays = (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue.value.toByte()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x01, context.getString(R.string.date), (overlays.toInt() ushr 0 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x02, context.getString(R.string.time), (overlays.toInt() ushr 1 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x04, context.getString(R.string.speed), (overlays.toInt() ushr 2 and 0x01) == 1),
            AceDashcamSettingItem(SettingType.SYSTEM_OVERLAYS, 0x08, context.getString(R.string.gps), (overlays.toInt() ushr 3 and 0x01) == 1)
        ).toTypedArray()
    }

    /**
     * Joins the names of the set bits with a slash, in bit order starting with date. Example: 0x06
     * gives time/speed. With no bit set, the result is an empty string.
     */
    fun getSystemOverlays(context: Context): String {
        val overlays = (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue.value.toByte()
        val resultArray = arrayOf(
            context.getString(R.string.date),
            context.getString(R.string.time),
            context.getString(R.string.speed),
            context.getString(R.string.gps)
        )
        var result = ""
        // Indexes 0 to 3 line up with both the bit position and the resultArray entry, so each set
        // bit picks its own name.
        for (index in 0..3) {
            if ((overlays.toInt() ushr index and 0x01) == 1) {
                result = if (result.isEmpty()) resultArray[index]
                else "$result/${resultArray[index]}"
            }
        }
        return result
    }

    /**
     * True when any overlay is on, meaning the stored value is anything other than VNone.
     */
    fun getSystemOverlays(): Boolean {
        return (settings[OverlaysMode::class.simpleName] as OverlaysMode).curValue != AceSettingValue.VOverlay.VNone
    }

    /**
     * The byte must equal one entry of VOverlay.values exactly. A bit combination is accepted only
     * if that list holds an entry with that exact value.
     */
    fun setSystemOverlaysSetting(value: Byte) {
        val overlaysModeValue = AceSettingValue.VOverlay.values.firstOrNull { it.value.toByte() == value } ?: return
        OverlaysMode::class.simpleName?.let { settings[it] = OverlaysMode(overlaysModeValue) }
    }

    /**
     * Two speed units: seq 0 for km/h and 1 for mph, each compared with the raw value as an Int.
     */
    fun getSystemSpeedUnitDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val speedUnitFormatVal = (settings[SpeedUnitFormat::class.simpleName] as SpeedUnitFormat).curValue.value.toInt()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_SPEED_UNIT, 0, context.getString(R.string.kmh), speedUnitFormatVal == 0),
            AceDashcamSettingItem(SettingType.SYSTEM_SPEED_UNIT, 1, context.getString(R.string.mph), speedUnitFormatVal == 1)
        ).toTypedArray()
    }

    /**
     * Text for the stored speed unit. The when covers both VSpeedUnitFormat cases with no else.
     */
    fun getSystemSpeedUnit(context: Context): String {
        return when ((settings[SpeedUnitFormat::class.simpleName] as SpeedUnitFormat).curValue) {
            AceSettingValue.VSpeedUnitFormat.VKmh -> context.getString(R.string.kmh)
            AceSettingValue.VSpeedUnitFormat.VMph -> context.getString(R.string.mph)
        }
    }

    /**
     * Stores the unit whose raw value as an Int equals value; any other number is ignored.
     */
    fun setSystemSpeedUnitSetting(value: Int) {
        val speedUnitFormatValue = AceSettingValue.VSpeedUnitFormat.values.firstOrNull { it.value.toInt() == value } ?: return
        SpeedUnitFormat::class.simpleName?.let { settings[it] = SpeedUnitFormat(speedUnitFormatValue) }
    }

    /**
     * Male has seq 0 and female seq 1. The raw value is narrowed to Byte and widened back to Int
     * before the comparison.
     */
    fun getSystemGuidanceGenderDetailItem(context: Context): Array<AceDashcamSettingItem> {
        val voiceGenderValue = (settings[VoiceGender::class.simpleName] as VoiceGender).curValue.value.toByte()
        return mutableListOf(
            AceDashcamSettingItem(SettingType.SYSTEM_GUIDANCE_GENDER, 0, context.getString(R.string.male), voiceGenderValue.toInt() == 0),
            AceDashcamSettingItem(SettingType.SYSTEM_GUIDANCE_GENDER, 1, context.getString(R.string.female), voiceGenderValue.toInt() == 1)
        ).toTypedArray()
    }

    /**
     * Text for the guidance voice gender, covering both VGender cases.
     */
    fun getSystemGuidanceGender(context: Context): String {
        return when ((settings[VoiceGender::class.simpleName] as VoiceGender).curValue) {
            AceSettingValue.VGender.MALE -> context.getString(R.string.male)
            AceSettingValue.VGender.FEMALE -> context.getString(R.string.female)
        }
    }

    /**
     * Stores the gender whose raw value as a Byte equals value; an unknown byte keeps the current
     * voice.
     */
    fun setSystemGuidanceGenderSetting(value: Byte) {
        val voiceGenderValue = AceSettingValue.VGender.values.firstOrNull { it.value.toByte() == value } ?: return
        VoiceGender::class.simpleName?.let { settings[it] = VoiceGender(voiceGenderValue) }
    }


    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemVoiceRecognition(): Boolean {
        // Voice recognition counts as on only when the stored value is OnOffByte.ON.
        val model = settings[VoiceRecognitionOnOff::class.simpleName] as VoiceRecognitionOnOff
        return model.curValue == AceSettingValue.OnOffByte.ON
    }

    /**
     * As with the other OnOffByte setters, whatever convValue returns is stored for every byte,
     * with no lookup and no early return.
     */
    fun setSystemVoiceRecognitionSetting(value: Byte) {
        val model = AceSettingValue.OnOffByte.convValue(value)
        VoiceRecognitionOnOff::class.simpleName?.let {
            settings.put(it, VoiceRecognitionOnOff(model))
        }
    }

    // 语音识别语言
    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemRecLanguageDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // Five recognition languages with seq 0 to 4. Each is checked by comparing the raw value
        // narrowed to Byte with the seq as a byte. The list keeps its built order and is not
        // sorted.
        val model = settings[VoiceRecognitionLanguage::class.simpleName] as VoiceRecognitionLanguage
        val value = model.curValue.value.toByte()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                0,
                context.getString(R.string.chinese),
                value == 0x00.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                1,
                context.getString(R.string.korean),
                value == 0x01.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                2,
                context.getString(R.string.japanese),
                value == 0x02.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                3,
                context.getString(R.string.english),
                value == 0x03.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_REC_LANGUAGE,
                4,
                context.getString(R.string.getman),
                value == 0x04.toByte()
            ),
        )
    }

    fun getSystemRecLanguage(context: Context): String {
        // Returns the label chosen for the stored recognition language. The when lists all five
        // cases with no else. Throws if VoiceRecognitionLanguage is missing.
        val model = settings[VoiceRecognitionLanguage::class.simpleName] as VoiceRecognitionLanguage
        val curValue = model.curValue
        return when(curValue){
            AceSettingValue.VVoiceRecognitionLanguage.VChinese -> {
                context.getString(R.string.korean)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VDanish -> {
                context.getString(R.string.getman)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VEnglish -> {
                context.getString(R.string.english)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VJapanese -> {
                context.getString(R.string.japanese)
            }
            AceSettingValue.VVoiceRecognitionLanguage.VKorean -> {
                context.getString(R.string.chinese)
            }
        }
    }

    fun setSystemRecLanguageSetting(value: Byte) {
        // Stores the language whose raw value narrowed to Byte equals value; otherwise it returns
        // and keeps the old language.
        val model =AceSettingValue.VVoiceRecognitionLanguage.values.firstOrNull{
            it.value.toByte() == value
        }?: return
        VoiceRecognitionLanguage::class.simpleName?.let {
            settings.put(it, VoiceRecognitionLanguage(model))
        }
    }

    // GPS
    // ------------------------------------------------------------
    // Setting
    // ------------------------------------------------------------
    fun getSystemGps(): Boolean {
        // GPS reads as on only when the stored value is OnOffByte.ON.
        val model = settings[GpsOnOff::class.simpleName] as GpsOnOff
        return model.curValue == AceSettingValue.OnOffByte.ON
    }

    /**
     * Stores whatever convValue returns for the byte, without a lookup and without an early
     * return.
     */
    fun setSystemGpsSetting(value: Byte) {
        val model = AceSettingValue.OnOffByte.convValue(value)
        GpsOnOff::class.simpleName?.let {
            settings.put(it, GpsOnOff(model))
        }
    }

    // WiFi
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getSystemWifiFrequencyDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // Two Wi-Fi bands: seq 0 for 2.4 GHz and 1 for 5 GHz, each matched against the raw value
        // as a Byte.
        val model = settings[WifiFrequency::class.simpleName] as WifiFrequency
        val value = model.curValue.value.toByte()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.SYSTEM_WIFI_FREQUENCY,
                0,
                context.getString(R.string.two_four_ghz),
                value == 0x00.toByte()
            ),
            AceDashcamSettingItem(
                SettingType.SYSTEM_WIFI_FREQUENCY,
                1,
                context.getString(R.string.five_ghz),
                value == 0x01.toByte()
            ),
        )
    }

    /**
     * Text for the stored band; the when covers both VWifiFrequency cases with no else.
     */
    fun getSystemWifiFrequency(context:Context): String {
        val model = settings[WifiFrequency::class.simpleName] as WifiFrequency
        val curValue = model.curValue
        return when(curValue){
            AceSettingValue.VWifiFrequency.V24ghz -> {
                context.getString(R.string.two_four_ghz)
            }
            AceSettingValue.VWifiFrequency.V5ghz -> {
                context.getString(R.string.five_ghz)
            }
        }
    }

    /**
     * Stores the band whose raw value as a Byte equals value; any other byte keeps the current
     * band.
     */
    fun setSystemWifiFrequencySetting(value: Byte) {
        val model = AceSettingValue.VWifiFrequency.values.firstOrNull{
            it.value.toByte() == value
        }?: return
        WifiFrequency::class.simpleName?.let {
            settings.put(it, WifiFrequency(model))
        }
    }

    // 夏冬令时
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getDaylightSaving(): Boolean {
        // Daylight saving is on only for OnOffInt.ON. This setting uses the Int-based on/off type,
        // unlike the byte-based switches above.
        val model = settings[DaylightOffset::class.simpleName] as DaylightOffset
        return model.curValue == AceSettingValue.OnOffInt.ON
    }

    /**
     * Stores the OnOffInt whose raw value as an Int equals value; an unmatched number leaves
     * daylight saving unchanged.
     */
    fun setDaylightSavingSetting(value: Int) {
        val model = AceSettingValue.OnOffInt.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        DaylightOffset::class.simpleName?.let {
            settings.put(it, DaylightOffset(model))
        }
    }

    // 12V 断电电压
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getOffVoltageDetailItem(context:Context): Array<AceDashcamSettingItem> {
        // Eight cut-off voltages from 11.6 to 12.3 in steps of 0.1, so a label's voltage is 11.6 +
        // 0.1 × seq. For example, seq 4 shows 12.0 followed by the localized unit string. An item
        // is checked when the raw value as an Int equals its seq. This file has no text getter for
        // this setting.
        val model = settings[Battery12vROff::class.simpleName] as Battery12vROff
        val value = model.curValue.value.toInt()

        return arrayOf(
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                0,
                "11.6${context.getString(R.string.voltage)}",
                value == 0x00
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                1,
                "11.7${context.getString(R.string.voltage)}",
                value == 0x01
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                2,
                "11.8${context.getString(R.string.voltage)}",
                value == 0x02
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                3,
                "11.9${context.getString(R.string.voltage)}",
                value == 0x03
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                4,
                "12.0${context.getString(R.string.voltage)}",
                value == 0x04
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                5,
                "12.1${context.getString(R.string.voltage)}",
                value == 0x05
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                6,
                "12.2${context.getString(R.string.voltage)}",
                value == 0x6
            ),
            AceDashcamSettingItem(
                SettingType.OFF_VOLTAGE,
                7,
                "12.3${context.getString(R.string.voltage)}",
                value == 0x07
            ),
        )
    }

    /**
     * Stores the VOff12v case whose raw value as an Int equals value; the seq numbers from
     * getOffVoltageDetailItem are the intended input. An unknown value is ignored.
     */
    fun setOffVoltageSetting(value: Int) {
        val model = AceSettingValue.VOff12v.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        Battery12vROff::class.simpleName?.let {
            settings.put(it, Battery12vROff(model))
        }
    }

    // 屏幕亮度
// 前镜头
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getBrightnessFront(): Int {
        // Maps front brightness onto a UI scale: dark 0, mid 1, bright 2.
        // setBrightnessFrontSetting matches raw values, not this scale. Throws if FrontBrightness
        // is missing.
        val model = settings[FrontBrightness::class.simpleName] as FrontBrightness
        val curValue = model.curValue
        return when(curValue){
            AceSettingValue.VFrontBrightness.VBright -> 2
            AceSettingValue.VFrontBrightness.VDark -> 0
            AceSettingValue.VFrontBrightness.VMid -> 1
        }
    }

    /**
     * Stores the front brightness whose raw value as an Int equals value; otherwise returns
     * without a change.
     */
    fun setBrightnessFrontSetting(value: Int) {
        val model = AceSettingValue.VFrontBrightness.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        FrontBrightness::class.simpleName?.let {
            settings.put(it, FrontBrightness(model))
        }
    }

// 后镜头
// ------------------------------------------------------------
// Setting
// ------------------------------------------------------------
    fun getBrightnessRear(): Int {
        // Same UI scale as getBrightnessFront, but read from the separate rear key, so the two
        // cameras are set and read independently.
        val model = settings[RearBrightness::class.simpleName] as RearBrightness
        val curValue = model.curValue
        return when(curValue){
            AceSettingValue.VRearBrightness.VBright -> 2
            AceSettingValue.VRearBrightness.VDark -> 0
            AceSettingValue.VRearBrightness.VMid -> 1
        }
    }

    /**
     * Stores the rear brightness whose raw value as an Int equals value; an unmatched number
     * leaves the rear entry unchanged.
     */
    fun setBrightnessRearSetting(value: Int) {
        val model = AceSettingValue.VRearBrightness.values.firstOrNull{
            it.value.toInt() == value
        }?: return
        RearBrightness::class.simpleName?.let {
            settings.put(it, RearBrightness(model))
        }
    }
}

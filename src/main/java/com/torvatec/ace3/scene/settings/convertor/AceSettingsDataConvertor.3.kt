package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AudioOnOff
import com.torvatec.ace3.core.domain.entity.Hdr
import com.torvatec.ace3.core.domain.entity.KeyEventRec
import com.torvatec.ace3.core.domain.entity.ParkingAccelerationSensor
import com.torvatec.ace3.core.domain.entity.ParkingImpactMode
import com.torvatec.ace3.core.domain.entity.ParkingNightVision
import com.torvatec.ace3.core.domain.entity.RaderFrontLevel
import com.torvatec.ace3.core.domain.entity.RaderRearLevel
import com.torvatec.ace3.core.domain.entity.RearPreviewRotation
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/**
 * Converts stored dashcam settings into UI labels, flags and indices, and stores incoming values
 * as entities. Every getter throws if its key was never set, because a null entry is cast to a
 * non-null type.
 */
class AceSettingsDataConvertor {

  fun getDrivingRecKey(context: Context): String {
    val settingItem = settings[KeyEventRec::class.simpleName] as KeyEventRec
    return when(settingItem.curValue) {
      AceSettingValue.VRecKeyEvent.VOff -> context.getString(R.string.off_disable)
      AceSettingValue.VRecKeyEvent.VVideo -> context.getString(R.string.video)
      AceSettingValue.VRecKeyEvent.VPhoto -> context.getString(R.string.photo)
    }
  }

  fun setDrivingRecKeySetting(value: Byte) {
    // A value with no matching entry is ignored and leaves the stored setting unchanged.
    val curValue = AceSettingValue.VRecKeyEvent.values.firstOrNull { it.value == value }
    if (curValue == null) return
    KeyEventRec::class.simpleName?.let { settings.put(it, KeyEventRec(curValue)) }
  }

  fun getHdr(): Boolean {
    val settingItem = settings[Hdr::class.simpleName] as Hdr
    return when(settingItem.curValue) {
      // Every value other than OFF counts as enabled.
      AceSettingValue.VHdrAceUnknown.OFF -> false
      else -> true
    }
  }

  fun setHdrSetting(value: Byte) {
    val curValue = AceSettingValue.VHdrAceUnknown.values.firstOrNull { it.value == value }
    if (curValue == null) return
    Hdr::class.simpleName?.let { settings.put(it, Hdr(curValue)) }
  }

  fun getParkingModeDetailItem(
    context: Context,
    supportsRadar: Boolean
  ): Array<AceDashcamSettingItem> {
    val parkingItem = settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    // Items are matched on the device value itself, not on the index from getParkingModeStatus.
    val currentValue = parkingItem.curValue.value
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

  fun getParkingMode(
    context: Context,
    supportsRadar: Boolean
  ): String {
    val settingItem =
      settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    return when(settingItem.curValue) {
      AceSettingValue.VParkingImpact.VOff -> context.getString(R.string.off_disable)
      // The same value gets a different label when radar is absent, because there it is the only
      // non-off choice.
      AceSettingValue.VParkingImpact.VGShock -> if (supportsRadar) {
        context.getString(R.string.g_shock_only)
      } else {
        context.getString(R.string.on_active)
      }
      AceSettingValue.VParkingImpact.VRader -> context.getString(R.string.radar_only)
      AceSettingValue.VParkingImpact.VRaderGShock -> context.getString(R.string.radar_shock)
    }
  }

  fun getParkingModeStatus(): Int {
    val settingItem =
      settings[ParkingImpactMode::class.simpleName] as ParkingImpactMode
    // Radar with shock is 2 and radar alone is 3.
    return when(settingItem.curValue) {
      AceSettingValue.VParkingImpact.VOff -> 0
      AceSettingValue.VParkingImpact.VGShock -> 1
      AceSettingValue.VParkingImpact.VRaderGShock -> 2
      AceSettingValue.VParkingImpact.VRader -> 3
    }
  }

  fun setParkingModeSetting(value: Int) {
    // The Int is matched against the device value, so status indices from getParkingModeStatus
    // cannot be passed back in here.
    val curValue = AceSettingValue.VParkingImpact.values.firstOrNull { it.value.toInt() == value }
    if (curValue == null) return
    ParkingImpactMode::class.simpleName?.let { settings.put(it, ParkingImpactMode(curValue)) }
  }

  fun getParkingGSensor(): Int {
    val settingItem = settings[
      ParkingAccelerationSensor::class.simpleName
    ] as ParkingAccelerationSensor
    // Returns 0 to 4; passing that index to setParkingGSensorSetting adds one, so index 2 stores
    // the level whose value is 3.
    return when(settingItem.curValue) {
      AceSettingValue.VParkingSensitivity.VLowest -> 0
      AceSettingValue.VParkingSensitivity.VLow -> 1
      AceSettingValue.VParkingSensitivity.VMid -> 2
      AceSettingValue.VParkingSensitivity.VHigh -> 3
      AceSettingValue.VParkingSensitivity.VHighest -> 4
    }
  }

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

  fun getParkingMotionDetect(): Int {
    // Only the front level is read, since the setter always writes the same level to front and
    // rear.
    val settingItem = settings[RaderFrontLevel::class.simpleName] as RaderFrontLevel
    return when(settingItem.curValue) {
      // LEVEL1 and LEVEL2 both report 0, so the index cannot tell them apart.
      AceSettingValue.VRaderLevel.LEVEL1 -> 0
      AceSettingValue.VRaderLevel.LEVEL2 -> 0
      AceSettingValue.VRaderLevel.LEVEL3 -> 1
      AceSettingValue.VRaderLevel.LEVEL4 -> 2
      AceSettingValue.VRaderLevel.LEVEL5 -> 3
      AceSettingValue.VRaderLevel.LEVEL6 -> 4
    }
  }

  fun setParkingMotionDetectSetting(value: Byte) {
    // The index passed in is one below the device level; front and rear share it
    val curValue = AceSettingValue.VRaderLevel.values.firstOrNull {
      // The sum is an Int narrowed back to Byte, so 127 wraps to -128 and then fails to match.
      it.value == (value + 1).toByte()
    }
    if (curValue == null) return
    RaderFrontLevel::class.simpleName?.let { settings.put(it, RaderFrontLevel(curValue)) }
    RaderRearLevel::class.simpleName?.let { settings.put(it, RaderRearLevel(curValue)) }
  }

  fun getRearPreviewRotation(): Boolean {
    val settingItem = settings[
      RearPreviewRotation::class.simpleName
    ] as RearPreviewRotation
    return when(settingItem.curValue) {
      AceSettingValue.OnOffInt.ON -> true
      else -> false
    }
  }

  fun setRearPreviewRotation(value: Int) {
    val curValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value == value }
    if (curValue == null) return
    RearPreviewRotation::class.simpleName?.let { settings.put(it, RearPreviewRotation(curValue)) }
  }

  fun getNightVision(): Boolean {
    val settingItem = settings[
      ParkingNightVision::class.simpleName
    ] as ParkingNightVision
    return when(settingItem.curValue) {
      AceSettingValue.OnOffInt.ON -> true
      else -> false
    }
  }

  fun setNightVisionSetting(value: Int) {
    val curValue = AceSettingValue.OnOffInt.values.firstOrNull { it.value == value }
    if (curValue == null) return
    ParkingNightVision::class.simpleName?.let {
      settings.put(
        it, ParkingNightVision(curValue)
      )
    }
  }

  fun getAudioMute(): Boolean {
    val settingItem = settings[
      AudioOnOff::class.simpleName
    ] as AudioOnOff
    return when(settingItem.curValue) {
      // Muted is reported only when the stored value equals the one converted from 0x00.
      AceSettingValue.OnOffByte.convValue(0x00) -> true
      else -> false
    }
  }

  companion object {
    @Volatile
    private var  dashcamCells: MutableList<CellInfo> = mutableListOf()

    /**
     * Shared by every instance, keyed by the entity class's simple name; each getter casts the
     * entry back to that class, so a key must only ever hold its own entity type.
     */
    private var settings: MutableMap<String, AceSetting> = mutableMapOf()
  }
}

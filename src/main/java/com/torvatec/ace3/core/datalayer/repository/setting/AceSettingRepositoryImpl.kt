/*
 * Keeps an in-memory map of device settings decoded from the SetupCfg held by AceCfgStore, and
 * writes changes back by re-encoding the whole map into a new SetupCfg. Every public call first
 * goes through checkState, which fills the map from the store on first use or after clearCache;
 * loadSettings turns each cfg field into a typed AceSetting keyed by its class simple name. Writes
 * copy the map, overlay the new items, let saveSetting encode every cached setting into a
 * zero-filled byte array sized like the stored cfg, and pass it to the store. The cached map is
 * replaced only when the store reports success, so reads keep showing the last stored values after
 * a failed write.
 */
package com.torvatec.ace3.core.datalayer.repository.setting

import com.torvatec.ace3.core.datalayer.repository.AceRepository
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.di.RepoMode
import com.torvatec.ace3.core.domain.entity.AccelerationSensor
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AdasCarHigh
import com.torvatec.ace3.core.domain.entity.AdasDetect
import com.torvatec.ace3.core.domain.entity.AudioAdasVolume
import com.torvatec.ace3.core.domain.entity.AudioMentVolume
import com.torvatec.ace3.core.domain.entity.AudioOnOff
import com.torvatec.ace3.core.domain.entity.AudioRecord
import com.torvatec.ace3.core.domain.entity.AudioRecordVolume
import com.torvatec.ace3.core.domain.entity.AudioSgpVolume
import com.torvatec.ace3.core.domain.entity.AvOutMode
import com.torvatec.ace3.core.domain.entity.AvnOnOff
import com.torvatec.ace3.core.domain.entity.Battery12vROff
import com.torvatec.ace3.core.domain.entity.Battery24vROff
import com.torvatec.ace3.core.domain.entity.BcwsOnOff
import com.torvatec.ace3.core.domain.entity.BcwsSpeed
import com.torvatec.ace3.core.domain.entity.BsdHorizontal
import com.torvatec.ace3.core.domain.entity.BsdOnOff
import com.torvatec.ace3.core.domain.entity.BtOnOff
import com.torvatec.ace3.core.domain.entity.CfgStructVersion
import com.torvatec.ace3.core.domain.entity.Checksum
import com.torvatec.ace3.core.domain.entity.CloudOnOff
import com.torvatec.ace3.core.domain.entity.CountinuousModeSet
import com.torvatec.ace3.core.domain.entity.Country
import com.torvatec.ace3.core.domain.entity.CurLanguage
import com.torvatec.ace3.core.domain.entity.DateFormat
import com.torvatec.ace3.core.domain.entity.DaylightOffset
import com.torvatec.ace3.core.domain.entity.DefogOnOff
import com.torvatec.ace3.core.domain.entity.DmsSpeed
import com.torvatec.ace3.core.domain.entity.DriveNightVision
import com.torvatec.ace3.core.domain.entity.DrivingGuideAreaVersion
import com.torvatec.ace3.core.domain.entity.DrivingGuideVersion
import com.torvatec.ace3.core.domain.entity.DrivingScreen
import com.torvatec.ace3.core.domain.entity.DrowsinessAlarm
import com.torvatec.ace3.core.domain.entity.EisOnOff
import com.torvatec.ace3.core.domain.entity.EnableAvOut
import com.torvatec.ace3.core.domain.entity.EnableDrivingGuide
import com.torvatec.ace3.core.domain.entity.EnableFormatSd
import com.torvatec.ace3.core.domain.entity.EntryPhaseTime
import com.torvatec.ace3.core.domain.entity.EventFileUpload
import com.torvatec.ace3.core.domain.entity.ExitPhaseTime
import com.torvatec.ace3.core.domain.entity.FaceDetectionAlarm
import com.torvatec.ace3.core.domain.entity.FcmdOnOff
import com.torvatec.ace3.core.domain.entity.FcwsFrontalSensitivity
import com.torvatec.ace3.core.domain.entity.FcwsOnoff
import com.torvatec.ace3.core.domain.entity.FrontBrightness
import com.torvatec.ace3.core.domain.entity.FrontCameraRotation
import com.torvatec.ace3.core.domain.entity.FrontContrast
import com.torvatec.ace3.core.domain.entity.FrontEndVisualAlert
import com.torvatec.ace3.core.domain.entity.FrontFrameRate
import com.torvatec.ace3.core.domain.entity.FrontQuality
import com.torvatec.ace3.core.domain.entity.FrontResolution
import com.torvatec.ace3.core.domain.entity.FrontSharpness
import com.torvatec.ace3.core.domain.entity.GearRVideoOn
import com.torvatec.ace3.core.domain.entity.GmtOffset
import com.torvatec.ace3.core.domain.entity.GpsOnOff
import com.torvatec.ace3.core.domain.entity.GreaterImpactAlarm
import com.torvatec.ace3.core.domain.entity.GsoundOnOff
import com.torvatec.ace3.core.domain.entity.Hdr
import com.torvatec.ace3.core.domain.entity.IotOnOff
import com.torvatec.ace3.core.domain.entity.KeyEventRec
import com.torvatec.ace3.core.domain.entity.LcdBrightness
import com.torvatec.ace3.core.domain.entity.LcdBrightnessAutoSet
import com.torvatec.ace3.core.domain.entity.LcdOffTimer
import com.torvatec.ace3.core.domain.entity.LdwsDepartSensitivity
import com.torvatec.ace3.core.domain.entity.LdwsDepartSpeed
import com.torvatec.ace3.core.domain.entity.LdwsLeftDepartSensitivity
import com.torvatec.ace3.core.domain.entity.LdwsOffsetBottom
import com.torvatec.ace3.core.domain.entity.LdwsOffsetTop
import com.torvatec.ace3.core.domain.entity.LdwsOnOff
import com.torvatec.ace3.core.domain.entity.LdwsRighDepartSensitivity
import com.torvatec.ace3.core.domain.entity.LiveviewDisplayDivision
import com.torvatec.ace3.core.domain.entity.LlwsOnOff
import com.torvatec.ace3.core.domain.entity.LocalId
import com.torvatec.ace3.core.domain.entity.LowVolShutdown
import com.torvatec.ace3.core.domain.entity.ManualRecTime
import com.torvatec.ace3.core.domain.entity.MemorySave
import com.torvatec.ace3.core.domain.entity.MicomVersion
import com.torvatec.ace3.core.domain.entity.MobileSafetyCamAlert
import com.torvatec.ace3.core.domain.entity.OverlaysMode
import com.torvatec.ace3.core.domain.entity.P2pLoraOnOff
import com.torvatec.ace3.core.domain.entity.ParkingAccelerationSensor
import com.torvatec.ace3.core.domain.entity.ParkingBatterySaving
import com.torvatec.ace3.core.domain.entity.ParkingEventFileUpload
import com.torvatec.ace3.core.domain.entity.ParkingFrontFramerate
import com.torvatec.ace3.core.domain.entity.ParkingFrontMotionRegion
import com.torvatec.ace3.core.domain.entity.ParkingFrontQuality
import com.torvatec.ace3.core.domain.entity.ParkingFrontResolution
import com.torvatec.ace3.core.domain.entity.ParkingGreaterImpactAlarm
import com.torvatec.ace3.core.domain.entity.ParkingImpactAlarm
import com.torvatec.ace3.core.domain.entity.ParkingImpactMode
import com.torvatec.ace3.core.domain.entity.ParkingModeSet
import com.torvatec.ace3.core.domain.entity.ParkingMotionSensitivity
import com.torvatec.ace3.core.domain.entity.ParkingMotionSet
import com.torvatec.ace3.core.domain.entity.ParkingNightVision
import com.torvatec.ace3.core.domain.entity.ParkingRearFramerate
import com.torvatec.ace3.core.domain.entity.ParkingRearMotionRegion
import com.torvatec.ace3.core.domain.entity.ParkingRearQuality
import com.torvatec.ace3.core.domain.entity.ParkingRearResolution
import com.torvatec.ace3.core.domain.entity.ParkingSmartHighTemperatureProtectionMode
import com.torvatec.ace3.core.domain.entity.ParkingTimeLimit
import com.torvatec.ace3.core.domain.entity.PartitionType
import com.torvatec.ace3.core.domain.entity.PrivacyRecord
import com.torvatec.ace3.core.domain.entity.ProductName
import com.torvatec.ace3.core.domain.entity.RadarOnOff
import com.torvatec.ace3.core.domain.entity.RaderFrontLevel
import com.torvatec.ace3.core.domain.entity.RaderRearLevel
import com.torvatec.ace3.core.domain.entity.RearBrightness
import com.torvatec.ace3.core.domain.entity.RearCameraRotation
import com.torvatec.ace3.core.domain.entity.RearContrast
import com.torvatec.ace3.core.domain.entity.RearFrameRate
import com.torvatec.ace3.core.domain.entity.RearLedOnOff
import com.torvatec.ace3.core.domain.entity.RearPreviewRotation
import com.torvatec.ace3.core.domain.entity.RearQuality
import com.torvatec.ace3.core.domain.entity.RearResolution
import com.torvatec.ace3.core.domain.entity.RearSharpness
import com.torvatec.ace3.core.domain.entity.RecordCeventOverwrite
import com.torvatec.ace3.core.domain.entity.RecordImageOverwrite
import com.torvatec.ace3.core.domain.entity.RecordManualOverwrite
import com.torvatec.ace3.core.domain.entity.RecordMotionOverwrite
import com.torvatec.ace3.core.domain.entity.RecordPeventOverwrite
import com.torvatec.ace3.core.domain.entity.RecordSosOverwrite
import com.torvatec.ace3.core.domain.entity.RefuelingAlarm
import com.torvatec.ace3.core.domain.entity.Reserved
import com.torvatec.ace3.core.domain.entity.SecurityLedMode
import com.torvatec.ace3.core.domain.entity.SerialNumber
import com.torvatec.ace3.core.domain.entity.SetResolution
import com.torvatec.ace3.core.domain.entity.SettingPath
import com.torvatec.ace3.core.domain.entity.SetupCfg
import com.torvatec.ace3.core.domain.entity.SideBrightness
import com.torvatec.ace3.core.domain.entity.SideCameraRotation
import com.torvatec.ace3.core.domain.entity.SpeedStamp
import com.torvatec.ace3.core.domain.entity.SpeedUnitFormat
import com.torvatec.ace3.core.domain.entity.TldsOnOff
import com.torvatec.ace3.core.domain.entity.TzKey
import com.torvatec.ace3.core.domain.entity.UfcwsOnOff
import com.torvatec.ace3.core.domain.entity.UfcwsSensitivity
import com.torvatec.ace3.core.domain.entity.UsbMassStorageOnOff
import com.torvatec.ace3.core.domain.entity.UseCompatibleBattety
import com.torvatec.ace3.core.domain.entity.UseOnlyFrontCam
import com.torvatec.ace3.core.domain.entity.Version
import com.torvatec.ace3.core.domain.entity.VideoVolume
import com.torvatec.ace3.core.domain.entity.VoiceDetect
import com.torvatec.ace3.core.domain.entity.VoiceGender
import com.torvatec.ace3.core.domain.entity.VoiceGuidanceVolume
import com.torvatec.ace3.core.domain.entity.VoiceMent
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionLanguage
import com.torvatec.ace3.core.domain.entity.VoiceRecognitionOnOff
import com.torvatec.ace3.core.domain.entity.Wdr
import com.torvatec.ace3.core.domain.entity.WifiFrequency
import com.torvatec.ace3.core.domain.entity.WinterLowVoltageSet
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import kotlin.reflect.KClass

/**
 * Needs an AceCfgStore binding in the DI container; the RepoMode binding tagged "NO_DASH_CAM" is
 * optional and only changes the timing of writes.
 */
class AceSettingRepositoryImpl(di: DI) : AceRepository(), AceSettingRepository {

    /**
     * Resolved through the Kodein property delegate on first access, so a missing AceCfgStore
     * binding fails on the first repository call, not at construction.
     */
    private val cfgStore: AceCfgStore by di.instance()

    /**
     * Stays null when no RepoMode is bound under this tag; the NO_DASH comparisons in the two
     * setters are then false and no pause happens.
     */
    val repoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")

    /**
     * Cache keyed by each setting's class simple name; an empty map means "not loaded yet" to
     * checkState. Writers replace the whole reference instead of mutating it, and clearCache
     * empties it. Keys built anywhere must equal the Java simple name that getSettingItem uses for
     * lookup.
     */
    private var settingState = mutableMapOf<String, AceSetting>()


    /**
     * Updates one setting by rebuilding the full cfg from the cache plus this item, then storing
     * it. Returns the store's result, or false when no current cfg is available; the cache changes
     * only on a true result.
     */
    override suspend fun setSettingItem(item: AceSetting): Boolean {
        // Loads the cache first; if the merge started from an empty map, every setting other than
        // this item would be encoded as zeros in the new cfg.
        checkState()

        //기존에 가지고 있던 값과 업데이트 요청 된 setting을 merge한다.
        val newSettingState = settingState.toMutableMap()
        // An item of the same class as a cached one replaces it, since both map to the same
        // simple-name key.
        newSettingState[item::class.simpleName.toString()] = item

        // A missing stored cfg aborts before anything is written; the copied map is dropped and
        // settingState is unchanged.
        val prevCfg: SetupCfg = cfgStore.getCfg() ?: kotlin.run {
            Logger.e { "setSettingItem Fail - prevSetupCfg is null" }
            return false
        }

        // Only the size comes from the previous cfg, not its bytes, so any byte range not covered
        // by a cached setting with a non-null curValue is written as zero. For example, a setting
        // skipped by a checksum gate in loadSettings and not passed in here leaves its bytes at
        // zero.
        val newCfg = SetupCfg(ByteArray(prevCfg.bytes.size))
        saveSetting(newSettingState, newCfg)

        // Commit the new map only after the store accepts the bytes; a false result keeps the
        // cache equal to what was last stored.
        val ret = cfgStore.setCfg(newCfg)
        if (ret) {
            settingState = newSettingState
        }
        // Holds the caller for 2000 ms after every write attempt in NO_DASH mode, whether it
        // succeeded or not, so callers in that mode see each setter take at least that long.
        if (repoMode == RepoMode.NO_DASH)
            delay(2000)
        return ret
    }

    /**
     * Batch form of setSettingItem: all items are merged and stored with a single cfg write. Items
     * are applied in iteration order, so when two share a class the later one wins; an empty
     * collection simply re-encodes and re-stores the current cache.
     */
    override suspend fun setSettingAllItem(items: Collection<AceSetting>): Boolean {
        checkState()

        // Work on a copy so a failed store write leaves settingState untouched.
        val newSettingState = settingState.toMutableMap()
        items.forEach {
            newSettingState[it::class.simpleName.toString()] = it
        }

        // Same failure path and log text as the single-item setter.
        val prevCfg: SetupCfg = cfgStore.getCfg() ?: kotlin.run {
            Logger.e { "setSettingItem Fail - prevSetupCfg is null" }
            return false
        }

        // Zero-filled like in setSettingItem: only cached settings and the new items end up with
        // non-zero bytes.
        val newCfg = SetupCfg(ByteArray(prevCfg.bytes.size))
        saveSetting(newSettingState, newCfg)

        // The cache swap below is all-or-nothing for the batch, because the store sees one cfg.
        val ret = cfgStore.setCfg(newCfg)
        if (ret) {
            settingState = newSettingState
        }
        // Same NO_DASH pause as the single-item setter, applied once per batch rather than once
        // per item.
        if (repoMode == RepoMode.NO_DASH)
            delay(2000)
        return ret
    }

    /**
     * The cast is unchecked because T is erased; at runtime it only checks against AceSetting, so
     * null here means the key is missing, and a mismatched type would only fail where the caller
     * uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : AceSetting> getSettingItem(cls: KClass<T>): T? {
        // If the store has no cfg, the cache stays empty and every lookup returns null until a
        // later call loads it.
        checkState()
        return settingState[cls.java.simpleName] as? T
    }

    /**
     * Returns a copy, so callers cannot change the cache and later writes do not change a map
     * already handed out.
     */
    override suspend fun getAllSettings(): Map<String, AceSetting> {
        checkState()
        return settingState.toMap()
    }

    /**
     * Lazy loader used by every public call. It does nothing once the map has entries, and when
     * the store returns null it leaves the map empty so the next call tries again.
     */
    private suspend fun checkState() {
        if (settingState.isNotEmpty()) return

        // loadSettings is only reached with an empty map, so it never merges stale entries with
        // fresh ones.
        val cfg = cfgStore.getCfg() ?: return
        loadSettings(cfg)
    }

    /**
     * Decodes every known cfg field into its AceSetting wrapper and puts them all into
     * settingState. Raw numbers are wrapped as IntValue or ByteValue unchanged, while fields with
     * a named converter go through that converter's convValue; the wrapper type chosen here is
     * what saveSetting later writes back.
     */
    private fun loadSettings(cfg: SetupCfg) {
        val settingsTemp = mutableListOf<AceSetting>()
        // The checksum value gates which optional settings are decoded: a setting under a
        // threshold is left out of the cache entirely.
        val checksum = cfg.checksum
        // With checksum 0 or below, neither Checksum nor CfgStructVersion is cached; with 41 or
        // more, both are.
        if (checksum > 0) settingsTemp.add(Checksum(AceSettingValue.IntValue(cfg.checksum)))
        if (checksum > 40) settingsTemp.add(CfgStructVersion(AceSettingValue.IntValue(cfg.cfgVersion)))

        // The four leading string fields pass an explicit second argument to StringValue; the
        // later string settings (SettingPath, MicomVersion, TzKey) use the constructor without it.
        settingsTemp.add(
            ProductName(
                AceSettingValue.StringValue(cfg.productName, 16)
            )
        )
        settingsTemp.add(
            SerialNumber(
                AceSettingValue.StringValue(cfg.serialNumber, 16)
            )
        )
        settingsTemp.add(
            Version(AceSettingValue.StringValue(cfg.version, 10))
        )
        settingsTemp.add(
            Reserved(AceSettingValue.StringValue(cfg.reserved, 2))
        )
        // First converted field: convValue maps the raw cfg value into the typed AceSettingValue
        // instead of keeping the plain number.
        settingsTemp.add(
            FrontResolution(AceSettingValue.VFrontResolution.convValue(cfg.frontResolution))
        )
        settingsTemp.add(
            FrontFrameRate(AceSettingValue.IntValue(cfg.frontFrameRate))
        )
        settingsTemp.add(
            FrontQuality(AceSettingValue.IntValue(cfg.frontQuality))
        )

        settingsTemp.add(
            FrontBrightness(AceSettingValue.VFrontBrightness.convValue(cfg.frontBrightness))
        )
        settingsTemp.add(
            FrontContrast(AceSettingValue.IntValue(cfg.frontConstrast))
        )
        settingsTemp.add(
            FrontSharpness(AceSettingValue.IntValue(cfg.frontShapness))
        )
        settingsTemp.add(
            RearResolution(AceSettingValue.IntValue(cfg.rearResolution))
        )
        settingsTemp.add(
            RearFrameRate(AceSettingValue.IntValue(cfg.rearFramerate))
        )
        settingsTemp.add(
            RearQuality(AceSettingValue.IntValue(cfg.rearQuality))
        )
        settingsTemp.add(
            RearBrightness(AceSettingValue.VRearBrightness.convValue(cfg.rearBrightness))
        )
        settingsTemp.add(
            RearContrast(AceSettingValue.IntValue(cfg.rearContrast))
        )
        settingsTemp.add(
            RearSharpness(AceSettingValue.IntValue(cfg.rearSharpness))
        )
        settingsTemp.add(
            AudioRecord(AceSettingValue.VAudioRecord.convValue(cfg.audioRecord))
        )
        settingsTemp.add(
            AudioRecordVolume(AceSettingValue.VRecordVolume.convValue(cfg.audioRecordVolume))
        )
        settingsTemp.add(
            VoiceMent(AceSettingValue.IntValue(cfg.voiceMent))
        )
        settingsTemp.add(
            AudioMentVolume(AceSettingValue.VVolume.convValue(cfg.audioMentVolume))
        )
        settingsTemp.add(
            EnableDrivingGuide(AceSettingValue.IntValue(cfg.enableDrivingGuide))
        )
        // The cfg field accelerationSensor is decoded with the VContinuousEventSensitivityF800
        // converter, so edits must keep that wrapper type for it to be written back the same way.
        settingsTemp.add(
            AccelerationSensor(
                AceSettingValue.VContinuousEventSensitivityF800.convValue(cfg.accelerationSensor)
            )
        )
        settingsTemp.add(
            EnableAvOut(AceSettingValue.IntValue(cfg.enableAvout))
        )
        settingsTemp.add(
            AvOutMode(AceSettingValue.IntValue(cfg.avOutMode))
        )
        // The Record*Overwrite settings use the OnOffInt converter, while RecordSosOverwrite
        // further down is kept as a raw ByteValue.
        settingsTemp.add(
            RecordCeventOverwrite(
                AceSettingValue.OnOffInt.convValue(
                    cfg.recordCeventOverwrite
                )
            )
        )
        settingsTemp.add(
            RecordMotionOverwrite(
                AceSettingValue.OnOffInt.convValue(
                    cfg.recordMotionOverwrite
                )
            )
        )
        // The setting class is RecordPeventOverwrite but it is read from
        // cfg.recordPreventOverwrite; the pairing is only by this line.
        settingsTemp.add(
            RecordPeventOverwrite(
                AceSettingValue.OnOffInt.convValue(
                    cfg.recordPreventOverwrite
                )
            )
        )
        settingsTemp.add(
            RecordManualOverwrite(
                AceSettingValue.OnOffInt.convValue(
                    cfg.recordManualOverwrite
                )
            )
        )
        settingsTemp.add(
            RecordImageOverwrite(
                AceSettingValue.OnOffInt.convValue(
                    cfg.recordImageOverwrite
                )
            )
        )
        settingsTemp.add(
            ParkingFrontResolution(AceSettingValue.IntValue(cfg.parkingFrontResolution))
        )
        settingsTemp.add(
            ParkingFrontFramerate(AceSettingValue.IntValue(cfg.parkingFrontFrameRate))
        )
        settingsTemp.add(
            ParkingFrontQuality(AceSettingValue.IntValue(cfg.parkingFrontQuality))
        )
        settingsTemp.add(
            ParkingRearResolution(AceSettingValue.IntValue(cfg.parkingRearResolution))
        )
        settingsTemp.add(
            ParkingRearFramerate(AceSettingValue.IntValue(cfg.parkingRearFrameRate))
        )
        settingsTemp.add(
            ParkingRearQuality(AceSettingValue.IntValue(cfg.parkingRearQuality))
        )
        settingsTemp.add(
            ParkingAccelerationSensor(
                AceSettingValue.VParkingSensitivity.convValue(
                    cfg.parkingAccelerationSensor
                )
            )
        )
        settingsTemp.add(
            ParkingModeSet(
                AceSettingValue.VParkingModeCheckMotion.convValue(
                    cfg.parkingModeSet
                )
            )
        )
        settingsTemp.add(
            ParkingMotionSet(AceSettingValue.OnOffInt.convValue(cfg.parkingMotionSet))
        )
        settingsTemp.add(
            ParkingFrontMotionRegion(AceSettingValue.IntValue(cfg.parkingFrontMotionRegion))
        )
        settingsTemp.add(
            ParkingRearMotionRegion(AceSettingValue.IntValue(cfg.parkingRearMotionRegion))
        )
        settingsTemp.add(
            ParkingMotionSensitivity(
                AceSettingValue.VMotionDetectionSensitivity.convValue(
                    cfg.parkingMotionSensitivity
                )
            )
        )
        // ParkingTimeLimit is decoded with VOffTimerOld, a different converter from the one
        // LcdOffTimer uses below.
        settingsTemp.add(
            ParkingTimeLimit(AceSettingValue.VOffTimerOld.convValue(cfg.parkingTimeLimit))
        )
        settingsTemp.add(
            Battery12vROff(AceSettingValue.VOff12v.convValue(cfg.battery12vRoff))
        )
        settingsTemp.add(
            Battery24vROff(AceSettingValue.VOff24v.convValue(cfg.battery24vRoff))
        )
        settingsTemp.add(
            PartitionType(
                AceSettingValue.VMemoryPartitionSetting.convValue(
                    cfg.partitionType
                )
            )
        )
        settingsTemp.add(
            SecurityLedMode(AceSettingValue.VSecurityLed.convValue(cfg.securityLedMode))
        )
        settingsTemp.add(
            EnableFormatSd(AceSettingValue.IntValue(cfg.enableFormatSd))
        )
        settingsTemp.add(
            DrivingGuideVersion(AceSettingValue.IntValue(cfg.drivingGuideVersion))
        )

        // No length argument is given here, unlike the header string settings above.
        settingsTemp.add(
            SettingPath(AceSettingValue.StringValue(cfg.settingPath))
        )
        settingsTemp.add(
            MicomVersion(AceSettingValue.StringValue(cfg.micomVersion))
        )
        // Float division keeps fractions: a stored 540 is passed as 9.0, and -330 as -5.5, to the
        // time zone converter.
        settingsTemp.add(
            GmtOffset(
                AceSettingValue.VTimeZone.convValue(
                    cfg.gmtOffset / 60f
                )
            )
        )
        settingsTemp.add(
            DaylightOffset(AceSettingValue.OnOffInt.convValue(cfg.daylightOffset))
        )
        settingsTemp.add(
            TzKey(AceSettingValue.StringValue(cfg.tzKey))
        )
        settingsTemp.add(
            DateFormat(AceSettingValue.IntValue(cfg.dateFormat))
        )
        settingsTemp.add(
            SpeedUnitFormat(AceSettingValue.VSpeedUnitFormat.convValue(cfg.speedUnitFormat))
        )
        settingsTemp.add(
            LcdBrightness(AceSettingValue.VLcdBrightness.convValue(cfg.lcdBrightness))
        )
        settingsTemp.add(
            LcdOffTimer(AceSettingValue.VLcdOffTimer.convValue(cfg.lcdOffTimer))
        )
        settingsTemp.add(
            CurLanguage(AceSettingValue.VLanguage.convValue(cfg.curLanguage))
        )
        settingsTemp.add(
            WinterLowVoltageSet(AceSettingValue.IntValue(cfg.winterLowVoltageSet))
        )
        // From here the on/off style fields use OnOffInt until IotOnOff, where OnOffByte takes
        // over; the two converters are not interchangeable when adding a new field.
        settingsTemp.add(
            Wdr(AceSettingValue.OnOffInt.convValue(cfg.wdr))
        )
        settingsTemp.add(
            AdasDetect(AceSettingValue.OnOffInt.convValue(cfg.adasDetect))
        )
        settingsTemp.add(
            LdwsOffsetTop(AceSettingValue.IntValue(cfg.ldwsOffsetTop))
        )
        settingsTemp.add(
            LdwsOffsetBottom(AceSettingValue.IntValue(cfg.ldwsOffsetBottom))
        )
        settingsTemp.add(
            LdwsDepartSensitivity(
                AceSettingValue.VLdwsSensitivity.convValue(
                    cfg.ldwsDepartSensitivity
                )
            )
        )
        settingsTemp.add(
            VoiceDetect(AceSettingValue.OnOffInt.convValue(cfg.voiceDetect))
        )
        settingsTemp.add(
            LocalId(AceSettingValue.VLocalId.convValue(cfg.localId))
        )
        settingsTemp.add(
            LowVolShutdown(AceSettingValue.OnOffInt.convValue(cfg.lowVolShutdown))
        )
        settingsTemp.add(
            AdasCarHigh(AceSettingValue.VVehicleType.convValue(cfg.adasCarHigh))
        )
        settingsTemp.add(
            LdwsLeftDepartSensitivity(
                AceSettingValue.VLeftLdwsSensitivity.convValue(
                    cfg.ldwsLeftDepartSensitivity
                )
            )
        )
        settingsTemp.add(
            LdwsRighDepartSensitivity(
                AceSettingValue.VRightLdwsSensitivity.convValue(
                    cfg.ldwsRighDepartSensitivity
                )
            )
        )
        settingsTemp.add(
            LdwsDepartSpeed(AceSettingValue.VLdwsSpeed.convValue(cfg.ldwsDepartSpeed))
        )
        // FcwsOnoff is kept as a plain IntValue although most on/off fields nearby use OnOffInt.
        settingsTemp.add(
            FcwsOnoff(AceSettingValue.IntValue(cfg.fcwsOnOff))
        )
        settingsTemp.add(
            FcwsFrontalSensitivity(
                AceSettingValue.VFcwsSensitivity.convValue(
                    cfg.fcwsFrontalSensitivity
                )
            )
        )
        settingsTemp.add(
            FcmdOnOff(AceSettingValue.OnOffInt.convValue(cfg.fcmdOnOff))
        )
        settingsTemp.add(
            LlwsOnOff(AceSettingValue.OnOffInt.convValue(cfg.llwsOnOff))
        )
        settingsTemp.add(
            LdwsOnOff(AceSettingValue.OnOffInt.convValue(cfg.ldwsOnOff))
        )
        settingsTemp.add(
            SetResolution(AceSettingValue.OnOffInt.convValue(cfg.setResolution))
        )
        settingsTemp.add(
            ParkingNightVision(AceSettingValue.OnOffInt.convValue(cfg.parkingNightVision))
        )
        settingsTemp.add(
            SpeedStamp(AceSettingValue.OnOffInt.convValue(cfg.speedStamp))
        )
        settingsTemp.add(
            RearPreviewRotation(AceSettingValue.OnOffInt.convValue(cfg.rearPreviewRotation))
        )
        // BsdOnOff and GearRVideoOn are plain IntValue wrappers, so no converter mapping is
        // applied.
        settingsTemp.add(
            BsdOnOff(AceSettingValue.IntValue(cfg.bsdOnoff))
        )
        settingsTemp.add(
            GearRVideoOn(AceSettingValue.IntValue(cfg.gearRVideoOn))
        )
        settingsTemp.add(
            UfcwsSensitivity(AceSettingValue.VUfcwsSensitivity.convValue(cfg.ufcwsSensitivity))
        )
        settingsTemp.add(
            UfcwsOnOff(AceSettingValue.OnOffInt.convValue(cfg.ufcwsOnoff))
        )
        settingsTemp.add(
            DriveNightVision(AceSettingValue.VSuperNightVisionCheck.convValue(cfg.driveNightVision))
        )
        settingsTemp.add(
            GsoundOnOff(AceSettingValue.OnOffInt.convValue(cfg.gsoundOnoff))
        )
        settingsTemp.add(
            AudioAdasVolume(AceSettingValue.VAudioAdasVolume.convValue(cfg.audioAdasVolume))
        )
        settingsTemp.add(
            MobileSafetyCamAlert(AceSettingValue.OnOffInt.convValue(cfg.mobileSafetyCamAlert))
        )
        settingsTemp.add(
            RearLedOnOff(AceSettingValue.OnOffInt.convValue(cfg.rearLedOnoff))
        )
        settingsTemp.add(
            RearCameraRotation(AceSettingValue.IntValue(cfg.rearCameraRotation))
        )
        settingsTemp.add(
            UseOnlyFrontCam(AceSettingValue.OnOffInt.convValue(cfg.useOnlyFrontCam))
        )
        settingsTemp.add(
            UseCompatibleBattety(AceSettingValue.OnOffInt.convValue(cfg.useCompatibleBattety))
        )
        settingsTemp.add(
            GreaterImpactAlarm(AceSettingValue.VGreaterImpactAlarm.convValue(cfg.greaterImpactAlarm))
        )
        settingsTemp.add(
            CloudOnOff(AceSettingValue.OnOffInt.convValue(cfg.cloudOnoff))
        )
        // Settings from here on mostly wrap single bytes, either raw with ByteValue or through
        // OnOffByte or a named converter.
        settingsTemp.add(
            IotOnOff(AceSettingValue.OnOffByte.convValue(cfg.iotOnoff))
        )
        settingsTemp.add(
            RadarOnOff(AceSettingValue.OnOffByte.convValue(cfg.radarOnoff))
        )
        settingsTemp.add(
            EventFileUpload(AceSettingValue.OnOffByte.convValue(cfg.eventFileUpload))
        )
        settingsTemp.add(
            BsdHorizontal(AceSettingValue.ByteValue(cfg.bsdHorizontal))
        )
        settingsTemp.add(
            FrontCameraRotation(AceSettingValue.OnOffByte.convValue(cfg.frontCameraRotation))
        )
        settingsTemp.add(
            EisOnOff(AceSettingValue.OnOffByte.convValue(cfg.eisOnoff))
        )
        settingsTemp.add(
            SideBrightness(AceSettingValue.ByteValue(cfg.sideBrightness))
        )
        settingsTemp.add(
            SideCameraRotation(AceSettingValue.ByteValue(cfg.sideCameraRotation))
        )
        settingsTemp.add(
            LiveviewDisplayDivision(AceSettingValue.ByteValue(cfg.liveviewDisplayDivision))
        )
        // Hdr goes through its own converter; Wdr above uses OnOffInt.
        settingsTemp.add(
            Hdr(AceSettingValue.VHdrAceUnknown.convValue(cfg.hdr))
        )
        settingsTemp.add(
            ParkingImpactAlarm(AceSettingValue.ByteValue(cfg.parkingImpactAlarm))
        )
        settingsTemp.add(
            ParkingEventFileUpload(AceSettingValue.ByteValue(cfg.parkingEventFileUpload))
        )
        settingsTemp.add(
            WifiFrequency(AceSettingValue.VWifiFrequency.convValue(cfg.wifiFrequency))
        )
        settingsTemp.add(
            P2pLoraOnOff(AceSettingValue.ByteValue(cfg.p2pLoraOnoff))
        )
        settingsTemp.add(
            ParkingGreaterImpactAlarm(AceSettingValue.VParkingGreaterImpactAlarm.convValue(cfg.parkingGreaterImpactAlarm))
        )
        settingsTemp.add(
            RecordSosOverwrite(AceSettingValue.ByteValue(cfg.recordSosOverwrite))
        )
        settingsTemp.add(
            PrivacyRecord(AceSettingValue.VPrivacyRecord.convValue(cfg.privacyRecord))
        )
        settingsTemp.add(
            TldsOnOff(AceSettingValue.ByteValue(cfg.tldsOnoff))
        )
        settingsTemp.add(
            BcwsOnOff(AceSettingValue.ByteValue(cfg.bcwsOnoff))
        )
        settingsTemp.add(
            AvnOnOff(AceSettingValue.ByteValue(cfg.avnOnoff))
        )
        settingsTemp.add(
            MemorySave(AceSettingValue.OnOffByte.convValue(cfg.memorySave))
        )
        settingsTemp.add(
            AudioSgpVolume(AceSettingValue.VAudioSgpVolume.convValue(cfg.audioSgpVolume))
        )
        settingsTemp.add(
            AudioOnOff(AceSettingValue.OnOffByte.convValue(cfg.audioOnoff))
        )
        settingsTemp.add(
            BcwsSpeed(AceSettingValue.VBcwsSpeed.convValue(cfg.bcwsSpeed))
        )
        settingsTemp.add(
            DrowsinessAlarm(AceSettingValue.ByteValue(cfg.drowsinessAlarm))
        )
        settingsTemp.add(
            FrontEndVisualAlert(AceSettingValue.ByteValue(cfg.frontEndVisualAlert))
        )
        settingsTemp.add(
            DmsSpeed(AceSettingValue.ByteValue(cfg.dmsSpeed))
        )
        settingsTemp.add(
            ParkingSmartHighTemperatureProtectionMode(AceSettingValue.ByteValue(cfg.parkingSmartHighTemperatureProtectionMode))
        )
        settingsTemp.add(
            FaceDetectionAlarm(AceSettingValue.ByteValue(cfg.faceDetectionAlarm))
        )
        settingsTemp.add(
            ManualRecTime(AceSettingValue.ByteValue(cfg.manualRecTime))
        )
        settingsTemp.add(
            KeyEventRec(AceSettingValue.VRecKeyEvent.convValue(cfg.keyEventRec))
        )
        settingsTemp.add(
            EntryPhaseTime(AceSettingValue.VPhaseTime.convValue(cfg.entryPhaseTime))
        )
        settingsTemp.add(
            ExitPhaseTime(AceSettingValue.VPhaseTime.convValue(cfg.exitPhaseTime))
        )
        settingsTemp.add(
            VoiceRecognitionOnOff(AceSettingValue.OnOffByte.convValue(cfg.voiceRecognitionOnoff))
        )
        settingsTemp.add(
            VoiceRecognitionLanguage(AceSettingValue.VVoiceRecognitionLanguage.convValue(cfg.voiceRecognitionLanguage))
        )
        settingsTemp.add(
            GpsOnOff(AceSettingValue.OnOffByte.convValue(cfg.gpsOnoff))
        )
        settingsTemp.add(
            OverlaysMode(AceSettingValue.VOverlay.convValue(cfg.overlaysMode))
        )
        settingsTemp.add(
            UsbMassStorageOnOff(AceSettingValue.OnOffByte.convValue(cfg.usbMassStorageOnoff))
        )
        settingsTemp.add(
            BtOnOff(AceSettingValue.OnOffByte.convValue(cfg.btOnoff))
        )
        // The setting class ParkingBatterySaving reads cfg.parkingSave.
        settingsTemp.add(
            ParkingBatterySaving(AceSettingValue.OnOffByte.convValue(cfg.parkingSave))
        )
        // DrivingGuideAreaVersion reads cfg.drivingVersion, separate from DrivingGuideVersion
        // above.
        settingsTemp.add(
            DrivingGuideAreaVersion(AceSettingValue.IntValue(cfg.drivingVersion))
        )
        settingsTemp.add(
            DefogOnOff(AceSettingValue.OnOffByte.convValue(cfg.defogOnOff))
        )
        // Front and rear levels share one converter, VRaderLevel.
        settingsTemp.add(
            RaderFrontLevel(AceSettingValue.VRaderLevel.convValue(cfg.raderFront))
        )
        settingsTemp.add(
            RaderRearLevel(AceSettingValue.VRaderLevel.convValue(cfg.raderRear))
        )
        settingsTemp.add(
            CountinuousModeSet(AceSettingValue.VCountinuousModeSet.convValue(cfg.countinuousModeSet))
        )
        settingsTemp.add(
            VoiceGender(AceSettingValue.VGender.convValue(cfg.voiceGender))
        )
        settingsTemp.add(
            VoiceGuidanceVolume(AceSettingValue.VGuidanceVolume.convValue(cfg.voiceGuidanceVolume))
        )
        settingsTemp.add(
            ParkingImpactMode(AceSettingValue.VParkingImpact.convValue(cfg.parkingImpactMode))
        )
        settingsTemp.add(
            Country(AceSettingValue.VCountry.convValue(cfg.country))
        )
        settingsTemp.add(
            VideoVolume(AceSettingValue.VVideoVolume.convValue(cfg.videoVolume))
        )
        // Trailing settings are gated by increasing thresholds: with checksum 630 only
        // DrivingScreen is cached, with 631 DrivingScreen and RefuelingAlarm, and with 632 or more
        // all three.
        if (checksum > 629) settingsTemp.add(
            DrivingScreen(
                AceSettingValue.OnOffByte.convValue(cfg.drivingScreen)
            )
        )
        if (checksum > 630) settingsTemp.add(
            RefuelingAlarm(
                AceSettingValue.OnOffByte.convValue(cfg.refuelingAlarm)
            )
        )
        if (checksum > 631) settingsTemp.add(
            LcdBrightnessAutoSet(
                AceSettingValue.OnOffByte.convValue(cfg.lcdBrightnessAutoSet)
            )
        )

        // Keys use the Java simple name, the same one getSettingItem looks up; each class above
        // appears once, so no entry overwrites another.
        settingsTemp.forEach {
            settingState[it::class.java.simpleName] = it
        }
    }

    /**
     * Encodes each setting into cfg at its own offset and size. Settings whose curValue is null
     * write nothing, so their bytes keep whatever cfg held, which is zero for the fresh arrays
     * built by the setters. Values are written in the map's iteration order.
     */
    private fun saveSetting(state: Map<String, AceSetting>, cfg: SetupCfg) {
        state.values.forEach {
            it.curValue?.writeValue(
                cfg,
                it.offset,
                it.size
            )
        }
    }

    /**
     * Reads straight from the store and neither consults nor refreshes settingState.
     */
    override suspend fun getCfg(): SetupCfg? {
        return cfgStore.getCfg()
    }

    /**
     * Clears the store's cache before emptying the map, so the reload in checkState reads a
     * freshly fetched cfg instead of the old one.
     */
    override suspend fun clearCache() {
        cfgStore.clearCache()
        settingState.clear()
        // Reloads immediately; if the store returns no cfg, the map stays empty and the next call
        // retries.
        checkState()
    }
}

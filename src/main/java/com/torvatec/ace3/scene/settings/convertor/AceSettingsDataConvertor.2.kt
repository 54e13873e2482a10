package com.torvatec.ace3.scene.settings.convertor

import android.content.Context
import com.torvatec.ace3.R
import com.torvatec.ace3.core.domain.entity.AceSetting
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.EntryPhaseTime
import com.torvatec.ace3.core.domain.entity.ExitPhaseTime
import com.torvatec.ace3.core.domain.entity.KeyEventRec
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

/**
 * Process-wide cache of dashcam settings. Every getter reads from it, so an entry must be stored
 * before its getter is called.
 */
object AceSettingsDataConvertor {

    /**
     * Keyed by the setting's class simple name, so there is at most one value per setting type,
     * and a later put replaces the earlier one.
     */
    private var settings: MutableMap<String, AceSetting> = mutableMapOf()

    fun getDrivingRecKeyDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // The cast throws if no KeyEventRec has been stored, because a missing entry gives null.
        // Nothing in this object stores one.
        val setting = settings[KeyEventRec::class.simpleName] as KeyEventRec
        val curValue = setting.curValue.value
        // The item values 1 and 2 must match the raw byte of the current value. If the stored byte
        // is anything else, neither item is selected.
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_REC_KEY,
                value = 1,
                name = context.getString(R.string.video),
                isSelected = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_REC_KEY,
                value = 2,
                name = context.getString(R.string.photo),
                isSelected = curValue == 2.toByte()
            ),
        )
    }

    fun getDrivingEntryPhaseDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // The cast throws if setDrivingEntryPhaseSetting has not stored a value yet.
        val setting = settings[EntryPhaseTime::class.simpleName] as EntryPhaseTime
        val curValue = setting.curValue.value
        // Only choices 1 to 5 are listed. V0 is shown as off in getDrivingEntryPhase, but no item
        // here matches it, so then nothing is selected.
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                value = 1,
                name = String.format(context.getString(R.string.n_min_later), 1),
                isSelected = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                value = 2,
                name = String.format(context.getString(R.string.n_min_later), 2),
                isSelected = curValue == 2.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                value = 3,
                name = String.format(context.getString(R.string.n_min_later), 3),
                isSelected = curValue == 3.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                value = 4,
                name = String.format(context.getString(R.string.n_min_later), 4),
                isSelected = curValue == 4.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_ENTRY_PHASE,
                value = 5,
                name = String.format(context.getString(R.string.n_min_later), 5),
                isSelected = curValue == 5.toByte()
            )
        )
    }

    fun getDrivingEntryPhase(context: Context): String {
        val curValue = (settings[EntryPhaseTime::class.simpleName] as EntryPhaseTime).curValue
        // This `when` has no else branch, so it must name every VPhaseTime case. A new case needs
        // a branch here and in getDrivingExitPhase.
        return when (curValue) {
            AceSettingValue.VPhaseTime.V0 -> context.getString(R.string.off_disable)
            AceSettingValue.VPhaseTime.V1 -> String.format(context.getString(R.string.n_min_later), 1)
            AceSettingValue.VPhaseTime.V2 -> String.format(context.getString(R.string.n_min_later), 2)
            AceSettingValue.VPhaseTime.V3 -> String.format(context.getString(R.string.n_min_later), 3)
            AceSettingValue.VPhaseTime.V4 -> String.format(context.getString(R.string.n_min_later), 4)
            AceSettingValue.VPhaseTime.V5 -> String.format(context.getString(R.string.n_min_later), 5)
        }
    }

    fun setDrivingEntryPhaseSetting(value: Byte) {
        // A byte that matches no VPhaseTime is ignored, and the previous setting stays as it was.
        val entryPhase =
            AceSettingValue.VPhaseTime.values.firstOrNull { curItem -> curItem.value == value } ?: return
        // simpleName is nullable in Kotlin, so the ?.let is needed to use it as the map key.
        EntryPhaseTime::class.simpleName?.let { settings.put(it, EntryPhaseTime(entryPhase)) }
    }

    fun getDrivingExitPhaseDetailItem(context: Context): Array<AceDashcamSettingItem> {
        // The cast throws if setDrivingExitPhaseSetting has not stored a value yet.
        val setting = settings[ExitPhaseTime::class.simpleName] as ExitPhaseTime
        val curValue = setting.curValue.value
        return arrayOf(
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                value = 1,
                name = String.format(context.getString(R.string.n_min_later), 1),
                isSelected = curValue == 1.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                value = 2,
                name = String.format(context.getString(R.string.n_min_later), 2),
                isSelected = curValue == 2.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                value = 3,
                name = String.format(context.getString(R.string.n_min_later), 3),
                isSelected = curValue == 3.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                value = 4,
                name = String.format(context.getString(R.string.n_min_later), 4),
                isSelected = curValue == 4.toByte()
            ),
            AceDashcamSettingItem(
                type = SettingType.DRIVING_EXIT_PHASE,
                value = 5,
                name = String.format(context.getString(R.string.n_min_later), 5),
                isSelected = curValue == 5.toByte()
            )
        )
    }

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

    fun setDrivingExitPhaseSetting(value: Byte) {
        // A byte that matches no VPhaseTime is ignored, and the previous setting stays as it was.
        val exitPhase =
            AceSettingValue.VPhaseTime.values.firstOrNull { curItem -> curItem.value == value } ?: return
        ExitPhaseTime::class.simpleName?.let { settings.put(it, ExitPhaseTime(exitPhase)) }
    }
}

/*
 * Handles the two buttons of the memory format dialog. The positive button picks a memory
 * partition from seq and the fragment's current partitionType. It writes that partition and then
 * seq under type into the fragment, sends all settings in one SetAllSettingAction and shows the
 * loading dialog. The negative button either starts one of two cancel handlers in a coroutine or
 * only records seq under type.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor
import com.torvatec.ace3.scene.settings.convertor.SettingType
import kotlinx.coroutines.launch

internal class MemoryFormatListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val seq: Int,
    private val type: SettingType,
    private val materialDialog: AceMaterialDialogFragment
) : AceBaseDialogFragmentListener() {

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.isFirst = false
        // Only seq 1 with a continuous partition (A or C) selects G-shock D. Seq 0, or seq 1 with
        // any other partition, falls to the else branch and selects continuous C.
        if (seq == 1 && (fragment.partitionType == AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_A.value || fragment.partitionType == AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_C.value)) {
            //event Ⅱ,Ⅲ 선택시
            fragment.setSettingsState(
                SettingType.MEMORY_PARTITION,
                AceSettingValue.VMemoryPartitionSetting.VGSHOCK_D.value
            )
            fragment.setSettingsState(type, seq)
            fragment.processAction(AceSettingAction.SetAllSettingAction(AceSettingsDataConvertor.getSettings()))
            fragment.showLoadingDialogFragment()
        } else {
            //continuous 선택시

            fragment.setSettingsState(
                SettingType.MEMORY_PARTITION,
                AceSettingValue.VMemoryPartitionSetting.VCOUNTINUOUS_C.value
            )
            fragment.setSettingsState(type, seq)
            fragment.processAction(AceSettingAction.SetAllSettingAction(AceSettingsDataConvertor.getSettings()))
            fragment.showLoadingDialogFragment()
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Seq 0 on a G-shock partition (B or D) runs the false handler, and seq 1 with any
        // partition runs the true handler. Any other case only records seq under type.
        if (seq == 0 && (fragment.partitionType == AceSettingValue.VMemoryPartitionSetting.VGSHOCK_B.value || fragment.partitionType == AceSettingValue.VMemoryPartitionSetting.VGSHOCK_D.value)) {
            //기존 event Ⅱ,Ⅲ 에서 continuous 선택시
            materialDialog.lifecycleScope.launch {
                AceDashcamSettingDetailMemoryFormatNegativeFalse(fragment, materialDialog).execute()
            }
        } else if (seq == 1) {
            //기존 continuous 에서 event Ⅱ,Ⅲ 선택시

            materialDialog.lifecycleScope.launch {
                AceDashcamSettingDetailMemoryFormatNegativeTrue(fragment, materialDialog).execute()
            }
        } else fragment.setSettingsState(type, seq)
    }

}

/*
 * Handles a channel-format dialog for AceDashcamSettingDetailFragment by editing that fragment's
 * state directly. The negative button rebuilds the fragment's detail list, adapter and layout. The
 * positive button records item.seq, maps it to an OnOffInt, sends it as UseOnlyFrontCam and then
 * shows the loading dialog.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.UseOnlyFrontCam
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor

class ChannelFormatDialogListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val item: AceDashcamSettingItem,
    private val dialogFragment: AceMaterialDialogFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        fragment.detailItemList =
            AceSettingsDataConvertor.getCamChannelDetailItem(dialogFragment.requireContext()).toList()
        // The new adapter is given the list that was just assigned, so the fragment and the
        // adapter share the same list.
        fragment.dataBinding?.detailRv?.adapter = AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.initLayout()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        with(fragment) {
            this.setSettingsState(item.type, item.seq)
            // Compares seq with each OnOffInt value as an Int. If nothing matches, the method
            // returns after setSettingsState has already run, and no action is sent.
            val onOffInt = AceSettingValue.OnOffInt.values.firstOrNull { it.value.toInt() == item.seq }
                ?: return
            processAction(AceSettingAction.SetSettingValuesAction(listOf(UseOnlyFrontCam(onOffInt))))
            showLoadingDialogFragment()
        }
    }
}

/*
 * Responds to the two buttons of a material dialog shown over the dashcam setting detail fragment,
 * acting on one setting item. The positive path records the item's type and seq on the fragment,
 * sends the converter's full settings as one action, then shows a loading dialog. The negative
 * path rebuilds the fragment's list from the converter's camera channel items and sends the same
 * full settings.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.viewmodel.AceSettingAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem
import com.torvatec.ace3.scene.settings.apapter.AceDashcamSettingDetailAdapter
import com.torvatec.ace3.scene.settings.convertor.AceSettingsDataConvertor

internal class AceDashcamSettingDetailChannelFormatListener(
    private val fragment: AceDashcamSettingDetailFragment,
    private val item: AceDashcamSettingItem,
    private val thisApply: AceMaterialDialogFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.setSettingsState(item.type, item.seq)
        fragment.processAction(AceSettingAction.SetAllSettingAction(AceSettingsDataConvertor.getSettings()))
        fragment.showLoadingDialogFragment()
    }

    /**
     * The list is replaced before the adapter is built from it, so the adapter shows the new rows.
     */
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // requireContext throws if the dialog is no longer attached, so this must run while the
        // dialog is still attached.
        fragment.detailItemList =
            AceSettingsDataConvertor.getCamChannelDetailItem(thisApply.requireContext()).toMutableList()
        // If the binding or recycler view is null, the adapter is not replaced, but the list and
        // layout are still updated.
        fragment.dataBinding?.rvDetailList?.adapter =
            AceDashcamSettingDetailAdapter(fragment.detailItemList)
        fragment.processAction(AceSettingAction.SetAllSettingAction(AceSettingsDataConvertor.getSettings()))
        fragment.initLayout()
    }
}

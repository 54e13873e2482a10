/*
 * Shows a bottom sheet with an optional title, up to four text rows and a cancel row, opened fully
 * expanded. It must be built through newInstance, since the title and list live only in plain
 * fields. onCreate closes a sheet that has no list, and onViewCreated then fills each row from the
 * list by index. Any tap reports its index, or -1 for cancel, to bottomSheetFragmentListener and
 * then dismisses the sheet.
 */
package com.torvatec.ace3.scene.common.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentBottomSheetDialogBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseBottomSheetBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AceBottomSheetDialogFragment : AceBaseBottomSheetBindingFragment<AceFragmentBottomSheetDialogBinding>() {

    /**
     * Set only through newInstance. A fragment created any other way closes at once.
     */
    private var bottomList: MutableList<String>? = null
    private var bottomTitle = ""
    /**
     * Assigned by the caller after newInstance and, as a plain field, not saved across recreation;
     * while it is null, taps still dismiss the sheet but report nothing.
     */
    var bottomSheetFragmentListener: AceBottomSheetFragmentListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_bottom_sheet_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The list and listener are held only in fields, so a sheet that the system recreates has
        // neither and is closed instead of standing with only cancel.
        if (bottomList == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces the sheet fully open so every row and cancel show without dragging; if the dialog
        // or the design_bottom_sheet view is missing, the default state stays.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }

        dataBinding?.apply {

            // An empty title hides the whole title row; TextUtils.isEmpty treats null as empty
            // too.
            if (TextUtils.isEmpty(bottomTitle)) {
                clBottomItemTitle.visibility = View.GONE
            } else {
                clBottomItemTitle.visibility = View.VISIBLE
                tvTextTitle.text = bottomTitle
            }

            // Rows 1 to 4 map to list indices 0 to 3; a missing index or an empty string hides the
            // row and installs no listener. Example: a two-string list shows rows 1 and 2 and
            // hides rows 3 and 4, and any entry past the fourth is never shown.
            val itemDescription1 = bottomList?.getOrNull(0) ?: ""
            if (TextUtils.isEmpty(itemDescription1)) {
                clBottomItem1.visibility = View.GONE
            } else {
                clBottomItem1.visibility = View.VISIBLE
                tvText1.text = itemDescription1
                // The index is reported before dismissing, and dismissAllowingStateLoss lets the
                // tap close the sheet even after the host's state was saved.
                clBottomItem1.setTimeIntervalClickListener {
                    bottomSheetFragmentListener?.onBottomSheetClick(0)
                    dismissAllowingStateLoss()
                }
            }

            val itemDescription2 = bottomList?.getOrNull(1) ?: ""
            if (TextUtils.isEmpty(itemDescription2)) {
                clBottomItem2.visibility = View.GONE
            } else {
                clBottomItem2.visibility = View.VISIBLE
                tvText2.text = itemDescription2
                clBottomItem2.setTimeIntervalClickListener {
                    bottomSheetFragmentListener?.onBottomSheetClick(1)
                    dismissAllowingStateLoss()
                }
            }

            val itemDescription3 = bottomList?.getOrNull(2) ?: ""
            if (TextUtils.isEmpty(itemDescription3)) {
                clBottomItem3.visibility = View.GONE
            } else {
                clBottomItem3.visibility = View.VISIBLE
                tvText3.text = itemDescription3
                clBottomItem3.setTimeIntervalClickListener {
                    bottomSheetFragmentListener?.onBottomSheetClick(2)
                    dismissAllowingStateLoss()
                }
            }

            val itemDescription4 = bottomList?.getOrNull(3) ?: ""
            if (TextUtils.isEmpty(itemDescription4)) {
                clBottomItem4.visibility = View.GONE
            } else {
                clBottomItem4.visibility = View.VISIBLE
                tvText4.text = itemDescription4
                clBottomItem4.setTimeIntervalClickListener {
                    bottomSheetFragmentListener?.onBottomSheetClick(3)
                    dismissAllowingStateLoss()
                }
            }

            // Cancel reports -1, which callers can tell apart from every row index 0 to 3.
            tvBottomCancel.setTimeIntervalClickListener {
                bottomSheetFragmentListener?.onBottomSheetClick(-1)
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        val DIALOG_TAG = "AceBottomSheetDialogFragment"

        @JvmStatic
        fun newInstance(title: String, list: List<String>): AceBottomSheetDialogFragment {
            val fragment = AceBottomSheetDialogFragment()
            fragment.bottomTitle = title
            fragment.bottomList = list.toMutableList()
            return fragment
        }
    }
}

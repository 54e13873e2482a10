/*
 * Shows a bottom-sheet dialog with an optional title, up to three option rows and a cancel row,
 * then reports the tapped row's index to a listener and closes. Callers build it through
 * newInstance and set bottomSheetFragmentListener. onCreate applies the sheet style and closes at
 * once when no list is held. onViewCreated fills the binding and hides any row whose text is empty
 * or absent.
 */
package com.torvatec.ace3.scene.common.fragment

import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentFeedbackBottomSheetDialogBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseBottomSheetBindingFragment

class AceFeedbackBottomSheetDialogFragment : AceBaseBottomSheetBindingFragment<AceFragmentFeedbackBottomSheetDialogBinding>() {
    companion object {
        val DIALOG_TAG: String = "AceBottomSheetDialogFragment"

        @JvmStatic
        fun newInstance(title: String, list: List<String>): AceFeedbackBottomSheetDialogFragment {
            // Values go into plain fields, not the arguments bundle, so a recreated instance has a
            // null list and closes in onCreate.
            val bottomSheetDialogFragment = AceFeedbackBottomSheetDialogFragment()
            bottomSheetDialogFragment.bottomTitle = title
            // toMutableList makes a copy, so later changes to the caller's list do not reach the
            // sheet.
            bottomSheetDialogFragment.bottomList = list.toMutableList()
            return bottomSheetDialogFragment
        }
    }

    /**
     * Read only when a row is tapped, so it can be set after the sheet is shown. With none set, a
     * tap only closes the sheet.
     */
    var bottomSheetFragmentListener: AceFeedbackBottomSheetFragmentListener? = null
    private var bottomTitle: String = ""
    private var bottomList: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        if (bottomList == null) dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.apply {
            if (bottomTitle.isEmpty()) {
                clBottomItemTitle.visibility = View.GONE
            } else {
                clBottomItemTitle.visibility = View.VISIBLE
                tvTextTitle.text = bottomTitle
            }

            (bottomList?.getOrNull(0) ?: "").let {
                // getOrNull with the empty fallback treats an absent index the same as an empty
                // string. For example, ["A", "B"] shows rows 1 and 2 and hides row 3.
                if (it.isEmpty()) {
                    clBottomItem1.visibility = View.GONE
                } else {
                    clBottomItem1.visibility = View.VISIBLE
                    tvText1.text = it

                    // Each row reports a fixed position that matches its index in the list given
                    // to newInstance. The listener runs before the dismiss.
                    clBottomItem1.setTimeIntervalClickListener {
                        bottomSheetFragmentListener?.onBottomSheetClick(0)
                        // The state-loss variant avoids an exception if the host has already saved
                        // its state.
                        dismissAllowingStateLoss()
                    }
                }
            }

            (bottomList?.getOrNull(1) ?: "").let {
                if (it.isEmpty()) {
                    clBottomItem2.visibility = View.GONE
                } else {
                    clBottomItem2.visibility = View.VISIBLE
                    tvText2.text = it

                    clBottomItem2.setTimeIntervalClickListener {
                        bottomSheetFragmentListener?.onBottomSheetClick(1)
                        dismissAllowingStateLoss()
                    }
                }
            }

            (bottomList?.getOrNull(2) ?: "").let {
                if (it.isEmpty()) {
                    clBottomItem3.visibility = View.GONE
                } else {
                    clBottomItem3.visibility = View.VISIBLE
                    tvText3.text = it

                    clBottomItem3.setTimeIntervalClickListener {
                        bottomSheetFragmentListener?.onBottomSheetClick(2)
                        dismissAllowingStateLoss()
                    }
                }
            }

            // -1 signals that the sheet was cancelled
            tvBottomCancel.setTimeIntervalClickListener {
                bottomSheetFragmentListener?.onBottomSheetClick(-1)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_feedback_bottom_sheet_dialog
    }
}

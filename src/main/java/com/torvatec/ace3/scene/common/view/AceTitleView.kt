/*
 * A title bar view that inflates four alternative header layouts (basic, filter, edit and
 * download) and shows one at a time through visibleViewType, while getViewType reads back which
 * one is visible. The basic layout's center button works as a drop toggle: toggleCenterButton
 * flips a stored state, hides or restores the side buttons and divider, and swaps the button's
 * right-hand drawable. The buttons are public so callers can use them directly, and the text
 * setters cover the basic center button and the edit title.
 */
package com.torvatec.ace3.scene.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.exhaustive

@Suppress("unused")
class AceTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * visibleViewType switches only these four container layouts; the views inside them keep their
     * own visibility.
     */
    private val basicLayout: ConstraintLayout
    val basicLeftButton: ImageButton
    val basicRightButton: ImageButton
    val basicCenterButton: Button
    private val filterLayout: ConstraintLayout
    val filterLeftButton: ImageButton
    val filterRightButton: ImageButton
    private val filterCenterTextView: TextView
    private val editLayout: ConstraintLayout
    val editLeftButton: ImageButton
    val editRightButton: ImageButton
    private val editCenterTextView: TextView
    private val downloadLayout: ConstraintLayout
    val downloadLeftButton: ImageButton
    private val downloadCenterTextView: TextView
    val divider: View

    /**
     * Starts as None and is changed only by toggleCenterButton, and the center button's drawable
     * and the side buttons' visibility follow it.
     */
    private var basicCenterButtonState: CenterButtonState

    init {
        // Attaching to this view puts the inflated children under it, so the findViewById calls
        // below can find them; each !! throws during construction if an id is missing from the
        // layout.
        LayoutInflater.from(context).inflate(R.layout.ace_view_title, this, true)
        basicLayout = findViewById<ConstraintLayout>(R.id.cl_basic)!!
        basicLeftButton = findViewById<ImageButton>(R.id.left_button_basic)!!
        basicRightButton = findViewById<ImageButton>(R.id.right_button_basic)!!
        basicCenterButton = findViewById<Button>(R.id.center_button_basic)!!
        filterLayout = findViewById<ConstraintLayout>(R.id.cl_filter)!!
        filterLeftButton = findViewById<ImageButton>(R.id.left_button_filter)!!
        filterRightButton = findViewById<ImageButton>(R.id.right_button_filter)!!
        filterCenterTextView = findViewById<TextView>(R.id.center_text_filter)!!
        editLayout = findViewById<ConstraintLayout>(R.id.cl_edit)!!
        editLeftButton = findViewById<ImageButton>(R.id.left_button_edit)!!
        editRightButton = findViewById<ImageButton>(R.id.right_button_edit)!!
        editCenterTextView = findViewById<TextView>(R.id.center_text_edit)!!
        downloadLayout = findViewById<ConstraintLayout>(R.id.cl_download)!!
        downloadLeftButton = findViewById<ImageButton>(R.id.left_button_downlaod)!!
        downloadCenterTextView = findViewById<TextView>(R.id.center_text_download)!!
        divider = findViewById<View>(R.id.title_view_divider)!!

        basicCenterButtonState = CenterButtonState.None
    }

    /**
     * Leaves exactly one of the four layouts VISIBLE and the rest GONE, which getViewType relies
     * on.
     */
    fun visibleViewType(type: LayoutType) {
        // exhaustive makes the compiler require every branch of the when
        when (type) {
            LayoutType.BASIC -> {
                basicLayout.visibility = VISIBLE
                filterLayout.visibility = GONE
                editLayout.visibility = GONE
                downloadLayout.visibility = GONE
            }
            LayoutType.FILTER -> {
                basicLayout.visibility = GONE
                filterLayout.visibility = VISIBLE
                editLayout.visibility = GONE
                downloadLayout.visibility = GONE
            }
            LayoutType.EDIT -> {
                basicLayout.visibility = GONE
                filterLayout.visibility = GONE
                editLayout.visibility = VISIBLE
                downloadLayout.visibility = GONE
            }
            LayoutType.DOWNLOAD -> {
                basicLayout.visibility = GONE
                filterLayout.visibility = GONE
                editLayout.visibility = GONE
                downloadLayout.visibility = VISIBLE
            }
        }.exhaustive
    }

    /**
     * Checks the layouts in order and returns the first visible one, so after
     * visibleViewType(EDIT) only the third check matches and EDIT comes back; if none is visible,
     * the result is BASIC.
     */
    fun getViewType() =
        when {
            basicLayout.visibility == VISIBLE -> LayoutType.BASIC
            filterLayout.visibility == VISIBLE -> LayoutType.FILTER
            editLayout.visibility == VISIBLE -> LayoutType.EDIT
            downloadLayout.visibility == VISIBLE -> LayoutType.DOWNLOAD
            else -> LayoutType.BASIC
        }

    fun setCenterButtonName(title: String) {
        basicCenterButton.text = title
    }

    /**
     * Works on the basic layout's views whatever layout is showing, and returns the state after
     * the flip: None goes to Opened, and anything else goes back to None.
     */
    fun toggleCenterButton(): CenterButtonState {

        val drawable: Int

        if (basicCenterButtonState == CenterButtonState.None) {
            basicCenterButtonState = CenterButtonState.Opened
            basicLeftButton.visibility = View.GONE
            basicRightButton.visibility = View.GONE
            divider.visibility = View.GONE

            drawable = R.drawable.btn_title_drop_c_n
        } else {
            basicCenterButtonState = CenterButtonState.None
            basicLeftButton.visibility = View.VISIBLE
            basicRightButton.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE

            drawable = R.drawable.btn_title_drop_n
        }

        // Only the right-hand slot gets the drawable; the zeros leave the left, top and bottom
        // slots empty.
        basicCenterButton.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            drawable,
            0
        )

        return basicCenterButtonState
    }

    fun setEditmodeCenterTitle(title: String) {
        editCenterTextView.text = title
    }

    enum class LayoutType {
        BASIC, FILTER, EDIT, DOWNLOAD
    }

    enum class CenterButtonState {
        None, Opened
    }
}

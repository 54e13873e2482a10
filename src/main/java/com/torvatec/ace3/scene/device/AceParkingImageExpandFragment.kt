/*
 * Shows one parking image at full size from a file path passed as navigation arguments, with a
 * title and a time label, and reflows its ConstraintLayout when the device rotates. onViewCreated
 * fills the title bar, time and image from the arguments, and onResume lets the activity turn to
 * any user orientation. Each configuration change then calls rotateConfiguation: landscape hides
 * the time and docks the image directly under the title, while portrait puts the time back between
 * the two. The first layout comes from the XML alone, because rotateConfiguation runs only on a
 * configuration change.
 */
package com.torvatec.ace3.scene.device

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentParkingImageExpandBinding
import com.torvatec.ace3.extension.setTimeIntervalClickListener
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment
import java.io.File

class AceParkingImageExpandFragment :
    AceBaseDataBindingFragment<AceFragmentParkingImageExpandBinding>() {
    private val args: AceParkingImageExpandFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.let {
            it.titleView.apply {
                // The full_stop string resource is appended to the passed title.
                tvTitleText.text = args.title + getString(R.string.full_stop)
                // INVISIBLE rather than GONE keeps the button's space in the title bar.
                rightButton.visibility = View.INVISIBLE
                // Despite its name this holds a Context, which is used below to load the close
                // icon and shadows the fragment's dataBinding.
                val dataBinding = requireContext()
                val value = TypedValue()
                // With resolveRefs set to true, value.resourceId receives the drawable resource
                // that the current theme assigns to this attribute.
                context?.theme?.resolveAttribute(R.attr.common_titleCloseButton, value, true)
                val drawable = ContextCompat.getDrawable(dataBinding, value.resourceId)
                leftButton.setImageDrawable(drawable)
                leftButton.setTimeIntervalClickListener {
                    back()
                }
            }
            it.tvParkingTime.text = args.time

            val file = File(args.path)
            it.ivParkingImage.setImageURI(Uri.fromFile(file))
        }

    }

    override fun onResume() {
        super.onResume()
        // FULL_USER allows all four orientations, subject to the user's rotation lock, and it is
        // applied again on each resume.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        rotateConfiguation(newConfig.orientation)
    }

    /**
     * clone copies the current constraints of clRootLayout, so only the lines below change and
     * applyTo writes them back.
     */
    private fun rotateConfiguation(orientation: Int) {
        dataBinding?.let { binding ->
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val constraint = ConstraintSet()
                constraint.clone(binding.clRootLayout)
                constraint.setVisibility(binding.tvParkingTime.id, View.GONE)
                // Replaces the "1:0.6" ratio that the portrait branch sets on the time label.
                constraint.setDimensionRatio(binding.tvParkingTime.id, "0")
                // Linking the title bottom and the image top to each other closes the gap left by
                // the hidden time label.
                constraint.connect(binding.titleView.root.id, ConstraintSet.BOTTOM, binding.ivParkingImage.id, ConstraintSet.TOP)
                constraint.connect(binding.ivParkingImage.id, ConstraintSet.TOP, binding.titleView.root.id, ConstraintSet.BOTTOM)
                constraint.applyTo(binding.clRootLayout)
            } else {
                val constraint = ConstraintSet()
                constraint.clone(binding.clRootLayout)
                constraint.setVisibility(binding.tvParkingTime.id, View.VISIBLE)
                // Width to height of 1:0.6, so a label 360 px wide becomes 216 px tall when its
                // height is left to the constraints.
                constraint.setDimensionRatio(binding.tvParkingTime.id, "1:0.6")
                constraint.connect(binding.titleView.root.id, ConstraintSet.BOTTOM, binding.tvParkingTime.id, ConstraintSet.TOP)
                constraint.connect(binding.ivParkingImage.id, ConstraintSet.TOP, binding.tvParkingTime.id, ConstraintSet.BOTTOM)
                constraint.applyTo(binding.clRootLayout)
            }
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.ace_fragment_parking_image_expand
    }
}

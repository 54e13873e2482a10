/*
 * Shows front and rear parking thumbnails from file paths. Each thumbnail is decoded and stretched
 * to 222 by 124 units passed through toPixel, and a themed placeholder replaces it when its path
 * is null or empty. The rear view appears only on a two-channel setup. Taps on a real thumbnail go
 * to the listener with a flag telling front from rear.
 */
package com.torvatec.ace3.scene.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.core.extension.getAttrDrawable
import com.torvatec.ace3.databinding.AceFragmentParkingImageBinding
import com.torvatec.ace3.extension.toPixel
import com.torvatec.ace3.scene.base.AceBaseDataBindingFragment

/**
 * Shows front and rear parking thumbnails. Null constructor arguments leave the property defaults
 * in place; with all of them defaulted, the system can recreate the fragment (without its paths).
 */
class AceParkingImageFragment(front: String? = null, rear: String? = null, channel: String? = null) :
    AceBaseDataBindingFragment<AceFragmentParkingImageBinding>() {
    var front: String? = null
    var rear: String? = null
    /**
     * Channel is a string, and only "2" makes the rear view visible.
     */
    var channel: String = "1"

    /**
     * Read when a tap happens, so it can be set after the view is created.
     */
    var listener: OnImageClickListener? = null

    init {
        if (front != null) {
            this.front = front
        }
        if (rear != null) {
            this.rear = rear
        }
        if (channel != null) {
            this.channel = channel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.let {

            // The !! is needed because front is a mutable property, so Kotlin can't smart-cast it
            // after the null check.
            if (front != null && front!!.isNotEmpty()) {
                // decodeFile returns null for a missing or unreadable file, and the null bitmap
                // then clears the view while the click listener still attaches.
                val bp = BitmapFactory.decodeFile(front)
                // The fixed size ignores the source's aspect ratio, and filter false uses
                // unsmoothed scaling.
                val resizeBp = bp?.let { b -> Bitmap.createScaledBitmap(b, 222.toPixel(requireContext()), 124.toPixel(requireContext()), false) }
                it.ivParkingFront.setImageBitmap(resizeBp)
                it.ivParkingFront.setOnClickListener {
                    listener?.onImageClick(false)
                }
            } else {
                // The placeholder branch attaches no click listener, so empty slots don't report
                // taps.
                it.ivParkingFront.setImageDrawable(
                    R.attr.carLocationFragment_noImage.getAttrDrawable(requireContext()))
            }

            if (rear != null && rear!!.isNotEmpty()) {
                val bp = BitmapFactory.decodeFile(rear)
                val resizeBp = bp?.let { b -> Bitmap.createScaledBitmap(b, 222.toPixel(requireContext()), 124.toPixel(requireContext()), false) }
                it.ivParkingRear.setImageBitmap(resizeBp)
                it.ivParkingRear.setOnClickListener {
                    listener?.onImageClick(true)
                }
            } else {
                it.ivParkingRear.setImageDrawable(
                    R.attr.carLocationFragment_noImage.getAttrDrawable(requireContext()))
            }

            // Any value other than "2", including the default "1", hides the rear view with GONE,
            // though it was already decoded above.
            if (channel == "2") {
                it.ivParkingRear.visibility = View.VISIBLE
            } else {
                it.ivParkingRear.visibility = View.GONE
            }
        }

    }

    fun setImageClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    override fun getLayoutRes(): Int = R.layout.ace_fragment_parking_image
}

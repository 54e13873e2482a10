/*
 * Converts sizes between pixels and sp or dp using the display metrics of the given context.
 */
package com.torvatec.ace3.scene.common.view.seekbar

import android.content.Context
import android.util.TypedValue

object SizeUtils {
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to the nearest value for positive inputs, e.g. 21 px
        // at scale 2 gives 10.5 + 0.5, so 11.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun dp2px(context: Context?, dpValue: Float): Int {
        // The result is truncated without rounding, e.g. 1.5 dp at density 3 gives 4.5, so 4 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            context?.resources?.displayMetrics
        ).toInt()
    }

}

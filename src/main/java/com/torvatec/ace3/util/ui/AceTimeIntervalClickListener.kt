/*
 * Wraps a click listener and drops any click that comes within the interval, in milliseconds, of
 * the last accepted click.
 */
package com.torvatec.ace3.util.ui

import android.os.SystemClock
import android.view.View

class AceTimeIntervalClickListener(private val interval: Long = DEFAULT_INTERVAL) :
    View.OnClickListener {
    private var previousClickTime: Long = 0
    /**
     * Only the secondary constructors set this, so onClick needs one of them.
     */
    private lateinit var listener: View.OnClickListener

    constructor(listener: View.OnClickListener, interval: Long = DEFAULT_INTERVAL) : this(interval) {
        this.listener = listener
    }

    constructor(listener: (View?) -> Unit, interval: Long = DEFAULT_INTERVAL) : this(interval) {
        this.listener = View.OnClickListener { view -> listener(view) }
    }

    override fun onClick(view: View?) {
        // With the default 500, a click at 1000 passes, one at 1300 is dropped, and one at 1600
        // passes. Dropped clicks leave the timer unchanged.
        if (SystemClock.elapsedRealtime() - previousClickTime < this.interval) return
        previousClickTime = SystemClock.elapsedRealtime()
        listener.onClick(view)
    }

    companion object {
        const val DEFAULT_INTERVAL = 500L
    }
}

/*
 * Makes views ignore rapid repeat clicks by wrapping the given listener, either a
 * View.OnClickListener or a lambda, in AceTimeIntervalClickListener, and hides the soft keyboard
 * through the InputMethodManager system service.
 */
package com.torvatec.ace3.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.torvatec.ace3.util.ui.AceTimeIntervalClickListener

/** 중복클릭 방지*/
fun View.setTimeIntervalClickListener(listener: View.OnClickListener) {
    setOnClickListener(AceTimeIntervalClickListener(listener))
}

/** 중복클릭 방지*/
fun View.setTimeIntervalClickListener(listener: (View) -> Unit) {
    setOnClickListener(AceTimeIntervalClickListener(listener))
}

/** 중복클릭 방지 1.5초*/
fun View.setLongTimeIntervalClickListener(listener: View.OnClickListener) {
    // The long variants pass 1500L as the interval, while the short ones leave the interval to the
    // wrapper's default.
    setOnClickListener(AceTimeIntervalClickListener(listener, 1500L))
}

/** 중복클릭 방지 1.5초*/
fun View.setLongTimeIntervalClickListener(listener: (View) -> Unit) {
    setOnClickListener(AceTimeIntervalClickListener(listener, 1500L))
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun hideKeyboard(context: Context, view: View?) {
    // A null view has no window token to pass, so nothing happens, and the call also returns early
    // when the input method manager reports no active input.
    if (view == null) return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (!inputMethodManager.isActive) return
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

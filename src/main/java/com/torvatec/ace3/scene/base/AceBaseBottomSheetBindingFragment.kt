/*
 * Base bottom sheet that inflates getLayoutRes through data binding and keeps the binding only
 * between onCreateView and onDestroyView, so subclasses must expect null outside that window.
 */
package com.torvatec.ace3.scene.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class AceBaseBottomSheetBindingFragment<ViewBinding : ViewDataBinding> : BottomSheetDialogFragment() {
    protected var dataBinding: ViewBinding? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        return dataBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding = null
    }
}

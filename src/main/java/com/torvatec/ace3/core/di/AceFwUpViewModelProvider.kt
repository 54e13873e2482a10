/*
 * Creator for AceFwUpViewModel; its provider binding in coreModule makes every lookup build a new
 * one.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.viewmodel.AceFwUpViewModel
import org.kodein.di.bindings.NoArgBindingDI

internal object AceFwUpViewModelProvider : ((NoArgBindingDI<Any>) -> AceFwUpViewModel) {
    override fun invoke(binding: NoArgBindingDI<Any>): AceFwUpViewModel {
        // Gives it the resolving container.
        return AceFwUpViewModel(binding.di)
    }
}

/*
 * Supplies the container's RepoMode, which is always RepoMode.ACE whatever the binding context.
 */
package com.torvatec.ace3.core.di

import org.kodein.di.bindings.NoArgBindingDI

internal object RepoModeProvider :
    ((NoArgBindingDI<Any>) -> RepoMode) {
    override fun invoke(binding: NoArgBindingDI<Any>): RepoMode {
        return RepoMode.ACE
    }
}

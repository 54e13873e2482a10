/*
 * Builds AceLocalDb, letting Kodein supply its one constructor argument by the type that argument
 * expects.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.AceLocalDb
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val AceLocalDbProvider: (NoArgBindingDI<Any>).() -> AceLocalDb = {
    AceLocalDb(instance())
}

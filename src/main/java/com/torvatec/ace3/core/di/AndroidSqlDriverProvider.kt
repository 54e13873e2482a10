/*
 * Opens a SQLDelight Android driver on the "AceDB.db" file, using AceLocalDb's schema and a
 * Context supplied by the container.
 */
package com.torvatec.ace3.core.di

import com.torvatec.ace3.core.AceLocalDb
import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal val AndroidSqlDriverProvider:
    (NoArgBindingDI<Any>).() -> AndroidSqliteDriver = {
    AndroidSqliteDriver(
        AceLocalDb.Schema,
        instance(),
        "AceDB.db"
    )
}

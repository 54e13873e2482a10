/*
 * Internal KClass extensions that AceLocalDb's companion calls to reach AceLocalDbImpl's schema
 * and to construct a new implementation on a driver.
 */
@file:JvmName("AceLocalDbImplKt")

package com.torvatec.ace3.core.core

import com.torvatec.ace3.core.AceLocalDb
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<AceLocalDb>.schema: SqlDriver.Schema
    get() = AceLocalDbImpl.Schema

internal fun KClass<AceLocalDb>.newInstance(driver: SqlDriver): AceLocalDb =
    AceLocalDbImpl(driver)

/*
 * Internal SQLDelight implementation of AceLocalDb that wraps the driver in a transacter and
 * exposes one AceDBQueriesImpl built on that same driver. Schema reports version 1 and creates
 * both tables on a fresh database.
 */
package com.torvatec.ace3.core.core

import com.torvatec.ace3.core.AceLocalDb
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class AceLocalDbImpl(
    driver: SqlDriver
) : TransacterImpl(driver), AceLocalDb {
    override val aceDBQueries: AceDBQueriesImpl = AceDBQueriesImpl(this, driver)

    object Schema : SqlDriver.Schema {
        override val version: Int = 1

        override fun create(driver: SqlDriver) {
            // Each statement runs with no cache identifier and zero bound parameters, and
            // trimMargin strips the leading pipe margins before the SQL reaches the driver.
            driver.execute(null, """
            |CREATE TABLE WatchingVideoList (
            |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  file_name TEXT NOT NULL
            |)
            """.trimMargin(), 0)
            // deviceAddress is the primary key, so there is one row per address, and only the name
            // and address columns are required.
            driver.execute(null, """
            |CREATE TABLE ConnectedDashCam (
            |  deviceAddress TEXT NOT NULL PRIMARY KEY,
            |  deviceName TEXT NOT NULL,
            |
            |  modelName TEXT,
            |  modelUUID TEXT,
            |  nickName TEXT,
            |
            |  connectionCnt INTEGER
            |)
            """.trimMargin(), 0)
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int
        ) {
        }
    }
}

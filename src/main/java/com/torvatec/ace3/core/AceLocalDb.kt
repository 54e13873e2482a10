/*
 * Entry point to the SQLDelight database: callers build an instance from a driver with invoke and
 * get table creation through Schema, both forwarding to internal extensions on this interface's
 * KClass.
 */
package com.torvatec.ace3.core

import com.torvatec.ace3.core.core.newInstance
import com.torvatec.ace3.core.core.schema
import com.torvatec.ace3.core.datalayer.sources.localdb.AceDBQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface AceLocalDb : Transacter {
    val aceDBQueries: AceDBQueries

    companion object {
        /**
         * The operator form lets callers write AceLocalDb(driver).
         */
        operator fun invoke(driver: SqlDriver): AceLocalDb =
            AceLocalDb::class.newInstance(driver)

        val Schema: SqlDriver.Schema
            get() = AceLocalDb::class.schema
    }
}

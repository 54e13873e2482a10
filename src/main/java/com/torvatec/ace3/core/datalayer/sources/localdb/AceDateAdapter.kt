/*
 * Stores GregorianCalendar values in SqlDelight as Long epoch milliseconds.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

import com.squareup.sqldelight.ColumnAdapter
import java.util.GregorianCalendar

object AceDateAdapter : ColumnAdapter<GregorianCalendar, Long> {
    override fun decode(databaseValue: Long): GregorianCalendar {
        // The decoded calendar takes the default time zone, because encoding keeps only the
        // instant.
        return GregorianCalendar.getInstance().apply {
            timeInMillis = databaseValue
        } as GregorianCalendar
    }
    override fun encode(value: GregorianCalendar): Long {
        return value.timeInMillis
    }
}

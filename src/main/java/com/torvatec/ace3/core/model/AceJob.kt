/*
 * Tags work as either the shared default job or a custom job identified by a string key.
 */
package com.torvatec.ace3.core.model

sealed class AceJob {
    object DEFAULT : AceJob()

    // custom Action job
    data class CUSTOM(val key: String) : AceJob()
}

/*
 * Root sealed type for actions, so every subclass sits in this module and is tagged with an
 * AceJob.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceAction(
    val jobType: AceJob
)

package com.torvatec.ace3.core.viewmodel

/**
 * Represents the state of an AceJob, which can be either DEFAULT or CUSTOM.
 */
sealed class AceJob {
    /**
     * DEFAULT state for an AceJob.
     */
    object DEFAULT : AceJob()

    /**
     * CUSTOM state for an AceJob with a custom key identifier.
     *
     * @property key The custom key identifier for the job.
     */
    data class CUSTOM(val key: String) : AceJob()
}

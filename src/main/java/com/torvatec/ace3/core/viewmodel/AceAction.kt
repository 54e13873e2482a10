package com.torvatec.ace3.core.viewmodel

/**
 * The base class for Actions submitted to [AceViewModel]s
 * Each action carries the [AceJob] it belongs to.
 * The subclasses are all sealed-classes.
 */
sealed class AceAction(val jobType: AceJob)

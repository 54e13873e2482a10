package com.torvatec.ace3.core.viewmodel

/**
 * Marker for effects emitted by view models.
 */
interface AceEffect

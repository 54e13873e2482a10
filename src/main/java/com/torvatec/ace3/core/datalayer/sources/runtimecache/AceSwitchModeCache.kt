/*
 * Keeps the current switch mode and a mode-changing flag in two state flows, exposing them as
 * plain properties whose setters log each new value. Thumbnail availability is derived from both
 * values together.
 */
package com.torvatec.ace3.core.datalayer.sources.runtimecache

import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.coroutines.flow.MutableStateFlow

import org.kodein.di.DI

class AceSwitchModeCache(di: DI) : AceSwitchModeStore {

    /**
     * Starts at None, so thumbnails are unavailable until switchMode is set to Thumbnail.
     */
    private val _switchModeState = MutableStateFlow(AceSwitchMode.None)
    private val _changingModeState = MutableStateFlow(false)

    override var switchMode: AceSwitchMode
        get() = _switchModeState.value
        set(mode) {
            Logger.w("Thumbnail") { "setSwitchMode - mode: $mode" }

            _switchModeState.value = mode
        }

    override var changingMode: Boolean
        get() = _changingModeState.value
        set(value) {
            Logger.w("Thumbnail") { "setChangingMode - value: $value" }

            _changingModeState.value = value
        }

    /**
     * True only when no mode change is in progress and the mode is Thumbnail; for example,
     * Thumbnail with changingMode true yields false and logs an error.
     */
    override fun isAvailableThumbnail(): Boolean {
        val ret = !_changingModeState.value && _switchModeState.value == AceSwitchMode.Thumbnail
        if (!ret) {
            Logger.e("Thumbnail") {
                "isAvailableThumbnail result: $ret (${_switchModeState.value.name}/${_changingModeState.value})"
            }
        }

        return ret
    }
}

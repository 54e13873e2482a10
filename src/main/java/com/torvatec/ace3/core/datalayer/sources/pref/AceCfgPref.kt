/*
 * Persists the setup configuration bytes as a hex string in a key-value settings store, with a
 * supplied default byte array as fallback. Reads decode the stored hex, and clearing writes the
 * default back.
 */
package com.torvatec.ace3.core.datalayer.sources.pref

import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.domain.entity.SetupCfg
import com.torvatec.ace3.core.extension.decodeHex
import com.torvatec.ace3.core.extension.toHexString
import com.russhwolf.settings.Settings
import com.russhwolf.settings.string

class AceCfgPref(settings: Settings, val defaultCfgBytes: ByteArray) : AceCfgStore {

    private var bytesHex: String by settings.string(defaultValue = "")

    override suspend fun getCfg(): SetupCfg {
        // Reset to the defaults when nothing is stored or the stored size doesn't match
        if (bytesHex.isEmpty() || bytesHex.length != defaultCfgBytes.toHexString().length) {
            setCfg(SetupCfg(defaultCfgBytes))
        }

        val bytes = bytesHex.decodeHex()
        return SetupCfg(bytes = bytes)
    }

    /**
     * Accepts any size and always returns true; a length mismatch is only caught by the next
     * getCfg, which replaces it with the default.
     */
    override suspend fun setCfg(cfg: SetupCfg): Boolean {
        bytesHex = cfg.bytes.toHexString()
        return true
    }

    override suspend fun clearCache() {
        setCfg(SetupCfg(defaultCfgBytes))
    }
}

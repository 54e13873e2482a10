/*
 * Stores and reads boolean flags in the private shared-preferences file "app_pref". Writes go
 * through the KTX edit block, which applies asynchronously by default.
 */
package com.torvatec.ace3.core.platform.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PreferenceWrapper(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        pref.edit {
            putBoolean(key, value)
        }
    }

    /**
     * value is the default returned when the key is absent.
     */
    fun getBoolean(key: String, value: Boolean = false): Boolean {
        return pref.getBoolean(key, value)
    }
}

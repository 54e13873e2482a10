/*
 * Property delegate that stores a value of type T in Settings through a kotlinx serializer. The
 * key is the given key or, if none was given, the property name. The decoder and encoder are built
 * once and reused. They are dropped whenever a name-based key changes. A read that throws
 * DeserializationException returns defaultValue instead.
 */
package com.russhwolf.settings.serialization

import com.russhwolf.settings.Settings

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

internal class SettingsSerializationDelegate<T>(
    private val settings: Settings,
    private val serializer: KSerializer<T>,
    private val key: String?,
    private val defaultValue: T,
    private val context: SerializersModule
) : ReadWriteProperty<Any?, T> {
    private var innerKey: String? = key
    private var decoder: SettingsDecoder? = key?.let { SettingsDecoder(settings, it, context) }
    private var encoder: SettingsEncoder? = key?.let { SettingsEncoder(settings, it, context) }

    private fun checkKey(newKey: String?) {
        // A fixed key never changes, so the cached decoder and encoder stay valid.
        if (key != null) return
        // A different property name would otherwise reuse coders bound to the old name.
        if (newKey != innerKey) {
            decoder = null
            encoder = null
        }
        innerKey = newKey
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        checkKey(property.name)
        // The decoder is made on first use and cached for later reads.
        val decoder = decoder ?: SettingsDecoder(settings, property.name, context).also { decoder = it }
        return try {
            serializer.deserialize(decoder)
        } catch (e: DeserializationException) {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        checkKey(property.name)
        val encoder = encoder ?: SettingsEncoder(settings, property.name, context).also { encoder = it }
        serializer.serialize(encoder, value)
    }
}

package com.vallenix.collect.personal

/**
 * Internal to the module, so Personal.kt can use these entries.
 */
internal enum class Item {
    IP, SSID
}

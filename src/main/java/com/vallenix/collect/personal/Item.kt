package com.vallenix.collect.personal

/**
 * Private to this file, so no other file can use these entries.
 */
private enum class Item {
    IP, SSID
}

/*
 * Names the Front and Rear channels, each tagged with a one-letter fileStr.
 */
package com.torvatec.ace3.core.domain.entity

enum class Channel(val fileStr: String) {
    Front("F"), Rear("R")
}

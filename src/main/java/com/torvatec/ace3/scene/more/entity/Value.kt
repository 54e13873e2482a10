/*
 * Mutable question/answer pair; isOpened starts false and, changing it, alters equals and hashCode
 * results.
 */
package com.torvatec.ace3.scene.more.entity

data class Value(var question:String,var answer:String, var isOpened: Boolean = false)

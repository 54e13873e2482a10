/*
 * Immutable text pair with two Int codes; every parameter defaults, so AceMoreItem() builds a
 * blank entry.
 */
package com.torvatec.ace3.scene.more.entity

data class AceMoreItem(val title:String="",val subTitle:String="",val action:Int=0,val arg:Int=0)

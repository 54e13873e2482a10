/*
 * Mutable language entry; checked has no default and must always be passed, unlike the three
 * strings.
 */
package com.torvatec.ace3.scene.more.entity

data class AceMoreLanguageItem(var title:String="",var subTitle:String="",var language:String="",var checked:Boolean)

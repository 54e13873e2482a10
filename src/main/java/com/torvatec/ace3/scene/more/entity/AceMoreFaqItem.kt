/*
 * Holds one language's FAQ data: a mutable category list and question/answer list, all fields
 * reassignable.
 */
package com.torvatec.ace3.scene.more.entity

data class AceMoreFaqItem(
    var lang:String,
    var categories:MutableList<Categories>,
    var values : MutableList<Value>)

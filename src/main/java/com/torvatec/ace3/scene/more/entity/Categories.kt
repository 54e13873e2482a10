/*
 * Mutable category record; isCheck defaults to false and, being in the constructor, counts in
 * equals and hashCode.
 */
package com.torvatec.ace3.scene.more.entity

data class Categories(var cid:String,var cName:String,var isCheck:Boolean=false)

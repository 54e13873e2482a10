/*
 * One selectable rating option: sequence id, drawable, selection flag.
 */
package com.torvatec.ace3.scene.main.adapter

import android.graphics.drawable.Drawable

data class AceNpsItem(
    var seq: Int,
    val image: Drawable?,
    var isCheck: Boolean = false
)

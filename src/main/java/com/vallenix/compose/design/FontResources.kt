package com.vallenix.compose.design

import com.torvatec.ace3.R

/**
 * The fonts the design typographies use: one brand's title (bold) and body (regular) fonts and the
 * other brand's single font.
 */
object FontResources {
    val boldFont = R.font.miniserif
    val regularFont = R.font.minisansserif
    val uniformFont = R.font.bmwtypenexttt
}

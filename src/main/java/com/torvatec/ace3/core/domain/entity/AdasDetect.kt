/*
 * Wraps an OnOffInt current value as an AceSetting at offset 440 with size 4 and an empty
 * description.
 */
package com.torvatec.ace3.core.domain.entity

import com.torvatec.ace3.core.domain.entity.AceSettingValue.OnOffInt

data class AdasDetect(override val curValue: OnOffInt) : AceSetting() {
    override val desc: String get() = ""

    override val offset: Int
        get() = 440
    override val size: Int
        get() = 4
}

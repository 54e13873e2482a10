/*
 * Holds a ByteValue at fixed offset 604 and size 1; equality compares curValue only.
 */
package com.torvatec.ace3.core.domain.entity

data class FaceDetectionAlarm(
    override val curValue: AceSettingValue.ByteValue,
) : AceSetting() {
    override val offset: Int = 604
    override val size: Int = 1
    override val desc: String = ""
}

/*
 * Receives the position and two-line item of the row just selected.
 */
package com.torvatec.ace3.scene.settings.apapter

import com.torvatec.ace3.scene.device.entity.AceDashcamTwoLineSettingItem

interface OnDashcamSettingTwoLineClickListener {
  fun onItemSelect(position: Int, item: AceDashcamTwoLineSettingItem)
}

/*
 * Receives the position and item of a checklist row after its flag flips.
 */
package com.torvatec.ace3.scene.settings.apapter

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

interface OnDashcamSettingDetailMultiClickListener {
  fun onItemSelect(position: Int, item: AceDashcamSettingItem)
}

/*
 * Receives the position and item of a tapped single-choice row.
 */
package com.torvatec.ace3.scene.settings.apapter

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem

interface OnDashcamSettingDetailClickListener {
  fun onItemSelect(position: Int, item: AceDashcamSettingItem)
}

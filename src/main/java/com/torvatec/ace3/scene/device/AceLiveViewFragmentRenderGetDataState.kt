/*
 * Renders one live-view data snapshot onto the fragment's binding: formatted speed and time, the
 * GPS icon, and a recording indicator whose icon and label follow the recording status, which is
 * also stored on the fragment.
 */
package com.torvatec.ace3.scene.device

import android.view.View
import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceLiveState
import com.torvatec.ace3.util.AceAppInfoUtil

/**
 * [AceLiveViewFragment.renderGetDataState] 正文。
 */
internal  fun renderGetDataStateBody(state: AceLiveState.GetDataState, fragment: AceLiveViewFragment) {
      val liveViewData = state.liveViewData
      // With no binding, the whole update is skipped.
      fragment.dataBinding?.let { binding ->
                if (liveViewData == null) {
                    // A null snapshot only hides the GPS block; speed, time and the indicator keep
                    // whatever was last rendered.
                    binding.clGps.visibility = View.INVISIBLE
                } else {
                    if (AceAppInfoUtil.checkChinaMainLand() || "cnProd".contains("cn")) {
                        binding.clGpsData.visibility = View.GONE
                    }
                    // The fragment's helpers format speed and time before they are displayed.
                    binding.tvSpeed.text = fragment.makeSpeed(liveViewData.speed)
                    binding.tvTime.text = fragment.convertTime(liveViewData.time)
                    // Only the exact string "connected" shows the GPS icon; any other value,
                    // including null or a different case, makes it invisible rather than gone, so
                    // its layout space is kept.
                    if (liveViewData.gps == "connected") {
                        binding.ivGps.visibility = View.VISIBLE
                    } else {
                        binding.ivGps.visibility = View.INVISIBLE
                    }
                    // The status is saved on the fragment before the mapping, so the fragment
                    // holds the latest value even when no branch below matches.
                    fragment.mRecStatus = liveViewData.recStatus
                    val recStatus = fragment.mRecStatus
                    if (recStatus == fragment.REC_STATUS_CONTINUOUS) {
                        // The drawable goes in the left slot only; a resource id of zero for top,
                        // right and bottom means no drawable there.
                        binding.tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.rec_ic_driving,
                            0,
                            0,
                            0
                        )
                        binding.tvIndicator.text = fragment.getString(R.string.driving_video)
                    } else if (recStatus == fragment.REC_STATUS_MANUAL) {
                        binding.tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.rec_ic_manual,
                            0,
                            0,
                            0
                        )
                        binding.tvIndicator.text = fragment.getString(R.string.manual_recording)
                    } else if (recStatus == fragment.REC_STATUS_EVENT || recStatus == fragment.REC_STATUS_PEVENT || recStatus == fragment.REC_STATUS_MOTION) {
                        binding.tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.rec_ic_impact,
                            0,
                            0,
                            0
                        )
                        binding.tvIndicator.text = fragment.getString(R.string.impact_recording)
                    } else {
                        // Any status not matched above, including unknown codes, shows standby.
                        binding.tvIndicator.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.rec_ic_standby,
                            0,
                            0,
                            0
                        )
                        binding.tvIndicator.text = fragment.getString(R.string.recording_standby)
                    }
                }
            }
}

/*
 * Lists the actions that leave the dashcam-info screen. Two take no arguments, to the GPS-info and
 * dashcam-etc screens, and each wraps a resource action id. The third is the global disconnected
 * action that AceNavGraphDeviceDirections defines for the whole device graph.
 */
package com.torvatec.ace3.scene.device;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDeviceDirections;
import com.torvatec.ace3.R;

public class AceDashcamInfoFragmentDirections {
  private AceDashcamInfoFragmentDirections() {
  }

  public static NavDirections actionAceDashcamInfoFragmentToAceGpsInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamInfoFragment_to_aceGpsInfoFragment);
  }

  public static NavDirections actionAceDashcamInfoFragmentToAceDashcamEtcFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamInfoFragment_to_aceDashcamEtcFragment);
  }

  public static NavDirections aceActionGlobalDisconnectedFragment() {
    return AceNavGraphDeviceDirections.aceActionGlobalDisconnectedFragment();
  }
}

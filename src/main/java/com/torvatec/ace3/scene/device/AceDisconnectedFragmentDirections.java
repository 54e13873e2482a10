/*
 * Lists the actions that leave the disconnected screen: a move to the connected screen with no
 * arguments, and the shared global disconnected action, which comes from
 * AceNavGraphDeviceDirections.
 */
package com.torvatec.ace3.scene.device;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDeviceDirections;
import com.torvatec.ace3.R;

public class AceDisconnectedFragmentDirections {
  private AceDisconnectedFragmentDirections() {
  }

  public static NavDirections actionDisconnectedFragmentToConnectedFragment() {
    return new ActionOnlyNavDirections(R.id.action_disconnectedFragment_to_connectedFragment);
  }

  public static NavDirections aceActionGlobalDisconnectedFragment() {
    return AceNavGraphDeviceDirections.aceActionGlobalDisconnectedFragment();
  }
}

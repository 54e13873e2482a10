/*
 * Holds only the graph-wide main action for the aceMorePrivatePolicy screen, forwarding to
 * AceNavGraphDirections instead of defining an id here.
 */
package com.torvatec.ace3.scene.more;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;

public class AceMorePrivatePolicyFragmentDirections {
  private AceMorePrivatePolicyFragmentDirections() {
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

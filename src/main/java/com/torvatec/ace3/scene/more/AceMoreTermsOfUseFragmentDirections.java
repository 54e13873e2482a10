/*
 * Holds only the graph-wide main action for the aceMoreTermsOfUse screen, forwarding to
 * AceNavGraphDirections rather than defining an id here.
 */
package com.torvatec.ace3.scene.more;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;

public class AceMoreTermsOfUseFragmentDirections {
  private AceMoreTermsOfUseFragmentDirections() {
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

/*
 * Lists the actions that leave the initial language screen: a move to the region screen with no
 * arguments, and the global main-screen action from the top-level AceNavGraphDirections rather
 * than the device graph.
 */
package com.torvatec.ace3.scene.device;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;
import com.torvatec.ace3.R;

public class AceInitLanguageFragmentDirections {
  private AceInitLanguageFragmentDirections() {
  }

  public static NavDirections actionInitLanguageFragmentToInitRegionFragment() {
    return new ActionOnlyNavDirections(R.id.action_initLanguageFragment_to_initRegionFragment);
  }

  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

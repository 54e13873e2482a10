/*
 * Gives the initial region screen one action, the top-level graph's global jump to the main
 * screen.
 */
package com.torvatec.ace3.scene.device;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;

public class AceInitRegionFragmentDirections {
  private AceInitRegionFragmentDirections() {
  }

  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

/*
 * Exposes only the graph-wide main action for the NPS screen, forwarding to AceNavGraphDirections,
 * because the screen defines no actions of its own.
 */
package com.torvatec.ace3.scene.main;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;

public class AceNpsFragmentDirections {
  private AceNpsFragmentDirections() {
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

/*
 * Static factories for navigation actions from the launch screen. Two return argument-free
 * ActionOnlyNavDirections keyed by action resource id. The global main action forwards to
 * AceNavGraphDirections, so every screen shares one definition of it.
 */
package com.torvatec.ace3.scene.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;
import com.torvatec.ace3.R;

public class AceLaunchFragmentDirections {
  private AceLaunchFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLaunchFragmentToBrandSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_launchFragment_to_brandSelectFragment);
  }

  @NonNull
  public static NavDirections actionLaunchFragmentToNpsFragment() {
    return new ActionOnlyNavDirections(R.id.action_launchFragment_to_npsFragment);
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

/*
 * Static factories for navigation from the permission screen to the aceMorePrivatePolicy and
 * aceMoreTermsOfUse destinations, plus the shared global main action from AceNavGraphDirections.
 * Each call returns a new argument-free NavDirections object, and the class itself cannot be
 * instantiated.
 */
package com.torvatec.ace3.scene.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;
import com.torvatec.ace3.R;

public class AcePermissionFragmentDirections {
  private AcePermissionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPermissionFragmentToAceMorePrivatePolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_permissionFragment_to_aceMorePrivatePolicyFragment);
  }

  @NonNull
  public static NavDirections actionPermissionFragmentToAceMoreTermsOfUseFragment() {
    return new ActionOnlyNavDirections(R.id.action_permissionFragment_to_aceMoreTermsOfUseFragment);
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

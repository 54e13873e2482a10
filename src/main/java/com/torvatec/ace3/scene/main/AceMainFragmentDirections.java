/*
 * Static factories for the four navigation actions out of the main screen. Each is an
 * ActionOnlyNavDirections that carries only an action resource id and an empty argument Bundle,
 * alongside the shared global main action. A caller hands the result to a NavController. The
 * constructor is private, so the class is never instantiated.
 */
package com.torvatec.ace3.scene.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;
import com.torvatec.ace3.R;

public class AceMainFragmentDirections {
  private AceMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMainFragmentToLaunchFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_launchFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToPermissionFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_permissionFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToAceInitLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_aceInitLanguageFragment);
  }

  @NonNull
  public static NavDirections actionMainFragmentToRegisterGuidelineFragment() {
    return new ActionOnlyNavDirections(R.id.action_mainFragment_to_registerGuidelineFragment);
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    // Forwarded rather than rebuilt, so the global action's id is resolved in one place for every
    // screen that offers it.
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

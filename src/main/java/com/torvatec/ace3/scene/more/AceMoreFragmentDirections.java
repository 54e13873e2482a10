/*
 * Static factories for six argument-free actions from the more screen into its sub-screens. Each
 * builds an ActionOnlyNavDirections around a single action id, so getArguments on the result
 * yields an empty Bundle. Every id is referenced as an R.id constant, so an action removed from
 * the navigation resources stops this class from compiling rather than failing at runtime.
 */
package com.torvatec.ace3.scene.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

public class AceMoreFragmentDirections {
  private AceMoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreBrandSelectFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreBrandSelectFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreAppInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreAppInfoFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreAppLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreAppLanguageFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreDevicePermissionFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreDevicePermissionFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreCustomerSupportFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreCustomerSupportFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreFragmentToAceMoreTermOfUsePolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreFragment_to_aceMoreTermOfUsePolicyFragment);
  }
}

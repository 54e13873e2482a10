/*
 * Static factories for navigation out of the brand-select screen. Each call builds an
 * argument-free ActionOnlyNavDirections from an R.id action constant, and the global main action
 * is forwarded to AceNavGraphDirections. The private constructor prevents instances.
 */
package com.torvatec.ace3.scene.main;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDirections;
import com.torvatec.ace3.R;

public class AceBrandSelectFragmentDirections {
  private AceBrandSelectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBrandSelectFragmentToNpsFragment() {
    return new ActionOnlyNavDirections(R.id.action_brandSelectFragment_to_npsFragment);
  }

  @NonNull
  public static NavDirections aceActionGlobalMainFragment() {
    return AceNavGraphDirections.aceActionGlobalMainFragment();
  }
}

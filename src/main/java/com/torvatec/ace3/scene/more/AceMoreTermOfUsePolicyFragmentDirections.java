/*
 * Static factories for the five navigation actions out of the TermOfUsePolicy screen. Each call
 * wraps one R.id action constant in a new ActionOnlyNavDirections, so the target screens receive
 * an empty argument Bundle. This class has no global main action.
 */
package com.torvatec.ace3.scene.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

public class AceMoreTermOfUsePolicyFragmentDirections {
  private AceMoreTermOfUsePolicyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAceMoreTermOfUsePolicyFragmentToAceMorePrivatePolicyFragment(
      ) {
    // This action has its own id even though AcePermissionFragmentDirections also leads to
    // aceMorePrivatePolicyFragment. Each source screen declares a separate action for the same
    // destination.
    return new ActionOnlyNavDirections(R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMorePrivatePolicyFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreTermOfUsePolicyFragmentToAceMoreDataSecurityFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreDataSecurityFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreTermOfUsePolicyFragmentToAceMoreTermsOfUseFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreTermsOfUseFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreTermOfUsePolicyFragmentToAceMoreOpenSourceLicensesFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreOpenSourceLicensesFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreTermOfUsePolicyFragmentToAceMoreImprintFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceMoreTermOfUsePolicyFragment_to_aceMoreImprintFragment);
  }
}

/*
 * Static factories for the three argument-free actions from the customer support screen to its
 * user manual, FAQ and email inquiry destinations. Each returns a new ActionOnlyNavDirections
 * wrapping an R.id action constant, so navigating needs no arguments. Unlike the main-scene
 * direction classes, this one offers no global main action.
 */
package com.torvatec.ace3.scene.more;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

public class AceMoreCustomerSupportFragmentDirections {
  private AceMoreCustomerSupportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAceMoreCustomerSupportFragmentToAceMoreUserManualFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreCustomerSupportFragment_to_aceMoreUserManualFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreCustomerSupportFragmentToAceMoreFAQFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceMoreCustomerSupportFragment_to_aceMoreFAQFragment);
  }

  @NonNull
  public static NavDirections actionAceMoreCustomerSupportFragmentToAceMoreEmailInquiryFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceMoreCustomerSupportFragment_to_aceMoreEmailInquiryFragment);
  }
}

/*
 * Holds one static method returning an argument-free navigation action for a global action id.
 */
package com.torvatec.ace3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AceNavGraphDirections {
	private AceNavGraphDirections() {}
	
	public static NavDirections aceActionGlobalMainFragment() {
		return new ActionOnlyNavDirections(R.id.ace_action_global_mainFragment);
	}
}

/*
 * Supplies a no-argument navigation action that wraps one global action id; the private
 * constructor blocks instances.
 */
package com.torvatec.ace3;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AceNavGraphDeviceDirections {
	private AceNavGraphDeviceDirections() {}
	
	public static NavDirections aceActionGlobalDisconnectedFragment() {
		return new ActionOnlyNavDirections(R.id.ace_action_global_disconnectedFragment);
	}
}

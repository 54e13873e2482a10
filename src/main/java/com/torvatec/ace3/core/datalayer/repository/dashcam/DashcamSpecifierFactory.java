/*
 * Hands out a new WifiNetworkSpecifier.Builder on each call, so callers never share builder state.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam;

import android.net.wifi.WifiNetworkSpecifier;

public abstract class DashcamSpecifierFactory {
	public static WifiNetworkSpecifier.Builder createSpecifierBuilder() {
		return new WifiNetworkSpecifier.Builder();
	}
}

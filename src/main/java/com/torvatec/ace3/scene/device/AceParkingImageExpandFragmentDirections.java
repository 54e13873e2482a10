/*
 * Gives the parking-image expand screen one action, the device graph's shared global jump to the
 * disconnected screen.
 */
package com.torvatec.ace3.scene.device;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDeviceDirections;

public class AceParkingImageExpandFragmentDirections {
  private AceParkingImageExpandFragmentDirections() {
  }

  public static NavDirections aceActionGlobalDisconnectedFragment() {
    return AceNavGraphDeviceDirections.aceActionGlobalDisconnectedFragment();
  }
}

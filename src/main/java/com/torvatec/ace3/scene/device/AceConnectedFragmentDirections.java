/*
 * Builds the navigation actions that leave the connected screen, each as a NavDirections object
 * that a NavController can follow. Four actions take no arguments and wrap a resource action id in
 * ActionOnlyNavDirections. The global disconnected action comes from AceNavGraphDeviceDirections,
 * so every screen in the device graph shares one definition. The dashcam-info action needs a
 * currentDashCam string, so it has its own class that holds the value in a map and turns it into a
 * Bundle when navigation calls getArguments.
 */
package com.torvatec.ace3.scene.device;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.AceNavGraphDeviceDirections;
import com.torvatec.ace3.R;

import java.util.HashMap;

public class AceConnectedFragmentDirections {
  /**
   * Private so the class only holds static factory methods and cannot be created from outside.
   */
  private AceConnectedFragmentDirections() {
  }

  public static NavDirections actionConnectedFragmentToLiveViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_connectedFragment_to_liveViewFragment);
  }

  public static NavDirections actionConnectedFragmentToDisconnectedFragment() {
    return new ActionOnlyNavDirections(R.id.action_connectedFragment_to_disconnectedFragment);
  }

  /**
   * The constructor always stores the currentDashCam key, so the key is present even when the
   * string passed is null.
   */
  public static ActionAceConnectedFragmentToAceDashcamInfoFragment actionAceConnectedFragmentToAceDashcamInfoFragment(
      String currentDashCam) {
    return new ActionAceConnectedFragmentToAceDashcamInfoFragment(currentDashCam);
  }

  public static NavDirections actionAceConnectedFragmentToAceNpsFragment() {
    return new ActionOnlyNavDirections(R.id.action_aceConnectedFragment_to_aceNpsFragment);
  }

  public static NavDirections aceActionGlobalDisconnectedFragment() {
    return AceNavGraphDeviceDirections.aceActionGlobalDisconnectedFragment();
  }

  @SuppressWarnings("unused")
  public static class ActionAceConnectedFragmentToAceDashcamInfoFragment implements NavDirections {
    /**
     * An argument counts as present when its key exists, not when its value is non-null, so a
     * stored null is still sent along.
     */
    private final HashMap arguments = new HashMap();

    private ActionAceConnectedFragmentToAceDashcamInfoFragment(String currentDashCam) {
      arguments.put("currentDashCam", currentDashCam);
    }

    public ActionAceConnectedFragmentToAceDashcamInfoFragment setCurrentDashCam(String currentDashCam) {
      this.arguments.put("currentDashCam", currentDashCam);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a value changed through setCurrentDashCam shows up
      // in the next call.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("currentDashCam")) {
        String currentDashCam = (String) arguments.get("currentDashCam");
        __outArguments.putString("currentDashCam", currentDashCam);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getCurrentDashCam() {
      return (String) arguments.get("currentDashCam");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAceConnectedFragmentToAceDashcamInfoFragment that = (ActionAceConnectedFragmentToAceDashcamInfoFragment) object;
      if (arguments.containsKey("currentDashCam") != that.arguments.containsKey("currentDashCam")) {
        return false;
      }
      if (getCurrentDashCam() != null ? !getCurrentDashCam().equals(that.getCurrentDashCam()) : that.getCurrentDashCam() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with a null currentDashCam, result goes from 1 to 31, then to 31 * 31 + actionId
      // = 961 + actionId.
      result = 31 * result + (getCurrentDashCam() != null ? getCurrentDashCam().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceConnectedFragmentToAceDashcamInfoFragment(actionId=" + getActionId() + "){"
          + "currentDashCam=" + getCurrentDashCam()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_aceConnectedFragment_to_aceDashcamInfoFragment;
    }
  }
}

/*
 * Navigation from the user manual screen to the manual viewer, carrying the deviceName and
 * deviceType arguments that AceMoreManualViewerFragmentArgs reads back under the same keys. The
 * static factory requires both values up front. The returned action can be adjusted with chained
 * setters before it is passed to a NavController, which uses getActionId and getArguments to
 * navigate. Arguments sit in a raw HashMap and are copied into a new Bundle on each getArguments
 * call.
 */
package com.torvatec.ace3.scene.more;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

import java.util.HashMap;

public class AceMoreUserManualFragmentDirections {
  private AceMoreUserManualFragmentDirections() {
  }

  @NonNull
  public static ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment actionAceMoreUserManualFragmentToAceMoreManualViewerFragment(
      @NonNull String deviceName, int deviceType) {
    return new ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment(deviceName, deviceType);
  }

  public static class ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment implements NavDirections {
    /**
     * Keyed by argument name. The constructor sets both keys and nothing removes them, so every
     * getter and getArguments finds them.
     */
    private final HashMap arguments = new HashMap();

    private ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment(
        @NonNull String deviceName, int deviceType) {
      // The @NonNull annotation is not enforced at runtime, so a null name is rejected here rather
      // than later in AceMoreManualViewerFragmentArgs.fromBundle.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      this.arguments.put("deviceType", deviceType);
    }

    /**
     * Mutates and returns this same instance rather than a copy, so every holder of the reference
     * sees the new name.
     */
    @NonNull
    public ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment setDeviceName(
        @NonNull String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @NonNull
    public ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment setDeviceType(
        int deviceType) {
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built afresh on each call, so changes to a returned Bundle do not alter this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("deviceName")) {
        String deviceName = (String) arguments.get("deviceName");
        __result.putString("deviceName", deviceName);
      }
      if (arguments.containsKey("deviceType")) {
        int deviceType = (int) arguments.get("deviceType");
        __result.putInt("deviceType", deviceType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_aceMoreUserManualFragment_to_aceMoreManualViewerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDeviceName() {
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public int getDeviceType() {
      // Safe to unbox because the constructor always stores this key.
      return (int) arguments.get("deviceType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment that = (ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment) object;
      if (arguments.containsKey("deviceName") != that.arguments.containsKey("deviceName")) {
        return false;
      }
      if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
        return false;
      }
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      if (getDeviceType() != that.getDeviceType()) {
        return false;
      }
      // The action id takes part in equality, but it is a constant for this class, so it never
      // tells two instances apart.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: deviceName "A" and deviceType 2 give 96, then 2978, then 31*2978 = 92318 plus the
      // action id.
      result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
      result = 31 * result + getDeviceType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment(actionId=" + getActionId() + "){"
          + "deviceName=" + getDeviceName()
          + ", deviceType=" + getDeviceType()
          + "}";
    }
  }
}

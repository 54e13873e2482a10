/*
 * Holds the single argument of the dashcam-info screen, currentDashCam, and converts it to and
 * from the Bundle that navigation passes between screens. fromBundle reads an incoming Bundle and
 * rejects one that lacks the key, and toBundle writes the key back. Builder lets callers create or
 * copy an instance and change the value before build. equals and hashCode compare by the
 * argument's value, so two instances holding the same string match.
 */
package com.torvatec.ace3.scene.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AceDashcamInfoFragmentArgs implements NavArgs {
  /**
   * A key that is present marks the argument as set, even when the value stored under it is null.
   */
  private final HashMap arguments = new HashMap();

  private AceDashcamInfoFragmentArgs() {
  }

  private AceDashcamInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AceDashcamInfoFragmentArgs fromBundle(Bundle bundle) {
    AceDashcamInfoFragmentArgs __result = new AceDashcamInfoFragmentArgs();
    // The class loader is set before the first read, so unparcelling the Bundle resolves classes
    // through this app's loader.
    bundle.setClassLoader(AceDashcamInfoFragmentArgs.class.getClassLoader());
    // The key must exist, but its value may be null: a Bundle that maps currentDashCam to null
    // passes, and getCurrentDashCam then returns null.
    if (bundle.containsKey("currentDashCam")) {
      String currentDashCam;
      currentDashCam = bundle.getString("currentDashCam");
      __result.arguments.put("currentDashCam", currentDashCam);
    } else {
      throw new IllegalArgumentException("Required argument \"currentDashCam\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCurrentDashCam() {
    return (String) arguments.get("currentDashCam");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentDashCam")) {
      String currentDashCam = (String) arguments.get("currentDashCam");
      __result.putString("currentDashCam", currentDashCam);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AceDashcamInfoFragmentArgs that = (AceDashcamInfoFragmentArgs) object;
    if (arguments.containsKey("currentDashCam") != that.arguments.containsKey("currentDashCam")) {
      return false;
    }
    if (getCurrentDashCam() != null ? !getCurrentDashCam().equals(that.getCurrentDashCam()) : that.getCurrentDashCam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCurrentDashCam() != null ? getCurrentDashCam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AceDashcamInfoFragmentArgs{"
        + "currentDashCam=" + getCurrentDashCam()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AceDashcamInfoFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so the setters never change the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String currentDashCam) {
      this.arguments.put("currentDashCam", currentDashCam);
    }

    @SuppressWarnings("unchecked")
    public AceDashcamInfoFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder leave instances that
      // were already built unchanged.
      AceDashcamInfoFragmentArgs result = new AceDashcamInfoFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCurrentDashCam(String currentDashCam) {
      this.arguments.put("currentDashCam", currentDashCam);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCurrentDashCam() {
      return (String) arguments.get("currentDashCam");
    }
  }
}

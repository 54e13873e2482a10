/*
 * Carries the three string arguments of the parking-image expand screen (title, time and path)
 * between a Bundle and typed getters. fromBundle checks the keys in the order title, time, path
 * and throws on the first one missing; toBundle writes back whichever keys the map holds. Both
 * constructors are private, so instances come only from fromBundle or the Builder. equals,
 * hashCode and toString all work over the same three values.
 */
package com.torvatec.ace3.scene.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AceParkingImageExpandFragmentArgs implements NavArgs {
  /**
   * A key that is present with a null value still counts as a supplied argument.
   */
  private final HashMap arguments = new HashMap();

  private AceParkingImageExpandFragmentArgs() {
  }

  private AceParkingImageExpandFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AceParkingImageExpandFragmentArgs fromBundle(Bundle bundle) {
    AceParkingImageExpandFragmentArgs __result = new AceParkingImageExpandFragmentArgs();
    // The class loader is set first, so the Bundle unparcels its entries with this app's classes
    // before containsKey runs.
    bundle.setClassLoader(AceParkingImageExpandFragmentArgs.class.getClassLoader());
    // All three keys are required. A Bundle with title and time but no path copies the first two
    // and then throws at the path check, so no instance is returned.
    if (bundle.containsKey("title")) {
      String title;
      // getString returns null when the stored value is null or is not a String, so such a title
      // passes the check and getTitle later returns null.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("time")) {
      String time;
      time = bundle.getString("time");
      __result.arguments.put("time", time);
    } else {
      throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("path")) {
      String path;
      path = bundle.getString("path");
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getTime() {
    return (String) arguments.get("time");
  }

  @SuppressWarnings("unchecked")
  public String getPath() {
    return (String) arguments.get("path");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // fromBundle rejects missing keys, and the Builder constructors put or copy every key, so each
    // instance shown here writes all three.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("time")) {
      String time = (String) arguments.get("time");
      __result.putString("time", time);
    }
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __result.putString("path", path);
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
    AceParkingImageExpandFragmentArgs that = (AceParkingImageExpandFragmentArgs) object;
    // For each argument, presence is compared before value, so a missing key and a key mapped to
    // null count as different.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
      return false;
    }
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: title "a" (hash 97) with null time and path gives 31 + 97 = 128, then 3968, then
    // 123008.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AceParkingImageExpandFragmentArgs{"
        + "title=" + getTitle()
        + ", time=" + getTime()
        + ", path=" + getPath()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AceParkingImageExpandFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes all three values at once, so every built instance has each key present, even if some
     * values are null.
     */
    public Builder(String title, String time, String path) {
      this.arguments.put("title", title);
      this.arguments.put("time", time);
      this.arguments.put("path", path);
    }

    @SuppressWarnings("unchecked")
    public AceParkingImageExpandFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and reused without altering
      // instances it already returned.
      AceParkingImageExpandFragmentArgs result = new AceParkingImageExpandFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTime(String time) {
      this.arguments.put("time", time);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setPath(String path) {
      this.arguments.put("path", path);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getTime() {
      return (String) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    public String getPath() {
      return (String) arguments.get("path");
    }
  }
}

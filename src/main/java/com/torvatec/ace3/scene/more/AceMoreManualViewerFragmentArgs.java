/*
 * Typed holder for the two arguments the manual viewer screen receives: a required non-null
 * deviceName string and a required int deviceType. Values live in a raw HashMap keyed by argument
 * name. fromBundle fills that map from a navigation Bundle and rejects a missing key or a null
 * name, and toBundle writes the map back out. The nested Builder fills the map from scratch or
 * copies it from an existing instance. equals, hashCode and toString all read the values through
 * the typed getters.
 */
package com.torvatec.ace3.scene.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AceMoreManualViewerFragmentArgs implements NavArgs {
  /**
   * The name is stored as a String and the type is autoboxed to an Integer, and the getters cast
   * them back. Every creation path in this class puts both keys.
   */
  private final HashMap arguments = new HashMap();

  private AceMoreManualViewerFragmentArgs() {
  }

  private AceMoreManualViewerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AceMoreManualViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AceMoreManualViewerFragmentArgs __result = new AceMoreManualViewerFragmentArgs();
    // Set before any read so the Bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(AceMoreManualViewerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("deviceName")) {
      String deviceName;
      deviceName = bundle.getString("deviceName");
      // getString returns null both for a stored null and for a value of another type under this
      // key, so both cases are rejected here.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("deviceName", deviceName);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("deviceType")) {
      int deviceType;
      // An int cannot be null, so no null check follows. getInt yields 0 if the stored value is
      // not an int.
      deviceType = bundle.getInt("deviceType");
      __result.arguments.put("deviceType", deviceType);
    } else {
      throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getDeviceName() {
    return (String) arguments.get("deviceName");
  }

  @SuppressWarnings("unchecked")
  public int getDeviceType() {
    // This unboxing cast would throw a NullPointerException on an absent key, but fromBundle and
    // both Builder constructors always supply the key.
    return (int) arguments.get("deviceType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present for every instance this class creates, so the Bundle holds both and
    // reads back through fromBundle unchanged.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AceMoreManualViewerFragmentArgs that = (AceMoreManualViewerFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null never
    // count as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: deviceName "A" (hashCode 65) and deviceType 2 give 31*1+65 = 96, then 31*96+2 =
    // 2978.
    result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
    result = 31 * result + getDeviceType();
    return result;
  }

  @Override
  public String toString() {
    return "AceMoreManualViewerFragmentArgs{"
        + "deviceName=" + getDeviceName()
        + ", deviceType=" + getDeviceType()
        + "}";
  }

  /**
   * A mutable builder with its own map. build copies that map into a new args object, so later
   * setter calls do not change objects already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AceMoreManualViewerFragmentArgs original) {
      // Copies the entries, so edits made through this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String deviceName, int deviceType) {
      // The @NonNull annotation is not enforced at runtime, so a null name is rejected explicitly.
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      this.arguments.put("deviceType", deviceType);
    }

    @NonNull
    public AceMoreManualViewerFragmentArgs build() {
      AceMoreManualViewerFragmentArgs result = new AceMoreManualViewerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDeviceName(@NonNull String deviceName) {
      if (deviceName == null) {
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("deviceName", deviceName);
      return this;
    }

    @NonNull
    public Builder setDeviceType(int deviceType) {
      this.arguments.put("deviceType", deviceType);
      return this;
    }

    @NonNull
    public String getDeviceName() {
      return (String) arguments.get("deviceName");
    }

    @SuppressWarnings("unchecked")
    public int getDeviceType() {
      // Safe to unbox because both constructors guarantee the key is present.
      return (int) arguments.get("deviceType");
    }
  }
}

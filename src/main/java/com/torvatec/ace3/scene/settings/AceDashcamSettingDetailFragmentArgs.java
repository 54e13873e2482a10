/*
 * Reads and rebuilds the AceDashcamSettingItem array that the setting detail screen receives.
 * fromBundle requires the "settingDetailItem" key and a non-null value and throws
 * IllegalArgumentException otherwise; it copies the Bundle's Parcelable[] into a new array of the
 * item type. toBundle writes the stored array back with putParcelableArray under the same key, the
 * key the settings screens' detail actions write. Builder starts from an existing instance or a
 * non-null array, and build copies its map into a new instance. equals and hashCode look at the
 * array contents.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;

import java.util.HashMap;

public class AceDashcamSettingDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AceDashcamSettingDetailFragmentArgs() {
  }

  private AceDashcamSettingDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AceDashcamSettingDetailFragmentArgs fromBundle(Bundle bundle) {
    AceDashcamSettingDetailFragmentArgs __result = new AceDashcamSettingDetailFragmentArgs();
    // The bundle is given this class's loader before any Parcelable values are read from it.
    bundle.setClassLoader(AceDashcamSettingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settingDetailItem")) {
      AceDashcamSettingItem[] settingDetailItem;
      // The Bundle returns Parcelable[]; copying into a new typed array gives the getter the
      // element type its cast expects, and System.arraycopy throws ArrayStoreException for any
      // element that is not an AceDashcamSettingItem.
      Parcelable[] __array = bundle.getParcelableArray("settingDetailItem");
      if (__array != null) {
        settingDetailItem = new AceDashcamSettingItem[__array.length];
        // Example: a stored array of 3 items yields a new AceDashcamSettingItem[3] holding the
        // same 3 references; an empty array yields length 0 and is accepted.
        System.arraycopy(__array, 0, settingDetailItem, 0, __array.length);
      } else {
        // A key that is present but maps to a null value, or to a value that is not a Parcelable
        // array, comes out as null here and is rejected just below.
        settingDetailItem = null;
      }
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settingDetailItem", settingDetailItem);
    } else {
      // An absent key is an error too, since this argument has no default value to fall back on.
      throw new IllegalArgumentException("Required argument \"settingDetailItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AceDashcamSettingItem[] getSettingDetailItem() {
    // The getter returns the stored array itself, so callers that write into its elements change
    // what toBundle later writes.
    return (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("settingDetailItem")) {
      AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
      // Writing under the same key that fromBundle reads lets toBundle and fromBundle round-trip
      // to an equal object.
      __result.putParcelableArray("settingDetailItem", settingDetailItem);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AceDashcamSettingDetailFragmentArgs that = (AceDashcamSettingDetailFragmentArgs) object;
    if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
      return false;
    }
    // Equality depends on the items and their order, not on whether both sides hold the same array
    // object.
    if (!java.util.Arrays.equals(getSettingDetailItem(), that.getSettingDetailItem())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For an empty array the hash is 31*1 + 1 = 32; unlike the actions, no action id is mixed in.
    result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
    return result;
  }

  @Override
  public String toString() {
    return "AceDashcamSettingDetailFragmentArgs{"
        + "settingDetailItem=" + getSettingDetailItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AceDashcamSettingDetailFragmentArgs original) {
      // This constructor copies the original's map entries, so editing the builder leaves that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AceDashcamSettingItem[] settingDetailItem) {
      // The builder enforces the same non-null rule as fromBundle, so build can never produce args
      // without the array.
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @NonNull
    public AceDashcamSettingDetailFragmentArgs build() {
      // build passes the map to a constructor that copies it, so the builder can be changed and
      // used again without altering the result.
      AceDashcamSettingDetailFragmentArgs result = new AceDashcamSettingDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSettingDetailItem(@NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AceDashcamSettingItem[] getSettingDetailItem() {
      return (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
    }
  }
}

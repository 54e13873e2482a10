/*
 * Recovers the guide-item array placed in a navigation Bundle under "settingGuideItem", the key
 * the guide request types write. An instance exists only through fromBundle. It throws
 * IllegalArgumentException if the key is missing or maps to null, so the getter always returns a
 * non-null array, possibly empty.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.Arrays;
import java.util.HashMap;

public class SettingGuideFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SettingGuideFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SettingGuideFragmentArgs fromBundle(Bundle bundle) {
    SettingGuideFragmentArgs __result = new SettingGuideFragmentArgs();
    // Must come before getParcelableArray so the Parcelable elements can be rebuilt using this
    // app's classes.
    bundle.setClassLoader(SettingGuideFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settingGuideItem")) {
      AceDashcamSettingGuideItem[] settingGuideItem;
      Parcelable[] __array = bundle.getParcelableArray("settingGuideItem");
      if (__array != null) {
        // A Parcelable[] cannot be cast to AceDashcamSettingGuideItem[], so the elements are
        // copied one for one into a new typed array. A zero-length input yields a zero-length
        // result, and an element of another type makes System.arraycopy throw ArrayStoreException.
        settingGuideItem = new AceDashcamSettingGuideItem[__array.length];
        System.arraycopy(__array, 0, settingGuideItem, 0, __array.length);
      } else {
        settingGuideItem = null;
      }
      if (settingGuideItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settingGuideItem", settingGuideItem);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"settingGuideItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AceDashcamSettingGuideItem[] getSettingGuideItem() {
    return (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SettingGuideFragmentArgs that = (SettingGuideFragmentArgs) object;
    if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey(
        "settingGuideItem")) {
      return false;
    }
    // Matches only when both hold the same array object, since arrays use identity equals.
    if (getSettingGuideItem() != null ? !getSettingGuideItem().equals(that.getSettingGuideItem())
        : that.getSettingGuideItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getSettingGuideItem());
    return result;
  }

  @Override
  public String toString() {
    return "AceDashcamSettingGuideFragmentArgs{"
        + "settingGuideItem=" + getSettingGuideItem()
        + "}";
  }
}

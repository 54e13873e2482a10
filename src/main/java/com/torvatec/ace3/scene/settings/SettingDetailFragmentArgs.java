/*
 * Rebuilds a setting-item array from the Bundle a navigation request delivered, under the key
 * "settingDetailItem" that the detail request types in this package write. fromBundle is the only
 * way to get an instance. It throws IllegalArgumentException when the key is absent or its value
 * is null, so a returned object always holds a non-null array.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;

import java.util.Arrays;
import java.util.HashMap;

public class SettingDetailFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SettingDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SettingDetailFragmentArgs fromBundle(Bundle bundle) {
    SettingDetailFragmentArgs __result = new SettingDetailFragmentArgs();
    // Lets the Bundle unmarshal the app's Parcelable classes with this class's loader when the
    // value is read.
    bundle.setClassLoader(SettingDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settingDetailItem")) {
      AceDashcamSettingItem[] settingDetailItem;
      Parcelable[] __array = bundle.getParcelableArray("settingDetailItem");
      if (__array != null) {
        // getParcelableArray yields Parcelable[], which cannot be cast to the element type, so the
        // elements are copied into a typed array of equal length (3 in, 3 out). System.arraycopy
        // throws ArrayStoreException if any element is not an AceDashcamSettingItem.
        settingDetailItem = new AceDashcamSettingItem[__array.length];
        System.arraycopy(__array, 0, settingDetailItem, 0, __array.length);
      } else {
        settingDetailItem = null;
      }
      if (settingDetailItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settingDetailItem", settingDetailItem);
    } else {
      // Reached when the key is absent, as opposed to the null-value case above; each case gives
      // its own message, and both stop construction.
      throw new IllegalArgumentException(
          "Required argument \"settingDetailItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public AceDashcamSettingItem[] getSettingDetailItem() {
    return (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SettingDetailFragmentArgs that = (SettingDetailFragmentArgs) object;
    if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey(
        "settingDetailItem")) {
      return false;
    }
    if (getSettingDetailItem() != null ? !getSettingDetailItem().equals(
        that.getSettingDetailItem()) : that.getSettingDetailItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getSettingDetailItem());
    return result;
  }

  @Override
  public String toString() {
    return "AceDashcamSettingDetailFragmentArgs{"
        + "settingDetailItem=" + getSettingDetailItem()
        + "}";
  }
}

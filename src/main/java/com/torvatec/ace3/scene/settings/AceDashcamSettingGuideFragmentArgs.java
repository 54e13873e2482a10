/*
 * Carries the single required argument of the setting guide screen, an AceDashcamSettingGuideItem
 * array, kept in a raw HashMap under the key "settingGuideItem". fromBundle rebuilds an instance
 * from a Bundle and rejects a missing or null array. toBundle writes the array back under the same
 * key. Builder creates or copies an instance and can replace the array. The getters, equals,
 * hashCode and toString all read the array through that one map key.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AceDashcamSettingGuideFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; instances made by fromBundle or by the array Builder hold a non-null
   * array under "settingGuideItem".
   */
  private final HashMap arguments = new HashMap();

  private AceDashcamSettingGuideFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AceDashcamSettingGuideFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map entries, not the arrays, so the new instance shares its array object
    // with the Builder.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AceDashcamSettingGuideFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AceDashcamSettingGuideFragmentArgs __result = new AceDashcamSettingGuideFragmentArgs();
    // The class loader is set before reading so the Bundle can unmarshal the item parcelables with
    // this app's classes.
    bundle.setClassLoader(AceDashcamSettingGuideFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("settingGuideItem")) {
      AceDashcamSettingGuideItem[] settingGuideItem;
      Parcelable[] __array = bundle.getParcelableArray("settingGuideItem");
      if (__array != null) {
        settingGuideItem = new AceDashcamSettingGuideItem[__array.length];
        // getParcelableArray returns a Parcelable[], which cannot be cast to the item array type,
        // so the elements are copied into a typed array; an element of another type makes
        // arraycopy throw ArrayStoreException.
        System.arraycopy(__array, 0, settingGuideItem, 0, __array.length);
      } else {
        settingGuideItem = null;
      }
      // A key that is present but holds null is rejected just like an absent key, so
      // getSettingGuideItem never returns null for an instance built here.
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settingGuideItem", settingGuideItem);
    } else {
      throw new IllegalArgumentException("Required argument \"settingGuideItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AceDashcamSettingGuideItem[] getSettingGuideItem() {
    return (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("settingGuideItem")) {
      AceDashcamSettingGuideItem[] settingGuideItem = (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
      __result.putParcelableArray("settingGuideItem", settingGuideItem);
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
    AceDashcamSettingGuideFragmentArgs that = (AceDashcamSettingGuideFragmentArgs) object;
    if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
      return false;
    }
    // Arrays.equals compares element by element with each item's equals, so two instances holding
    // distinct but equal arrays are equal.
    if (!java.util.Arrays.equals(getSettingGuideItem(), that.getSettingGuideItem())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // This matches the element-wise equals; an empty array hashes to 1, giving 31 * 1 + 1 = 32.
    result = 31 * result + java.util.Arrays.hashCode(getSettingGuideItem());
    return result;
  }

  @Override
  public String toString() {
    // Concatenating an array uses Object.toString, so the text shows the array type and identity
    // hash, not the items.
    return "AceDashcamSettingGuideFragmentArgs{"
        + "settingGuideItem=" + getSettingGuideItem()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AceDashcamSettingGuideFragmentArgs original) {
      // The copy refers to the same array object as the original until setSettingGuideItem
      // replaces it.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @NonNull
    public AceDashcamSettingGuideFragmentArgs build() {
      AceDashcamSettingGuideFragmentArgs result = new AceDashcamSettingGuideFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSettingGuideItem(@NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingGuideItem", settingGuideItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AceDashcamSettingGuideItem[] getSettingGuideItem() {
      return (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
    }
  }
}

/*
 * Builds the navigation requests that leave the system date and time settings screen. One goes
 * toward the setting detail screen with an AceDashcamSettingItem array, and one goes toward the
 * setting guide screen with an AceDashcamSettingGuideItem array. Each request keeps its argument
 * in a HashMap and pairs it with a fixed action id from R.id. getArguments copies that argument
 * into a Bundle for navigation, and the guide request uses the "settingGuideItem" key that
 * AceDashcamSettingGuideFragmentArgs.fromBundle expects. Both the constructors and the setters
 * throw IllegalArgumentException on a null array.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

public class AceDashcamSettingSystemDatetimeFragmentDirections {
  /**
   * The private constructor blocks instances; only the static factories below are meant to be
   * called.
   */
  private AceDashcamSettingSystemDatetimeFragmentDirections() {
  }

  @NonNull
  public static ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment actionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(
      @NonNull AceDashcamSettingItem[] settingDetailItem) {
    // Delegates to the private constructor, which throws IllegalArgumentException if the array is
    // null.
    return new ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(settingDetailItem);
  }

  @NonNull
  public static ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment actionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment(
      @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment(settingGuideItem);
  }

  /**
   * Detail request from the date and time screen; it holds exactly one map entry,
   * "settingDetailItem", set in the constructor.
   */
  public static class ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      // The array reference is stored as given; later changes to the caller's array show up in
      // getArguments.
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment setSettingDetailItem(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the existing entry rather than adding one, so the map still holds a single
      // argument.
      this.arguments.put("settingDetailItem", settingDetailItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true because the constructor stored the key; the Bundle therefore always contains
      // the array.
      if (arguments.containsKey("settingDetailItem")) {
        AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
        // Put as a Parcelable array, so each AceDashcamSettingItem must be Parcelable for the
        // Bundle to accept it.
        __result.putParcelableArray("settingDetailItem", settingDetailItem);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AceDashcamSettingItem[] getSettingDetailItem() {
      return (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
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
      ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment that = (ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
        return false;
      }
      // Element-wise comparison through each item's equals.
      if (!java.util.Arrays.equals(getSettingDetailItem(), that.getSettingDetailItem())) {
        return false;
      }
      // Always equal once the classes match, since getActionId returns a constant for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
      // Example: an array of one item with hash h gives 31 * (31 * 1 + (31 + h)) + actionId,
      // wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array appears only as its type and identity hash, because arrays do not override
      // toString.
      return "ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the date and time screen to the detail screen.
      return R.id.action_aceDashcamSettingSystemDatetimeFragment_to_aceDashcamSettingDetailFragment;
    }
  }

  /**
   * Guide request from the date and time screen; same structure as the detail request, with a
   * guide item array.
   */
  public static class ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // Uses the key "settingGuideItem", which AceDashcamSettingGuideFragmentArgs.fromBundle
      // requires; without it, fromBundle would throw for a missing argument.
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment setSettingGuideItem(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces the array and returns this for chaining.
      this.arguments.put("settingGuideItem", settingGuideItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("settingGuideItem")) {
        AceDashcamSettingGuideItem[] settingGuideItem = (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
        // fromBundle on the receiving side reads this back with getParcelableArray and copies it
        // into a typed array.
        __result.putParcelableArray("settingGuideItem", settingGuideItem);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AceDashcamSettingGuideItem[] getSettingGuideItem() {
      return (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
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
      ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment that = (ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
        return false;
      }
      // Arrays with equal items in the same order compare equal even when they are different
      // objects.
      if (!java.util.Arrays.equals(getSettingGuideItem(), that.getSettingGuideItem())) {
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
      result = 31 * result + java.util.Arrays.hashCode(getSettingGuideItem());
      // An empty array yields 992 plus this action's id, as 31 * (31 * 1 + 1) = 992.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the date and time screen to the guide screen.
      return R.id.action_aceDashcamSettingSystemDatetimeFragment_to_aceDashcamSettingGuideFragment;
    }
  }
}

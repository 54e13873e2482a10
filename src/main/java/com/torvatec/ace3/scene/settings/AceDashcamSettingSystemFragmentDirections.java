/*
 * Builds the navigation requests that leave the system settings screen. The request toward the
 * date and time screen carries no arguments. The two requests toward the detail and guide screens
 * each carry a typed item array in a HashMap, together with a fixed action id from R.id.
 * getArguments copies the array into a Bundle, and the guide array goes under the
 * "settingGuideItem" key that AceDashcamSettingGuideFragmentArgs.fromBundle reads. Null arrays are
 * rejected with IllegalArgumentException on creation and in the setters.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

public class AceDashcamSettingSystemFragmentDirections {
  /**
   * Not meant to be instantiated; callers use the static factories.
   */
  private AceDashcamSettingSystemFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingSystemFragmentToAceDashcamSettingSystemDatetimeFragment() {
    // This action passes nothing, so ActionOnlyNavDirections holds just the id and returns an
    // empty Bundle from getArguments.
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingSystemFragment_to_aceDashcamSettingSystemDatetimeFragment);
  }

  @NonNull
  public static ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment actionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(
      @NonNull AceDashcamSettingItem[] settingDetailItem) {
    // A null array makes the private constructor throw IllegalArgumentException before any request
    // exists.
    return new ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(settingDetailItem);
  }

  @NonNull
  public static ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment actionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment(
      @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
    // Same null check applies through the guide request's constructor.
    return new ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment(settingGuideItem);
  }

  /**
   * Detail request from the system screen; the constructor puts the only map entry,
   * "settingDetailItem", and the setter can only replace it.
   */
  public static class ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      // Stores the caller's array reference itself; the Bundle built later refers to the same
      // array.
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment setSettingDetailItem(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the single entry and returns this so the call can be chained.
      this.arguments.put("settingDetailItem", settingDetailItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present because the constructor stored it, so the Bundle always holds
      // the array.
      if (arguments.containsKey("settingDetailItem")) {
        AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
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
      ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment that = (ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
        return false;
      }
      // Compares items pairwise with equals; arrays of different lengths are unequal.
      if (!java.util.Arrays.equals(getSettingDetailItem(), that.getSettingDetailItem())) {
        return false;
      }
      // Matching classes already imply the same constant id, so this comparison cannot differ
      // here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
      // With an empty array the result is 31 * 32 + actionId, that is 992 plus the id; int
      // overflow wraps silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Only the array's type and identity hash are printed, not its items.
      return "ActionAceDashcamSettingSystemFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the system screen to the detail screen.
      return R.id.action_aceDashcamSettingSystemFragment_to_aceDashcamSettingDetailFragment;
    }
  }

  /**
   * Guide request from the system screen, built like the detail request but holding a guide item
   * array.
   */
  public static class ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // The key "settingGuideItem" must match what AceDashcamSettingGuideFragmentArgs.fromBundle
      // looks up, or that method throws for a missing argument.
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment setSettingGuideItem(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces the array in place of the old one and returns this.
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
        // Stored as a Parcelable array; fromBundle later copies it into an
        // AceDashcamSettingGuideItem array.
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
      ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment that = (ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
        return false;
      }
      // Two requests with distinct arrays holding equal items in the same order are equal.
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
      // The hash combines the array's element-wise hash with the action id, so requests from
      // different screens hash differently even with equal arrays.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingSystemFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action from the system screen to the guide screen.
      return R.id.action_aceDashcamSettingSystemFragment_to_aceDashcamSettingGuideFragment;
    }
  }
}

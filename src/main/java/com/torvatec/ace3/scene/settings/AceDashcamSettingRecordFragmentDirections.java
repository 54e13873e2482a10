/*
 * Builds the navigation requests that leave the record settings screen: one toward the setting
 * detail screen carrying an AceDashcamSettingItem array, and one toward the setting guide screen
 * carrying an AceDashcamSettingGuideItem array. Each request pairs a fixed action id from R.id
 * with a HashMap of arguments, which getArguments turns into a Bundle. The guide request writes
 * its array under "settingGuideItem", the key that AceDashcamSettingGuideFragmentArgs.fromBundle
 * requires. Null arrays are refused with IllegalArgumentException both on creation and in the
 * setters, so each request holds its one argument from the start.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

public class AceDashcamSettingRecordFragmentDirections {
  /**
   * Cannot be instantiated; the static factories below are the only way to create the action
   * objects, because their constructors are private.
   */
  private AceDashcamSettingRecordFragmentDirections() {
  }

  @NonNull
  public static ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment actionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(
      @NonNull AceDashcamSettingItem[] settingDetailItem) {
    // The constructor rejects a null array, so a bad argument fails here at the call site rather
    // than at navigation time.
    return new ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(settingDetailItem);
  }

  @NonNull
  public static ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment actionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(
      @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(settingGuideItem);
  }

  /**
   * Request for the detail screen; its map gets the "settingDetailItem" entry in the constructor,
   * and the setter can only replace that entry.
   */
  public static class ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      // Refusing null here keeps getSettingDetailItem and getArguments from ever seeing a null
      // array.
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment setSettingDetailItem(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored array and returns this, so a setter call can be chained onto the
      // factory call.
      this.arguments.put("settingDetailItem", settingDetailItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores this key, so the returned Bundle always carries the array.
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
      ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment that = (ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
        return false;
      }
      // Compares element by element with each item's equals, not by array identity.
      if (!java.util.Arrays.equals(getSettingDetailItem(), that.getSettingDetailItem())) {
        return false;
      }
      // The getClass check above already guarantees the same class, so both ids are the same
      // constant here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
      // For an empty array this gives 31 * (31 * 1 + 1) + actionId, that is 992 plus the action
      // id, with int overflow wrapping silently.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is printed through Object.toString, so only its type and identity hash appear,
      // not its items.
      return "ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action toward the detail screen; equals and hashCode include
      // it.
      return R.id.action_aceDashcamSettingRecordFragment_to_aceDashcamSettingDetailFragment;
    }
  }

  /**
   * Request for the guide screen, built the same way as the detail request but holding a guide
   * item array.
   */
  public static class ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // The key written here is the one AceDashcamSettingGuideFragmentArgs.fromBundle reads, so
      // the two classes must use the same spelling.
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment setSettingGuideItem(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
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
        // Stored with putParcelableArray, which is the form fromBundle reads back with
        // getParcelableArray and copies into a typed array.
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
      ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment that = (ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
        return false;
      }
      // Two requests holding different arrays with equal items compare equal.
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
      // Same scheme as the detail request: an empty array gives 992 plus this action's id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action toward the guide screen, distinct from the detail action's id.
      return R.id.action_aceDashcamSettingRecordFragment_to_aceDashcamSettingGuideFragment;
    }
  }
}

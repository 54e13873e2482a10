/*
 * Builds the two navigation actions that leave the camera settings screen. One goes to the setting
 * detail screen and carries an AceDashcamSettingItem array; the other goes to the setting guide
 * screen and carries an AceDashcamSettingGuideItem array. Each static factory passes its array to
 * a private constructor, which throws IllegalArgumentException on null, so each action's map
 * always holds its single key. getArguments stores the array in a Bundle with putParcelableArray
 * under that key. equals and hashCode compare the array contents through java.util.Arrays and also
 * use the action's resource id.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

public class AceDashcamSettingCameraFragmentDirections {
  /**
   * The private constructor leaves the two static factories as the only entry points.
   */
  private AceDashcamSettingCameraFragmentDirections() {
  }

  @NonNull
  public static ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment actionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(
      @NonNull AceDashcamSettingItem[] settingDetailItem) {
    // The factory does no checking itself; the constructor it calls rejects a null array.
    return new ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(settingDetailItem);
  }

  @NonNull
  public static ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment actionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(
      @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(settingGuideItem);
  }

  public static class ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment implements NavDirections {
    /**
     * The map holds the caller's array reference, not a copy, so later writes into that array's
     * elements show up in the Bundle built by getArguments.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      // @NonNull is not enforced at runtime, so this explicit check keeps a null out of the map.
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment setSettingDetailItem(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      // The setter repeats the constructor's null check, so replacing the array cannot break the
      // rule that the key holds a non-null value.
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("settingDetailItem")) {
        AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get("settingDetailItem");
        // The array goes into the Bundle under "settingDetailItem", the key that the detail
        // screen's args class requires in fromBundle.
        __outArguments.putParcelableArray("settingDetailItem", settingDetailItem);
      }
      return __outArguments;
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
      ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment that =
          (ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment) object;
      // Both actions always contain the key, so in practice the result rests on the array and id
      // checks below.
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
        return false;
      }
      // Arrays.equals compares element by element with equals, so two actions built from different
      // arrays with equal items in the same order count as equal.
      if (!java.util.Arrays.equals(getSettingDetailItem(), that.getSettingDetailItem())) {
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
      // Arrays.hashCode follows the contents, which keeps the hash consistent with equals; for an
      // empty array the hash is 1, so the result is 31*(31+1) + id = 992 + id.
      result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id names the camera-to-detail action in the navigation graph.
      return R.id.action_aceDashcamSettingCameraFragment_to_aceDashcamSettingDetailFragment;
    }
  }

  public static class ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment implements NavDirections {
    /**
     * Same layout as the detail action, but the map holds the guide item array under
     * "settingGuideItem".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      // Rejecting null here means getSettingGuideItem, marked @NonNull, never returns null.
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment setSettingGuideItem(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      // Same null rule as the constructor, so a chained setter call cannot clear the argument.
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingGuideItem", settingGuideItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("settingGuideItem")) {
        AceDashcamSettingGuideItem[] settingGuideItem = (AceDashcamSettingGuideItem[]) arguments.get("settingGuideItem");
        // The guide array is written with putParcelableArray under the same key name the action
        // stores it with.
        __outArguments.putParcelableArray("settingGuideItem", settingGuideItem);
      }
      return __outArguments;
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
      ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment that =
          (ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
        return false;
      }
      // The guide arrays are compared by content, with element order mattering; two arrays holding
      // the same items in different orders are not equal.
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
      // The hash matches equals: for arrays with equal contents and the same action id, the hash
      // is the same.
      result = 31 * result + java.util.Arrays.hashCode(getSettingGuideItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id selects the camera-to-guide action, so this action and the detail action are never
      // equal even if their arrays were.
      return R.id.action_aceDashcamSettingCameraFragment_to_aceDashcamSettingGuideFragment;
    }
  }
}

/*
 * Builds the two navigation actions that leave the display settings screen: one to the setting
 * detail screen, carrying an AceDashcamSettingItem array, and one to the setting guide screen,
 * carrying an AceDashcamSettingGuideItem array. Each static factory hands its array to a private
 * constructor that throws IllegalArgumentException on null, so each action's map always holds its
 * key. getArguments puts the array into a Bundle with putParcelableArray. equals and hashCode use
 * the array contents plus the action's resource id, which is what sets these actions apart from
 * the camera screen's matching actions.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.HashMap;

public class AceDashcamSettingDisplayFragmentDirections {
  /**
   * The private constructor lets the class be used only through its static factories.
   */
  private AceDashcamSettingDisplayFragmentDirections() {
  }

  @NonNull
  public static ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment actionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment(
      @NonNull AceDashcamSettingItem[] settingDetailItem) {
    // The array is passed through unchanged; the null check happens in the constructor.
    return new ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment(settingDetailItem);
  }

  @NonNull
  public static ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment actionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment(
      @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment(settingGuideItem);
  }

  public static class ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment implements NavDirections {
    /**
     * The map keeps a reference to the caller's array rather than a copy.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      // Runtime null check, since the @NonNull annotation alone does not stop a null argument.
      if (settingDetailItem == null) {
        throw new IllegalArgumentException("Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingDetailItem", settingDetailItem);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment setSettingDetailItem(
        @NonNull AceDashcamSettingItem[] settingDetailItem) {
      // The setter repeats the constructor's null check, so a chained call cannot store null.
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
        // The array is written under "settingDetailItem", the same key the detail screen's args
        // class requires, so either settings screen can open that screen.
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
      ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment that =
          (ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment) object;
      // The key is set in every instance, so this line only matters if the map is ever changed
      // elsewhere in this class.
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey("settingDetailItem")) {
        return false;
      }
      // Content comparison: separate arrays holding equal items in the same order make the actions
      // equal.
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
      // Example: an array with one item whose hash is h gives 31*(31+h) + id, following the same
      // contents that equals compares.
      result = 31 * result + java.util.Arrays.hashCode(getSettingDetailItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // This display-screen id differs from the camera screen's detail action id, so the two
      // actions never compare equal.
      return R.id.action_aceDashcamSettingDisplayFragment_to_aceDashcamSettingDetailFragment;
    }
  }

  public static class ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment implements NavDirections {
    /**
     * Same structure as the detail action, but the map holds the guide array under
     * "settingGuideItem".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      // Keeps getSettingGuideItem, marked @NonNull, from ever returning null.
      if (settingGuideItem == null) {
        throw new IllegalArgumentException("Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("settingGuideItem", settingGuideItem);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment setSettingGuideItem(
        @NonNull AceDashcamSettingGuideItem[] settingGuideItem) {
      // The null rule applies to replacement arrays as well.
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
        // The guide array goes into the Bundle under the same key name the action stores it with.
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
      ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment that =
          (ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey("settingGuideItem")) {
        return false;
      }
      // Element order matters: the same guide items in a different order make the actions unequal.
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
      // The hash is computed from the contents, so equal actions always produce equal hashes.
      result = 31 * result + java.util.Arrays.hashCode(getSettingGuideItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingDisplayFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id picks the display-to-guide action in the navigation graph.
      return R.id.action_aceDashcamSettingDisplayFragment_to_aceDashcamSettingGuideFragment;
    }
  }
}

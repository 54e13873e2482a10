/*
 * Wraps a guide-item array into the one navigation request type declared here, tied to
 * ResourceIds.actionVolumeToGuide. The static factory is the entry point, and the private
 * constructor refuses null. getArguments later hands the array to navigation in a fresh Bundle
 * under "settingGuideItem", which SettingGuideFragmentArgs.fromBundle reads back.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.Arrays;
import java.util.HashMap;

public abstract class SettingVolumeDirections {

  public static ActionVolumeToGuide actionToSettingGuide(
      AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionVolumeToGuide(settingGuideItem);
  }

  public static class ActionVolumeToGuide implements NavDirections {
    /**
     * One-entry map set in the constructor and left unchanged, so getSettingGuideItem returns the
     * very array the factory received.
     */
    private final HashMap arguments = new HashMap();

    private ActionVolumeToGuide(AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("settingGuideItem", settingGuideItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("settingGuideItem")) {
        AceDashcamSettingGuideItem[] settingGuideItem = (AceDashcamSettingGuideItem[]) arguments.get(
            "settingGuideItem");
        // A zero-length array travels as zero-length, and the receiver then gets an empty but
        // non-null array.
        __outArguments.putParcelableArray("settingGuideItem", settingGuideItem);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ResourceIds.actionVolumeToGuide;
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
      ActionVolumeToGuide that = (ActionVolumeToGuide) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey(
          "settingGuideItem")) {
        return false;
      }
      // Separate arrays with the same items are not equal here, because Java arrays compare by
      // identity.
      if (getSettingGuideItem() != null ? !getSettingGuideItem().equals(
          that.getSettingGuideItem()) : that.getSettingGuideItem() != null) {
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
      // For an empty array the value is 32 after this step and 992 + action id after the next.
      result = 31 * result + Arrays.hashCode(getSettingGuideItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints as its type plus identity hash, not its items.
      return "ActionAceDashcamSettingVolumeFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }
  }
}

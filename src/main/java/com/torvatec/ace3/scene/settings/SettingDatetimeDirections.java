/*
 * Wraps a setting-item array into a single kind of navigation request bound to the action id
 * ResourceIds.actionDatetimeToDetail. The static factory is the only way in, and it refuses a null
 * array. The navigation library then reads the id and a Bundle carrying the array under
 * "settingDetailItem", which SettingDetailFragmentArgs parses on arrival.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;

import java.util.Arrays;
import java.util.HashMap;

public abstract class SettingDatetimeDirections {

  public static ActionDatetimeToDetail actionToSettingDetail(
      AceDashcamSettingItem[] settingDetailItem) {
    return new ActionDatetimeToDetail(settingDetailItem);
  }

  public static class ActionDatetimeToDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private so the null check in here cannot be bypassed; the factory is the sole caller.
     */
    private ActionDatetimeToDetail(AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("settingDetailItem", settingDetailItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Rebuilt on each call, so the Bundle reflects the array's elements at that moment.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("settingDetailItem")) {
        AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get(
            "settingDetailItem");
        __outArguments.putParcelableArray("settingDetailItem", settingDetailItem);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ResourceIds.actionDatetimeToDetail;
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
      ActionDatetimeToDetail that = (ActionDatetimeToDetail) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey(
          "settingDetailItem")) {
        return false;
      }
      // Arrays are compared by identity here, so only a request holding the same array object
      // matches.
      if (getSettingDetailItem() != null ? !getSettingDetailItem().equals(
          that.getSettingDetailItem()) : that.getSettingDetailItem() != null) {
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
      // For an array whose Arrays.hashCode is h, the result is 31 * (31 + h) + action id. The hash
      // walks the elements, so it changes if an element is replaced.
      result = 31 * result + Arrays.hashCode(getSettingDetailItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingSystemDatetimeFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }
  }
}

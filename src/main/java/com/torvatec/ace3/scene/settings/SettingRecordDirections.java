/*
 * Produces the navigation requests for two actions whose ids come from ResourceIds: one carries a
 * setting-item array, the other a guide-item array. Each request type is created only by its
 * static factory, checks its array for null in a private constructor and keeps it in a private
 * one-entry map. When navigation runs, getActionId picks the action. getArguments packs the array
 * into a new Bundle under the key that SettingDetailFragmentArgs or SettingGuideFragmentArgs
 * reads.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.Arrays;
import java.util.HashMap;

public abstract class SettingRecordDirections {

  public static ActionRecordToDetail actionToSettingDetail(
      AceDashcamSettingItem[] settingDetailItem) {
    return new ActionRecordToDetail(settingDetailItem);
  }

  /**
   * An empty guide array is accepted; only null is refused, by the request's constructor.
   */
  public static ActionRecordToGuide actionToSettingGuide(
      AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionRecordToGuide(settingGuideItem);
  }

  public static class ActionRecordToDetail implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; the casts in the getters rely on the constructor having
     * stored the matching array type under each key.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecordToDetail(AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("settingDetailItem", settingDetailItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Reads the array at call time, so any element the caller replaced since construction is
      // what the Bundle carries.
      if (arguments.containsKey("settingDetailItem")) {
        AceDashcamSettingItem[] settingDetailItem = (AceDashcamSettingItem[]) arguments.get(
            "settingDetailItem");
        __outArguments.putParcelableArray("settingDetailItem", settingDetailItem);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // The one value the navigation library needs besides the Bundle; equals and hashCode also
      // depend on it.
      return ResourceIds.actionRecordToDetail;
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
      ActionRecordToDetail that = (ActionRecordToDetail) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey(
          "settingDetailItem")) {
        return false;
      }
      // A null on this side matches only a null on the other; otherwise the arrays compare by
      // reference, not by content.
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
      // For an empty array, 31 * 1 + 1 = 32, then 31 * 32 + action id = 992 + action id.
      result = 31 * result + Arrays.hashCode(getSettingDetailItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating the array prints its type and identity hash, so two requests with equal
      // items can print differently.
      return "ActionAceDashcamSettingRecordFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }
  }

  public static class ActionRecordToGuide implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRecordToGuide(AceDashcamSettingGuideItem[] settingGuideItem) {
      if (settingGuideItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingGuideItem\" is marked as non-null but was passed a null value.");
      }
      // Stored under the guide key that SettingGuideFragmentArgs.fromBundle looks for; renaming it
      // breaks that lookup.
      arguments.put("settingGuideItem", settingGuideItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("settingGuideItem")) {
        AceDashcamSettingGuideItem[] settingGuideItem = (AceDashcamSettingGuideItem[]) arguments.get(
            "settingGuideItem");
        __outArguments.putParcelableArray("settingGuideItem", settingGuideItem);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ResourceIds.actionRecordToGuide;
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
      ActionRecordToGuide that = (ActionRecordToGuide) object;
      if (arguments.containsKey("settingGuideItem") != that.arguments.containsKey(
          "settingGuideItem")) {
        return false;
      }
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
      // Combines the element-wise hash of the guide array with the action id: an array with hash h
      // gives 31 * (31 + h) + action id.
      result = 31 * result + Arrays.hashCode(getSettingGuideItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingRecordFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }
  }
}

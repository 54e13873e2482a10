/*
 * Packages either a setting-item array or a guide-item array into one of two navigation requests,
 * each tied to a fixed action id from ResourceIds. A caller gets a request only through the two
 * static factories, and a null array is rejected. Each request keeps its array in a private map.
 * When the navigation library asks, the request returns the action id and a Bundle holding the
 * array under its key. SettingDetailFragmentArgs and SettingGuideFragmentArgs read those same key
 * strings back, so a key renamed here must be renamed there too.
 */
package com.torvatec.ace3.scene.settings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;
import com.torvatec.ace3.scene.device.entity.AceDashcamSettingItem;
import com.torvatec.ace3.scene.settings.entity.AceDashcamSettingGuideItem;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds no state of its own; it only groups the two factories and the request types they return.
 */
public abstract class SettingCameraDirections {

  /**
   * Returns a fresh request on each call. A null array makes the request constructor throw
   * IllegalArgumentException, while an empty array is accepted and arrives later as a zero-length
   * array.
   */
  public static ActionCameraToDetail actionToSettingDetail(
      AceDashcamSettingItem[] settingDetailItem) {
    return new ActionCameraToDetail(settingDetailItem);
  }

  public static ActionCameraToGuide actionToSettingGuide(
      AceDashcamSettingGuideItem[] settingGuideItem) {
    return new ActionCameraToGuide(settingGuideItem);
  }

  public static class ActionCameraToDetail implements NavDirections {
    /**
     * Holds the one argument, which the constructor stores once and nothing changes afterwards, so
     * getSettingDetailItem always returns the caller's array. The array is kept by reference, so
     * element changes made before getArguments runs are what the Bundle carries.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraToDetail(AceDashcamSettingItem[] settingDetailItem) {
      if (settingDetailItem == null) {
        throw new IllegalArgumentException(
            "Argument \"settingDetailItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("settingDetailItem", settingDetailItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The Bundle is built anew from the map on every call; its key must match the one
      // SettingDetailFragmentArgs.fromBundle looks up.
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
      return ResourceIds.actionCameraToDetail;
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
      ActionCameraToDetail that = (ActionCameraToDetail) object;
      if (arguments.containsKey("settingDetailItem") != that.arguments.containsKey(
          "settingDetailItem")) {
        return false;
      }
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
      // Starting at 1, an empty array (whose Arrays.hashCode is 1) gives 31 + 1 = 32, then 31 * 32
      // + action id = 992 + action id.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getSettingDetailItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so it prints as its type and identity hash rather than
      // its elements.
      return "ActionAceDashcamSettingCameraFragmentToAceDashcamSettingDetailFragment(actionId=" + getActionId() + "){"
          + "settingDetailItem=" + getSettingDetailItem()
          + "}";
    }
  }

  public static class ActionCameraToGuide implements NavDirections {
    /**
     * Same single-argument map as the detail request, keyed "settingGuideItem", which is the key
     * SettingGuideFragmentArgs.fromBundle expects.
     */
    private final HashMap arguments = new HashMap();

    private ActionCameraToGuide(AceDashcamSettingGuideItem[] settingGuideItem) {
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
        __outArguments.putParcelableArray("settingGuideItem", settingGuideItem);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return ResourceIds.actionCameraToGuide;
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
      ActionCameraToGuide that = (ActionCameraToGuide) object;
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
      result = 31 * result + Arrays.hashCode(getSettingGuideItem());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceDashcamSettingCameraFragmentToAceDashcamSettingGuideFragment(actionId=" + getActionId() + "){"
          + "settingGuideItem=" + getSettingGuideItem()
          + "}";
    }
  }
}

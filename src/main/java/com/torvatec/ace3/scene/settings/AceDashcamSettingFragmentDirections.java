/*
 * Supplies one factory for each settings section (record, camera, system, display and volume) that
 * can be opened from the settings root screen. Each factory returns an ActionOnlyNavDirections
 * that holds only the action's resource id and an empty argument Bundle, since none of these moves
 * carries data.
 */
package com.torvatec.ace3.scene.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

public class AceDashcamSettingFragmentDirections {
  /**
   * The private constructor leaves the class as a holder of static factories only.
   */
  private AceDashcamSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingFragmentToAceDashcamSettingRecordFragment(
      ) {
    // Each call creates a new object that wraps only this action id; navigating with it from a
    // screen whose graph lacks the action makes the Navigation library throw at runtime.
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingRecordFragment);
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingFragmentToAceDashcamSettingCameraFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingCameraFragment);
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingFragmentToAceDashcamSettingSystemFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingSystemFragment);
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingFragmentToAceDashcamSettingDisplayFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingDisplayFragment);
  }

  @NonNull
  public static NavDirections actionAceDashcamSettingFragmentToAceDashcamSettingVolumeFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_aceDashcamSettingFragment_to_aceDashcamSettingVolumeFragment);
  }
}

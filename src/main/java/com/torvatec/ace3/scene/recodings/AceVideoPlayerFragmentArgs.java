/*
 * Restores and rebuilds the "selectIndex" argument that the video player screen receives.
 * fromBundle checks the Bundle for the key, throws IllegalArgumentException if it is absent
 * because no default exists, and stores the int in a private map. toBundle writes the value back
 * under the same key, so fromBundle(toBundle()) gives an equal object. Builder starts either from
 * an existing instance's map or from a bare index, and build copies its map into a new instance.
 */
package com.torvatec.ace3.scene.recodings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AceVideoPlayerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * The no-argument constructor is used only by fromBundle, which fills the map before it returns
   * the object.
   */
  private AceVideoPlayerFragmentArgs() {
  }

  private AceVideoPlayerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AceVideoPlayerFragmentArgs fromBundle(Bundle bundle) {
    AceVideoPlayerFragmentArgs __result = new AceVideoPlayerFragmentArgs();
    bundle.setClassLoader(AceVideoPlayerFragmentArgs.class.getClassLoader());
    // When the key is missing, parsing fails at once and the message names the argument, rather
    // than a later getSelectIndex unboxing null.
    if (bundle.containsKey("selectIndex")) {
      int selectIndex;
      selectIndex = bundle.getInt("selectIndex");
      __result.arguments.put("selectIndex", selectIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSelectIndex() {
    // Unboxing is safe because every path that creates an instance stores this key first.
    return (int) arguments.get("selectIndex");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectIndex")) {
      int selectIndex = (Integer) arguments.get("selectIndex");
      __result.putInt("selectIndex", selectIndex);
    }
    return __result;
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
    AceVideoPlayerFragmentArgs that = (AceVideoPlayerFragmentArgs) object;
    if (arguments.containsKey("selectIndex") != that.arguments.containsKey("selectIndex")) {
      return false;
    }
    if (getSelectIndex() != that.getSelectIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no action id to mix in, the hash is just 31 + selectIndex, so an index of 4 gives 35.
    result = 31 * result + getSelectIndex();
    return result;
  }

  @Override
  public String toString() {
    return "AceVideoPlayerFragmentArgs{"
        + "selectIndex=" + getSelectIndex()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AceVideoPlayerFragmentArgs original) {
      // Copying the entries here means setters called on this builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int selectIndex) {
      this.arguments.put("selectIndex", selectIndex);
    }

    @NonNull
    public AceVideoPlayerFragmentArgs build() {
      // The private constructor runs putAll again, so changing the builder after build does not
      // reach the object already built.
      AceVideoPlayerFragmentArgs result = new AceVideoPlayerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSelectIndex(int selectIndex) {
      this.arguments.put("selectIndex", selectIndex);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSelectIndex() {
      return (int) arguments.get("selectIndex");
    }
  }
}

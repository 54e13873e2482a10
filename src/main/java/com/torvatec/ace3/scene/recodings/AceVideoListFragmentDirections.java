/*
 * Wraps the list position of a chosen video into a navigation action that moves from the video
 * list screen to the video player screen. The static factory calls a private constructor, which
 * puts "selectIndex" into the action's map, so that key is never missing afterward. getArguments
 * copies the value into a Bundle under the same key, and the player screen's argument class reads
 * it back from that key.
 */
package com.torvatec.ace3.scene.recodings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torvatec.ace3.R;

import java.util.HashMap;

public class AceVideoListFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only way to get an action.
   */
  private AceVideoListFragmentDirections() {
  }

  @NonNull
  public static ActionAceVideoListFragmentToAceVideoPlayerFragment actionAceVideoListFragmentToAceVideoPlayerFragment(
      int selectIndex) {
    return new ActionAceVideoListFragmentToAceVideoPlayerFragment(selectIndex);
  }

  public static class ActionAceVideoListFragmentToAceVideoPlayerFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value; the int getters unbox it when they read it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAceVideoListFragmentToAceVideoPlayerFragment(int selectIndex) {
      // Putting the key in at construction is why getSelectIndex can unbox without finding null.
      this.arguments.put("selectIndex", selectIndex);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAceVideoListFragmentToAceVideoPlayerFragment setSelectIndex(int selectIndex) {
      this.arguments.put("selectIndex", selectIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("selectIndex")) {
        // Only int values are ever stored under this key, by the constructor and the setter, so
        // the Integer cast cannot fail.
        int selectIndex = (Integer) arguments.get("selectIndex");
        __outArguments.putInt("selectIndex", selectIndex);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getSelectIndex() {
      return (int) arguments.get("selectIndex");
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
      ActionAceVideoListFragmentToAceVideoPlayerFragment that =
          (ActionAceVideoListFragmentToAceVideoPlayerFragment) object;
      // Both sides always hold the key, so this check never returns false on its own; the real
      // comparison is on the index and the action id.
      if (arguments.containsKey("selectIndex") != that.arguments.containsKey("selectIndex")) {
        return false;
      }
      if (getSelectIndex() != that.getSelectIndex()) {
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
      // Example: a selectIndex of 2 gives 31*1+2 = 33, then 31*33 plus the action id, so equal
      // index and id always give an equal hash, as equals requires.
      result = 31 * result + getSelectIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAceVideoListFragmentToAceVideoPlayerFragment(actionId=" + getActionId() + "){"
          + "selectIndex=" + getSelectIndex() + "}";
    }

    @Override
    public int getActionId() {
      // This resource id ties the object to one action in the navigation graph, and equals and
      // hashCode include it.
      return R.id.action_aceVideoListFragment_to_aceVideoPlayerFragment;
    }
  }
}

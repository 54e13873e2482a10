/*
 * Holds three navigation actions out of the video list, one per player destination, each carrying
 * the same single int "selectIndex". A static factory creates each action through its private
 * constructor; the action's getActionId names the ResourceIds target and getArguments packs the
 * index into a new Bundle under "selectIndex", the key VideoPlayerFragmentArgs.fromBundle reads.
 * The three nested classes share their layout and differ only in the id they return and their
 * toString label, and the getClass check in equals keeps any two of them from comparing equal.
 */
package com.torvatec.ace3.scene.recodings;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;

import java.util.HashMap;

public abstract class VideoListFragmentDirections {

    /**
     * No range check is applied, so negative or out-of-range indexes pass through unchanged to the
     * destination.
     */
    public static ActionToVideoPlayerFragment actionToVideoPlayerFragment(int selectIndex) {
        return new ActionToVideoPlayerFragment(selectIndex);
    }

    /**
     * Same index contract as the video player action, but its getActionId returns a different
     * destination id.
     */
    public static ActionToExoPlayerFragment actionToExoPlayerFragment(int selectIndex) {
        return new ActionToExoPlayerFragment(selectIndex);
    }

    /**
     * The caller picks which player destination opens by choosing the factory, not by any
     * argument.
     */
    public static ActionToMediaPlayerFragment actionToMediaPlayerFragment(int selectIndex) {
        return new ActionToMediaPlayerFragment(selectIndex);
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static class ActionToVideoPlayerFragment implements NavDirections {

        // Contains "selectIndex" as a boxed Integer from the moment the constructor returns.
        private final HashMap values = new HashMap();

        private ActionToVideoPlayerFragment(int selectIndex) {
            // The int is autoboxed here; getSelectIndex and getArguments unbox it back.
            this.values.put("selectIndex", selectIndex);
        }

        @Override
        public int getActionId() {
            return ResourceIds.actionAceVideoListFragmentToAceVideoPlayerFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle per call, so changing it does not affect this action's stored index.
            Bundle __result = new Bundle();
            // Always true for instances built by the constructor, which stores the key.
            if (this.values.containsKey("selectIndex")) {
                int selectIndex = (Integer) this.values.get("selectIndex");
                __result.putInt("selectIndex", selectIndex);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public int getSelectIndex() {
            return (Integer) this.values.get("selectIndex");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToVideoPlayerFragment that = (ActionToVideoPlayerFragment) object;
            // Key presence is checked first, then the unboxed index, then the action id.
            if (this.values.containsKey("selectIndex") != that.values.containsKey("selectIndex")) {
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
            // Example: selectIndex 4 gives (31 + 4) * 31 + actionId = 1085 + actionId, wrapping on
            // int overflow.
            result = 31 * result + getSelectIndex();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the action id alongside the index so the three actions can be told apart in
            // output.
            return "ActionAceVideoListFragmentToAceVideoPlayerFragment(actionId=" + getActionId() + "){"
                    + "selectIndex=" + getSelectIndex()
                    + "}";
        }
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static class ActionToExoPlayerFragment implements NavDirections {

        // Same layout as the video player action: a map that always holds the boxed "selectIndex".
        private final HashMap values = new HashMap();

        private ActionToExoPlayerFragment(int selectIndex) {
            this.values.put("selectIndex", selectIndex);
        }

        @Override
        public int getActionId() {
            // Apart from toString, the id returned here is the only behaviour in which this action
            // differs from the other two.
            return ResourceIds.actionAceVideoListFragmentToAceExoPlayerFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Packs the index under "selectIndex", the same key the video player action uses.
            Bundle __result = new Bundle();
            if (this.values.containsKey("selectIndex")) {
                int selectIndex = (Integer) this.values.get("selectIndex");
                __result.putInt("selectIndex", selectIndex);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public int getSelectIndex() {
            return (Integer) this.values.get("selectIndex");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // Fully qualified cast to this nested class; getClass already matched, so the cast
            // cannot fail.
            com.torvatec.ace3.scene.recodings.VideoListFragmentDirections.ActionToExoPlayerFragment that = (com.torvatec.ace3.scene.recodings.VideoListFragmentDirections.ActionToExoPlayerFragment) object;
            if (this.values.containsKey("selectIndex") != that.values.containsKey("selectIndex")) {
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
            // Same formula as the video player action; with an equal index the hashes differ
            // exactly by the difference in action id.
            result = 31 * result + getSelectIndex();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAceVideoListFragmentToAceExoPlayerFragment(actionId=" + getActionId() + "){"
                    + "selectIndex=" + getSelectIndex()
                    + "}";
        }
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static class ActionToMediaPlayerFragment implements NavDirections {

        // Same single-key map as the other two actions.
        private final HashMap values = new HashMap();

        private ActionToMediaPlayerFragment(int selectIndex) {
            this.values.put("selectIndex", selectIndex);
        }

        @Override
        public int getActionId() {
            // Id for the media player destination; everything else mirrors the other two actions.
            return ResourceIds.actionAceVideoListFragmentToAceMediaPlayerFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true, since the constructor stores the key.
            if (this.values.containsKey("selectIndex")) {
                int selectIndex = (Integer) this.values.get("selectIndex");
                __result.putInt("selectIndex", selectIndex);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public int getSelectIndex() {
            return (Integer) this.values.get("selectIndex");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            // getClass already matched, so this cast cannot throw.
            com.torvatec.ace3.scene.recodings.VideoListFragmentDirections.ActionToMediaPlayerFragment that = (com.torvatec.ace3.scene.recodings.VideoListFragmentDirections.ActionToMediaPlayerFragment) object;
            if (this.values.containsKey("selectIndex") != that.values.containsKey("selectIndex")) {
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
            // Example: selectIndex 0 gives 31 * 31 + actionId = 961 + actionId.
            result = 31 * result + getSelectIndex();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Label for the media player action, with its id and index.
            return "ActionAceVideoListFragmentToAceMediaPlayerFragment(actionId=" + getActionId() + "){"
                    + "selectIndex=" + getSelectIndex()
                    + "}";
        }
    }
}

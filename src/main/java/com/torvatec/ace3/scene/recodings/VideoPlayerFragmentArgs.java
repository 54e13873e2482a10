/*
 * Parses the required int "selectIndex" from a navigation Bundle into a private map; it is the key
 * each action in VideoListFragmentDirections writes. A missing key throws
 * IllegalArgumentException; otherwise any int, negatives included, is accepted.
 */
package com.torvatec.ace3.scene.recodings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("GrazieInspection")
public class VideoPlayerFragmentArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private VideoPlayerFragmentArgs() {
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static VideoPlayerFragmentArgs fromBundle(Bundle bundle) {
        VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
        // Set before reading so unparcelling uses this class's loader.
        bundle.setClassLoader(VideoPlayerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("selectIndex")) {
            int selectIndex;
            // If the key holds a value that is not an int, getInt falls back to 0 rather than
            // throwing.
            selectIndex = bundle.getInt("selectIndex");
            __result.values.put("selectIndex", selectIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"selectIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public int getSelectIndex() {
        // Unboxes the stored Integer; every instance has it because only fromBundle creates
        // instances.
        return (Integer) values.get("selectIndex");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoPlayerFragmentArgs that = (VideoPlayerFragmentArgs) object;
        if (values.containsKey("selectIndex") != that.values.containsKey("selectIndex")) {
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
        // Example: selectIndex 5 hashes to 31 + 5 = 36.
        result = 31 * result + getSelectIndex();
        return result;
    }

    @Override
    public String toString() {
        return "AceVideoPlayerFragmentArgs{"
                + "selectIndex=" + getSelectIndex()
                + "}";
    }
}

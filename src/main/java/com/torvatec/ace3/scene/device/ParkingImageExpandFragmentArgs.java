/*
 * Turns a navigation argument Bundle into three required strings, "title", "time" and "path", held
 * in a private map behind getters. fromBundle checks the keys in that order and throws
 * IllegalArgumentException naming the first missing one, so a Bundle lacking both title and path
 * reports title. Equality and hashing cover all three values; a key must be present but its value
 * may be null.
 */
package com.torvatec.ace3.scene.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("GrazieInspection")
public class ParkingImageExpandFragmentArgs implements NavArgs {

    /**
     * Filled only by fromBundle, so every instance holds all three keys.
     */
    private final HashMap values = new HashMap();

    private ParkingImageExpandFragmentArgs() {
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static ParkingImageExpandFragmentArgs fromBundle(Bundle bundle) {
        ParkingImageExpandFragmentArgs __result = new ParkingImageExpandFragmentArgs();
        // Set before any read so values in the Bundle are unparcelled with this class's loader.
        bundle.setClassLoader(ParkingImageExpandFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title;
            // getString yields null when the key maps to null; that null is stored, not rejected.
            title = bundle.getString("title");
            __result.values.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("time")) {
            String time;
            time = bundle.getString("time");
            __result.values.put("time", time);
        } else {
            throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("path")) {
            String path;
            path = bundle.getString("path");
            __result.values.put("path", path);
        } else {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public String getTitle() {
        return (String) values.get("title");
    }

    @SuppressWarnings("unused")
    public String getTime() {
        return (String) values.get("time");
    }

    @SuppressWarnings("unused")
    public String getPath() {
        return (String) values.get("path");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ParkingImageExpandFragmentArgs that = (ParkingImageExpandFragmentArgs) object;
        // Key presence is compared before the value so a missing key and a stored null are told
        // apart; for instances from fromBundle both sides always have every key.
        if (values.containsKey("title") != that.values.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (values.containsKey("time") != that.values.containsKey("time")) {
            return false;
        }
        if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
            return false;
        }
        if (values.containsKey("path") != that.values.containsKey("path")) {
            return false;
        }
        if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Values are folded in title, time, path order with multiplier 31, a null counting as 0;
        // with all three null the result is 31, then 961, then 29791.
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AceParkingImageExpandFragmentArgs{"
                + "title=" + getTitle()
                + ", time=" + getTime()
                + ", path=" + getPath()
                + "}";
    }
}

/*
 * Reads the single "currentDashCam" string out of a navigation argument Bundle into a private map
 * and exposes it through a getter, with value-based equals, hashCode and toString. Instances come
 * only from fromBundle, because the constructor is private.
 */
package com.torvatec.ace3.scene.device;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("GrazieInspection")
public class DashcamInfoFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; after fromBundle it always holds the "currentDashCam" key,
     * though the value may be null.
     */
    private final HashMap values = new HashMap();

    private DashcamInfoFragmentArgs() {
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static DashcamInfoFragmentArgs fromBundle(Bundle bundle) {
        DashcamInfoFragmentArgs __result = new DashcamInfoFragmentArgs();
        // Set before reading so any unparcelling inside the Bundle uses this class's loader.
        bundle.setClassLoader(DashcamInfoFragmentArgs.class.getClassLoader());
        // The key must be present, but a null value is accepted and stored as is.
        if (bundle.containsKey("currentDashCam")) {
            String currentDashCam;
            currentDashCam = bundle.getString("currentDashCam");
            __result.values.put("currentDashCam", currentDashCam);
        } else {
            throw new IllegalArgumentException("Required argument \"currentDashCam\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public String getCurrentDashCam() {
        return (String) values.get("currentDashCam");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashcamInfoFragmentArgs that = (DashcamInfoFragmentArgs) object;
        if (values.containsKey("currentDashCam") != that.values.containsKey("currentDashCam")) {
            return false;
        }
        if (getCurrentDashCam() != null ? !getCurrentDashCam().equals(that.getCurrentDashCam()) : that.getCurrentDashCam() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value the hash is 31; otherwise it is 31 plus the string's hash, wrapping on
        // int overflow.
        result = 31 * result + (getCurrentDashCam() != null ? getCurrentDashCam().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AceDashcamInfoFragmentArgs{"
                + "currentDashCam=" + getCurrentDashCam()
                + "}";
    }
}

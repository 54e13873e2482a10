/*
 * Rebuilds the manual viewer's arguments from a Bundle: a non-null "deviceName" string and an int
 * "deviceType". These are the keys
 * MoreUserManualFragmentDirections.ActionToManualViewerFragment.getArguments writes, so a Bundle
 * from that action passes both checks. A missing key or a null name ends in
 * IllegalArgumentException, and equals, hashCode and toString work on the two values.
 */
package com.torvatec.ace3.scene.more;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("GrazieInspection")
public class ManualViewerFragmentArgs implements NavArgs {

    private final HashMap values = new HashMap();

    private ManualViewerFragmentArgs() {
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static ManualViewerFragmentArgs fromBundle(Bundle bundle) {
        ManualViewerFragmentArgs __result = new ManualViewerFragmentArgs();
        // Set before reading so Bundle contents unparcel with this class's loader.
        bundle.setClassLoader(ManualViewerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("deviceName")) {
            String deviceName;
            deviceName = bundle.getString("deviceName");
            // A present key holding null is still rejected, so getDeviceName never returns null on
            // a built instance.
            if (deviceName == null) {
                throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("deviceName", deviceName);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deviceType")) {
            int deviceType;
            deviceType = bundle.getInt("deviceType");
            // Autoboxed to Integer for the map; getDeviceType unboxes it and would throw
            // NullPointerException if the key were absent, but fromBundle always stores it.
            __result.values.put("deviceType", deviceType);
        } else {
            throw new IllegalArgumentException("Required argument \"deviceType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public String getDeviceName() {
        return (String) values.get("deviceName");
    }

    @SuppressWarnings("unused")
    public int getDeviceType() {
        return (Integer) values.get("deviceType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ManualViewerFragmentArgs that = (ManualViewerFragmentArgs) object;
        if (values.containsKey("deviceName") != that.values.containsKey("deviceName")) {
            return false;
        }
        if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
            return false;
        }
        if (values.containsKey("deviceType") != that.values.containsKey("deviceType")) {
            return false;
        }
        // deviceType is compared as a primitive int, so no null handling is needed.
        if (getDeviceType() != that.getDeviceType()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: deviceName null and deviceType 2 gives 31 * (31 * 1 + 0) + 2 = 963.
        result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
        result = 31 * result + getDeviceType();
        return result;
    }

    @Override
    public String toString() {
        return "AceMoreManualViewerFragmentArgs{"
                + "deviceName=" + getDeviceName()
                + ", deviceType=" + getDeviceType()
                + "}";
    }
}

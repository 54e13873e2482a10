/*
 * Builds the navigation action from the user manual screen to the manual viewer: the static
 * factory passes a device name and type to ActionToManualViewerFragment, which checks the name and
 * keeps both in a map. A NavController navigating with it uses getActionId for the target and
 * getArguments for the Bundle that ManualViewerFragmentArgs.fromBundle later parses with the same
 * "deviceName" and "deviceType" keys. Equality also includes the action id.
 */
package com.torvatec.ace3.scene.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torvatec.ace3.ResourceIds;

import java.util.HashMap;

public abstract class MoreUserManualFragmentDirections {

    /**
     * The only way to create the action from outside, since its constructor is private.
     */
    public static ActionToManualViewerFragment actionToManualViewerFragment(String deviceName, int deviceType) {
        return new ActionToManualViewerFragment(deviceName, deviceType);
    }

    @SuppressWarnings({"deprecation", "unchecked"})
    public static class ActionToManualViewerFragment implements NavDirections {

        // Holds both keys from construction on; values are boxed, so deviceType is stored as an
        // Integer.
        private final HashMap values = new HashMap();

        private ActionToManualViewerFragment(String deviceName, int deviceType) {
            // Rejects a null name at construction, matching the null check in
            // ManualViewerFragmentArgs.fromBundle, so the error surfaces where the action is
            // built.
            if (deviceName == null) {
                throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null" + " but was passed a null value.");
            }
            this.values.put("deviceName", deviceName);
            this.values.put("deviceType", deviceType);
        }

        @Override
        public int getActionId() {
            // Fixed id from ResourceIds, identical for every instance of this class.
            return ResourceIds.actionAceMoreUserManualFragmentToAceMoreManualViewerFragment;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A fresh Bundle on each call; the containsKey guards always pass because the
            // constructor stores both keys.
            Bundle __result = new Bundle();
            if (this.values.containsKey("deviceName")) {
                String deviceName = (String) this.values.get("deviceName");
                __result.putString("deviceName", deviceName);
            }
            if (this.values.containsKey("deviceType")) {
                int deviceType = (Integer) this.values.get("deviceType");
                __result.putInt("deviceType", deviceType);
            }
            return __result;
        }

        @SuppressWarnings("unused")
        public String getDeviceName() {
            return (String) this.values.get("deviceName");
        }

        @SuppressWarnings("unused")
        public int getDeviceType() {
            return (Integer) this.values.get("deviceType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToManualViewerFragment that = (ActionToManualViewerFragment) object;
            if (this.values.containsKey("deviceName") != that.values.containsKey("deviceName")) {
                return false;
            }
            if (getDeviceName() != null ? !getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() != null) {
                return false;
            }
            if (this.values.containsKey("deviceType") != that.values.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() != that.getDeviceType()) {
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
            // Example: deviceName null and deviceType 1 gives ((31 + 0) * 31 + 1) * 31 + actionId
            // = 29822 + actionId, with int overflow wrapping.
            result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
            result = 31 * result + getDeviceType();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAceMoreUserManualFragmentToAceMoreManualViewerFragment(actionId=" + getActionId() + "){"
                    + "deviceName=" + getDeviceName()
                    + ", deviceType=" + getDeviceType()
                    + "}";
        }
    }
}

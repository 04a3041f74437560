package com.model.creative.launcher;

import android.content.Context;

/**
 * Holds the DeviceProfile worked out for this device's screen and the grid settings.
 */
public class DynamicGrid {
    private final DeviceProfile mProfile;

    public DynamicGrid(Context context) {
        mProfile = new DeviceProfile(context);
    }

    public DeviceProfile getDeviceProfile() {
        return mProfile;
    }
}

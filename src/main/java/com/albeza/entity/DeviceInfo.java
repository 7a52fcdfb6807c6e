/*
 * A lazily created singleton that reads the device model and OS release from Build once, when the
 * first instance is made. The context argument plays no part in the result.
 */
package com.albeza.entity;

import android.content.Context;
import android.os.Build;

public class DeviceInfo {
    private static DeviceInfo instance;

    private final String model = Build.MODEL;
    private final String osVersion = Build.VERSION.RELEASE;

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }
}

/*
 * Three event methods feed one private formatter that writes a single info-level line. The product
 * code comes from Sdk and is null until Sdk.init has run. The context arguments are not used.
 */
package com.albeza.statistics;

import android.content.Context;
import android.util.Log;

import com.albeza.Sdk;
import com.albeza.entity.DeviceInfo;
import com.albeza.entity.UserInfo;

/**
 * Writes the SDK's events to the log; it sends nothing anywhere.
 */
public class Statistics {
    private static final String TAG = "AlbeZa-Statistics";
    private static final Statistics instance = new Statistics();

    public static Statistics getInstance() {
        return instance;
    }

    public void sdkInitSuccess(Context context, DeviceInfo deviceInfo) {
        log("sdkInitSuccess", null, deviceInfo);
    }

    public void userLoginSuccess(Context context, UserInfo userInfo, DeviceInfo deviceInfo) {
        log("userLoginSuccess", userInfo, deviceInfo);
    }

    public void userLogoutSuccess(Context context, UserInfo userInfo, DeviceInfo deviceInfo) {
        log("userLogoutSuccess", userInfo, deviceInfo);
    }

    private void log(String event, UserInfo userInfo, DeviceInfo deviceInfo) {
        // A null userInfo drops the uid part, giving e.g. "sdkInitSuccess product_code=P model=M
        // os=O"; a null deviceInfo would throw here.
        Log.i(TAG, event + " product_code=" + Sdk.getInstance().getProductCode()
                + (userInfo != null ? " uid=" + userInfo.getUID() : "")
                + " model=" + deviceInfo.getModel() + " os=" + deviceInfo.getOsVersion());
    }
}

/*
 * Answers extra configuration lookups for the channel. Only one key is known, and its value is
 * read as an integer from the application's manifest meta-data and returned as text. No optional
 * functions are supported.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.albeza.Sdk;
import com.albeza.channel.IChannelExtendAdapter;

public class ExtendAdapter implements IChannelExtendAdapter {
    public static ExtendAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @SuppressWarnings("WrongConstant")
    @Override
    public String getExtrasConfig(String key) {
        // Any key other than the single case below falls through and returns null.
        String value = null;
        switch (key) {
            case "com.jalriza.channel":
                // Preset so that "0" is returned if any step of the lookup throws. Bundle.getInt
                // yields 0 for an absent key, so a missing entry also gives "0".
                value = "0";
                try {
                    value = Sdk.getInstance().getAppContext().getPackageManager().getApplicationInfo(
                            Sdk.getInstance().getAppContext().getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getInt(key) + "";

                } catch (Exception e) {
                }
                break;
        }
        return value;
    }

    @Override
    public boolean isFunctionSupported(int flag) {
        return false;
    }

    @Override
    public String callFunction(Activity activity, int flag) {
        return null;
    }

    private static class AdapterHolder {
        private static ExtendAdapter instance = new ExtendAdapter();
    }

}

/*
 * Channel start and exit, called by Sdk.init and Sdk.exit, plus queries for the exit dialog and
 * versions.
 */
package com.albeza.channel;

import android.app.Activity;

public interface IChannelSdkAdapter {
    void init(Activity activity);

    void exit(Activity activity);

    boolean isShowExitDialog();

    String getChannelSdkVersion();

    String getAlbeZaVersion();
}

/*
 * Channel extension points; Extend reads getExtrasConfig and parses the result as an int.
 */
package com.albeza.channel;

import android.app.Activity;

public interface IChannelExtendAdapter {
    String getExtrasConfig(String key);

    boolean isFunctionSupported(int flag);

    String callFunction(Activity activity, int flag);
}

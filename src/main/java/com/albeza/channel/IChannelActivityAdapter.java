/*
 * Handlers for Android activity lifecycle events; Sdk forwards each of its lifecycle methods here
 * one to one. onApplicationInit takes a Context rather than an Activity and is not called from
 * Sdk.
 */
package com.albeza.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface IChannelActivityAdapter {
    void onStart(Activity activity);

    void onResume(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRestart(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onApplicationInit(Context context);

    void onCreate(Activity activity);
}

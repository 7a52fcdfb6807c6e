/*
 * Routes host activity lifecycle events to SFOnlineHelper for this channel. Resume, restart,
 * pause, stop and destroy are forwarded with the same activity. Start, create, activity results,
 * new intents and application init do nothing here. One shared instance is served through
 * getInstance.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.albeza.channel.IChannelActivityAdapter;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;

public class ActivityAdapter implements IChannelActivityAdapter{

    /**
     * Returns the one instance built by the holder class. The JVM creates it on first access to
     * AdapterHolder and initialises it only once, without explicit locking.
     */
    public static ActivityAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        SFOnlineHelper.onResume(activity);
    }

    @Override
    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestart(Activity activity) {
        SFOnlineHelper.onRestart(activity);
    }

    @Override
    public void onPause(Activity activity) {
        SFOnlineHelper.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        SFOnlineHelper.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        SFOnlineHelper.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onApplicationInit(Context context) {
    }

    @Override
    public void onCreate(Activity activity) {

    }

    private static class AdapterHolder {
        private static ActivityAdapter instance = new ActivityAdapter();
    }
}

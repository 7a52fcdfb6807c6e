/*
 * A singleton that owns the channel adapter factory and routes initialization, exit and each
 * activity lifecycle callback to the matching adapter. init should run first: it records the
 * application context, product code and product key, which stay null before then, and only
 * afterwards starts the channel through the SDK adapter. The lifecycle methods forward their
 * arguments unchanged to the activity adapter, so the game calls each one from the Activity
 * callback of the same name.
 */
package com.albeza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.albeza.channel.IChannelAdapterFactory;
import com.albeza.channel.yijie.AdapterFactory;

/**
 * Entry of the SDK: hands the game's calls to the channel's adapters.
 */
public class Sdk {
    private static final Sdk instance = new Sdk();

    /**
     * Fixed at construction to one concrete channel factory; the package-private factory()
     * accessor lets Payment, User and Extend reach these same adapters.
     */
    private final IChannelAdapterFactory factory = new AdapterFactory();
    private Context appContext;
    private String productCode;
    private String productKey;

    public static Sdk getInstance() {
        return instance;
    }

    IChannelAdapterFactory factory() {
        return factory;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getProductCode() {
        return productCode;
    }

    public void init(Activity activity, String productCode, String productKey) {
        // Stores the application context rather than the activity, so this long-lived singleton
        // does not hold on to one activity.
        this.appContext = activity.getApplicationContext();
        this.productCode = productCode;
        this.productKey = productKey;
        factory.adtSdk().init(activity);
    }

    public void exit(Activity activity) {
        factory.adtSdk().exit(activity);
    }

    public void onCreate(Activity activity) {
        factory.adtActivity().onCreate(activity);
    }

    public void onStart(Activity activity) {
        factory.adtActivity().onStart(activity);
    }

    public void onResume(Activity activity) {
        factory.adtActivity().onResume(activity);
    }

    public void onPause(Activity activity) {
        factory.adtActivity().onPause(activity);
    }

    public void onStop(Activity activity) {
        factory.adtActivity().onStop(activity);
    }

    public void onRestart(Activity activity) {
        factory.adtActivity().onRestart(activity);
    }

    public void onDestroy(Activity activity) {
        factory.adtActivity().onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        factory.adtActivity().onNewIntent(intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        factory.adtActivity().onActivityResult(activity, requestCode, resultCode, data);
    }
}

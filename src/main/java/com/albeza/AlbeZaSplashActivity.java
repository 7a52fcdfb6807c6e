/*
 * Shows a full-screen view in the subclass's background colour, then calls onSplashStop on the
 * main thread two seconds later; onDestroy drops the pending call, so a destroyed splash never
 * reaches it.
 */
package com.albeza;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A plain full-screen splash that calls {@link #onSplashStop()} after a short while.
 */
public abstract class AlbeZaSplashActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setBackgroundColor(getBackgroundColor());
        setContentView(view);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onSplashStop();
            }
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every queued callback, so an instance destroyed before the delay,
        // as on rotation, cannot call onSplashStop a second time.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Splash screen on a white background built on the SDK's splash activity; when the splash stops it
 * starts MainActivity and finishes itself, so back never returns to it.
 */
package com.jalriza.h5;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.albeza.AlbeZaSplashActivity;

public class SplashActivity extends AlbeZaSplashActivity {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

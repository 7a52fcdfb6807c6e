/*
 * Stand-in for Egret's native launcher activity (the game runtime), which no registry serves.
 * It runs no game: its launcher plays the runtime's side so that the app's code runs.
 */
package org.egret.launcher.egret_android_launcher;

import android.app.Activity;
import android.os.Bundle;

public class NativeActivity extends Activity {
    protected NativeLauncher launcher;
    protected NativeCallback progressCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = new NativeLauncher(this);
    }

    /** For tests: the launcher, to play the game's side. */
    public NativeLauncher getLauncher() {
        return launcher;
    }
}

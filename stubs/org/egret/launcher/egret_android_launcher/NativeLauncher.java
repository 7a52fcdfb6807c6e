/*
 * Stand-in for Egret's native launcher: reports the runtime's progress, keeps the external
 * interfaces that the app registers, and keeps each call that the app makes to the game.
 */
package org.egret.launcher.egret_android_launcher;

import android.view.View;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLauncher {
    public int closeLoadingViewAutomatically;
    public int clearGameCache;
    public int logLevel;

    private final NativeActivity activity;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<String[]> externalCalls = new ArrayList<>();
    private boolean running;

    NativeLauncher(NativeActivity activity) {
        this.activity = activity;
    }

    public void initViews(FrameLayout rootLayout) {
        rootLayout.addView(new View(activity));
    }

    public void loadRuntime(String token) {
        activity.progressCallback.onCallback("loadingGame", 0);
    }

    public void startRuntime(boolean showFPS) {
        running = true;
        activity.progressCallback.onCallback("gameStarted", 0);
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    public void callExternalInterface(String name, String data) {
        externalCalls.add(new String[] {name, data});
    }

    /** For tests: the game's JavaScript calls the interface registered under that name. */
    public void callFromGame(String name, String data) {
        interfaces.get(name).callback(data);
    }

    /** For tests: the calls to the game, each {name, data}, in order. */
    public List<String[]> getExternalCalls() {
        return externalCalls;
    }

    public boolean isRunning() {
        return running;
    }
}

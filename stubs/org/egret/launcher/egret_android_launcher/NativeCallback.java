/* Stand-in for Egret's launcher progress callback. */
package org.egret.launcher.egret_android_launcher;

public interface NativeCallback {
    void onCallback(String status, int code);
}

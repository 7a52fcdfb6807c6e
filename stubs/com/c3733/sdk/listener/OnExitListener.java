/* Stand-in for the 3733 SDK's exit listener. */
package com.c3733.sdk.listener;

public interface OnExitListener {
    void onExit();

    void onBackGame();
}

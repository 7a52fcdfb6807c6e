/* Stand-in for the 3733 SDK's listener of logouts made on the platform's side. */
package com.c3733.sdk.listener;

public interface OnLogoutNotifyListener {
    void onLogout();
}

/* Stand-in for the 3733 SDK's sign-in listener. */
package com.c3733.sdk.listener;

public interface OnLoginListener {
    void loginSuccess(LoginCallback user);

    void loginError(String message);

    void loginCancel();
}

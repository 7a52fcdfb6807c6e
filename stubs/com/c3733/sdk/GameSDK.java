/*
 * Stand-in for the 3733 platform's SDK (a sign-in and billing service), which no registry serves.
 * It signs in the account that a test sets, answers every payment unpaid unless a test sets it
 * to pay, and keeps what the game sends for a test to read. It reaches no server.
 */
package com.c3733.sdk;

import android.app.Activity;

import com.c3733.sdk.listener.LoginCallback;
import com.c3733.sdk.listener.OnExitListener;
import com.c3733.sdk.listener.OnInitListener;
import com.c3733.sdk.listener.OnLoginListener;
import com.c3733.sdk.listener.OnLogoutNotifyListener;
import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;
import com.c3733.sdk.params.PayParams;
import com.c3733.sdk.params.RoleInfo;

public class GameSDK {
    private static final GameSDK instance = new GameSDK();

    private OnLogoutNotifyListener logoutListener;
    private String memId;
    private String userToken;
    private boolean pays;
    private PayParams lastPayParams;
    private RoleInfo lastRoleInfo;

    public static GameSDK defaultSDK() {
        return instance;
    }

    public void init(Activity activity, OnInitListener listener) {
        listener.initSuccess();
    }

    public void registerOnLogoutNotifyListener(OnLogoutNotifyListener listener) {
        logoutListener = listener;
    }

    public void login(Activity activity, OnLoginListener listener) {
        if (memId == null) {
            listener.loginCancel();
        } else {
            listener.loginSuccess(new LoginCallback(memId, userToken));
        }
    }

    public void logout() {
        memId = null;
        userToken = null;
    }

    public void pay(Activity activity, PayParams params, OnPaymentListener listener) {
        lastPayParams = params;
        if (pays) {
            listener.paySuccess(new PaymentInfo("paid " + params.orderId));
        } else {
            listener.payError("unpaid");
        }
    }

    public void submitRoleInfo(RoleInfo roleInfo) {
        lastRoleInfo = roleInfo;
    }

    /** Stands for the platform's exit dialog, with the user confirming the exit. */
    public void exit(Activity activity, OnExitListener listener) {
        listener.onExit();
    }

    /** For tests: the account that the next sign-in signs in, or none (null) to cancel it. */
    public void setAccount(String memId, String userToken) {
        this.memId = memId;
        this.userToken = userToken;
    }

    /** For tests: whether payments are paid; they are not until a test says so. */
    public void setPays(boolean pays) {
        this.pays = pays;
    }

    /** For tests: the platform reports that the user has logged out. */
    public void notifyLogout() {
        logoutListener.onLogout();
    }

    public PayParams getLastPayParams() {
        return lastPayParams;
    }

    public RoleInfo getLastRoleInfo() {
        return lastRoleInfo;
    }
}

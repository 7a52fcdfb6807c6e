/*
 * Initialises the channel SDK and maps its login, logout, init and exit callbacks onto the
 * notifiers registered on AlbeZa. It keeps the current user in User and reports logins, logouts
 * and init to Statistics. init registers the login listener first and then calls
 * SFOnlineHelper.onCreate, so login events have a receiver once the SDK is created. Exit either
 * hands control to the exit notifier or ends the process, depending on app config.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.util.Log;

import com.albeza.AlbeZa;
import com.albeza.User;
import com.albeza.channel.IChannelSdkAdapter;
import com.albeza.entity.DeviceInfo;
import com.albeza.entity.UserInfo;
import com.albeza.statistics.Statistics;
import com.albeza.util.AppConfig;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public class SdkAdapter implements IChannelSdkAdapter {
    private String TAG = "sfwarning-";

    public static SdkAdapter getInstance() {
        return AdapterHolder.instance;
    }

    /**
     * Copies the SDK user into a UserInfo. The channel user id is stored both as text in UID,
     * which the login-switch check compares, and as the platform uid.
     */
    private UserInfo toUserInfo(SFOnlineUser sfOnlineUser) {
        Log.d("data-debug", "user 123456" + sfOnlineUser.getChannelUserId() + "654321" + sfOnlineUser.getUserName());
        UserInfo userInfo = new UserInfo();
        userInfo.setUID(sfOnlineUser.getChannelUserId() + "");
        userInfo.setToken(sfOnlineUser.getToken());
        userInfo.setUserName(sfOnlineUser.getUserName());
        userInfo.setPlatformUid(sfOnlineUser.getChannelUserId());
        return userInfo;
    }

    @Override
    public void init(final Activity activity) {
        SFOnlineHelper.setLoginListener(activity, new SFOnlineLoginListener() {
            @Override
            public void onLoginFailed(String desc, Object extra) {
                if (AlbeZa.getInstance().getLoginNotifier() != null) {
                    AlbeZa.getInstance().getLoginNotifier().onFailed(desc, desc);
                }
            }

            @Override
            public void onLoginSuccess(SFOnlineUser user, Object extra) {
                // The new user replaces the stored one before any notifier runs, so listeners
                // reading User already see the new login.
                UserInfo userInfo = toUserInfo(user);
                UserInfo oldUserInfo = User.getInstance().getUserInfo();
                User.getInstance().setUserInfo(userInfo);
                // There are three outcomes. With no earlier user it is a first login, logged to
                // Statistics and sent to the login notifier. A different UID is an account switch.
                // The same UID only repeats the login notice, without a Statistics entry.
                if (oldUserInfo != null) {
                    if (!oldUserInfo.getUID().equals(userInfo.getUID())) {
                        Log.w(TAG, "switch onSuccess");
                        Statistics.getInstance().userLoginSuccess(activity, userInfo, DeviceInfo.getInstance(activity));
                        // When switch_use_logout is "true", a switch reaches the game as a logout
                        // followed by a login of the new user. Otherwise the switch-account
                        // notifier receives the new user.
                        if ("true".equals(AppConfig.getInstance().getConfigValue("switch_use_logout"))) {
                            Log.w(TAG, "switch use logout");
                            if (AlbeZa.getInstance().getLogoutNotifier() != null) {
                                AlbeZa.getInstance().getLogoutNotifier().onSuccess();
                            }
                            if (AlbeZa.getInstance().getLoginNotifier() != null) {
                                AlbeZa.getInstance().getLoginNotifier().onSuccess(userInfo);
                            }
                        } else {
                            if (AlbeZa.getInstance().getSwitchAccountNotifier() != null) {
                                AlbeZa.getInstance().getSwitchAccountNotifier().onSuccess(userInfo);
                            }
                        }
                    } else {
                        if (AlbeZa.getInstance().getLoginNotifier() != null) {
                            AlbeZa.getInstance().getLoginNotifier().onSuccess(userInfo);
                        }
                    }
                } else {
                    Statistics.getInstance().userLoginSuccess(activity, userInfo, DeviceInfo.getInstance(activity));
                    if (AlbeZa.getInstance().getLoginNotifier() != null) {
                        AlbeZa.getInstance().getLoginNotifier().onSuccess(userInfo);
                    }
                }
            }

            @Override
            public void onLogout(Object extra) {
                // Statistics gets the outgoing user before it is cleared. The cleared User then
                // makes the next login count as a first login.
                Statistics.getInstance().userLogoutSuccess(activity, User.getInstance().getUserInfo(), DeviceInfo.getInstance(activity));
                User.getInstance().setUserInfo(null);
                if (AlbeZa.getInstance().getLogoutNotifier() != null) {
                    AlbeZa.getInstance().getLogoutNotifier().onSuccess();
                }
            }
        });
        SFOnlineHelper.onCreate(activity, new SFOnlineInitListener() {
            @Override
            public void onResponse(String status, String msg) {
                // Status is compared ignoring case, and a status other than success or fail
                // produces no notification.
                if (status.equalsIgnoreCase("success")) {
                    Statistics.getInstance().sdkInitSuccess(activity, DeviceInfo.getInstance(activity));
                    if (AlbeZa.getInstance().getInitNotifier() != null) {
                        AlbeZa.getInstance().getInitNotifier().onSuccess();
                    }
                } else if (status.equalsIgnoreCase("fail")) {
                    Log.e(TAG, "sdk init fail: msg = " + msg);
                    if (AlbeZa.getInstance().getInitNotifier() != null) {
                        AlbeZa.getInstance().getInitNotifier().onFailed(msg, "sdk init failed");
                    }
                }
            }
        });
    }

    @Override
    public void exit(Activity activity) {
        SFOnlineHelper.exit(activity, new SFOnlineExitListener() {
            @Override
            public void onNoExiterProvide() {
                if (AlbeZa.getInstance().getExitNotifier() != null) {
                    AlbeZa.getInstance().getExitNotifier().onNoExiterProvide();
                }
            }

            @Override
            public void onSDKExit(boolean exit) {
                // A false flag ends here, with neither a notice nor an exit.
                if (!exit) {
                    return;
                }
                // When call_sdk_exit is "true", the game's exit notifier handles the exit and the
                // process keeps running. Otherwise the process kills itself at once.
                if ("true".equals(AppConfig.getInstance().getConfigValue("call_sdk_exit"))) {
                    if (AlbeZa.getInstance().getExitNotifier() != null) {
                        AlbeZa.getInstance().getExitNotifier().onSDKExit();
                    }
                    return;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    @Override
    public boolean isShowExitDialog() {
        return false;
    }

    @Override
    public String getChannelSdkVersion() {
        // Both version methods return fixed strings and do not read them from the SDK at run time.
        return "2.7";
    }

    @Override
    public String getAlbeZaVersion() {
        return "2.0.3";
    }

    private static class AdapterHolder {
        private static SdkAdapter instance = new SdkAdapter();
    }
}

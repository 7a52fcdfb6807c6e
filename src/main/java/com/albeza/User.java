/*
 * Forwards login, logout and role reports to the channel's user adapter via Sdk, and separately
 * keeps whatever user setUserInfo last stored. Neither login nor logout here changes that stored
 * user, so it stays null until setUserInfo is called.
 */
package com.albeza;

import android.app.Activity;

import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.UserInfo;

public class User {
    private static final User instance = new User();

    private UserInfo userInfo;

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        Sdk.getInstance().factory().adtUser().login(activity);
    }

    public void logout(Activity activity) {
        Sdk.getInstance().factory().adtUser().logout(activity);
    }

    /**
     * isCreateRole and isUpdateRole are passed by position to the adapter's isCreateNewRole and
     * isLevelUpdated.
     */
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateRole, boolean isUpdateRole) {
        Sdk.getInstance().factory().adtUser().setGameRoleInfo(activity, gameRoleInfo, isCreateRole, isUpdateRole);
    }

    /**
     * @return the signed-in user, or null when none
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}

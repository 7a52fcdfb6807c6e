/*
 * Channel account operations reached through User, which passes login, logout and role reports
 * straight through.
 */
package com.albeza.channel;

import android.app.Activity;

import com.albeza.entity.GameRoleInfo;

public interface IChannelUserAdapter {
    void login(Activity activity);

    void logout(Activity activity);

    void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateNewRole, boolean isLevelUpdated);
}

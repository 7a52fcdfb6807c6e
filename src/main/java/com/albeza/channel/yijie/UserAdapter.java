/*
 * Passes login and logout requests straight to SFOnlineHelper and reports the game role to it.
 * setGameRoleInfo packs the role fields into one JSON object and sends it under an event name
 * chosen by its two flags. It also registers role data on role creation and on server entry.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.channel.IChannelUserAdapter;
import com.albeza.entity.GameRoleInfo;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdapter implements IChannelUserAdapter {
    public static UserAdapter getInstance() {
        return AdapterHolder.instance;
    }

    @Override
    public void login(Activity activity) {
        SFOnlineHelper.login(activity, "Login");
    }

    @Override
    public void logout(Activity activity) {
        SFOnlineHelper.logout(activity, "LoginOut");
    }

    @Override
    public void setGameRoleInfo(Activity activity, GameRoleInfo gameRoleInfo, boolean isCreateNewRole, boolean isLevelUpdated) {
        String roleId = gameRoleInfo.getGameRoleID();
        String roleName = gameRoleInfo.getGameRoleName();
        String roleLevel = gameRoleInfo.getGameRoleLevel();
        String zoneId = gameRoleInfo.getServerID();
        String zoneName = gameRoleInfo.getServerName();

        // A JSONException is only printed, so a failed put leaves the earlier fields in place and
        // the object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("roleId", roleId);
            jsonObject.put("roleName", roleName);
            jsonObject.put("roleLevel", roleLevel);
            jsonObject.put("zoneId", zoneId);
            jsonObject.put("zoneName", zoneName);
            jsonObject.put("balance", gameRoleInfo.getGameBalance());
            jsonObject.put("vip", gameRoleInfo.getVipLevel());
            jsonObject.put("partyName", gameRoleInfo.getPartyName());
            jsonObject.put("roleCTime", gameRoleInfo.getRoleCreateTime());
            // Current time in whole seconds: 1700000000123 ms becomes "1700000000".
            jsonObject.put("roleLevelMTime", String.valueOf(System.currentTimeMillis() / 1000));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Creation takes priority over level-up. A new role sends createrole, then role data, then
        // enterServer, in that order. A level-up alone sends only levelup, and anything else
        // counts as entering a server.
        if (isCreateNewRole) {
            SFOnlineHelper.setData(activity, "createrole", jsonObject.toString());
            SFOnlineHelper.setRoleData(activity, roleId, roleName, roleLevel, zoneId, zoneName);
            SFOnlineHelper.setData(activity, "enterServer", jsonObject.toString());
        } else if (isLevelUpdated) {
            SFOnlineHelper.setData(activity, "levelup", jsonObject.toString());
        } else {
            try {
                // An empty role name is replaced by the role id in the JSON only; setRoleData
                // below still receives the original name.
                if (TextUtils.isEmpty(roleName)) {
                    jsonObject.put("roleName", roleId);
                }
            } catch (Exception ex) {
                Log.e("debug-yijie", ex.getMessage());
            }
            SFOnlineHelper.setRoleData(activity, roleId, roleName, roleLevel, zoneId, zoneName);
            SFOnlineHelper.setData(activity, "enterServer", jsonObject.toString());
        }
    }

    private static class AdapterHolder {
        private static UserAdapter instance = new UserAdapter();
    }
}

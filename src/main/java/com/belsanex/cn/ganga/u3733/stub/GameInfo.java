/*
 * Holds one process-wide GameInfo built lazily. parseGameInfo merges fields from a JSON string
 * into it, and any key that is absent keeps its previous or default value. ExtendImpl reads the
 * role, zone, level and creation-time fields after each parse.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存setData传入的游戏角色信息（JSON字符串）。
 */
public final class GameInfo {
	/**
	 * Created by whichever of parseGameInfo or getInstance runs first. Neither method is
	 * synchronized.
	 */
	private static GameInfo instance = null;

	String roleId = "0"; // 当前登录的玩家角色id
	String roleName = "001"; // 当前登录的玩家角色名
	String roleLevel = "0"; // 当前登录的玩家角色等级
	String zoneId = "0"; // 当前登陆的游戏区id
	String zoneName = "001";// 当前登录的游戏区服名称
	private String balance = "0";// 虚拟币余额
	private String partyName = "test_请检查setData接口";// 帮派名
	private String vip = "0";// vip等级
	/**
	 * Seconds since the epoch at construction; integer division drops milliseconds, so 12345 ms
	 * gives "12".
	 */
	String createTime = String.valueOf(System.currentTimeMillis() / 1000);
	private String levelUpdateTime = String.valueOf(System.currentTimeMillis() / 1000);

	public static void parseGameInfo(Object gameInfo) {
		if (instance == null) {
			instance = new GameInfo();
		}
		try {
			// The cast requires data to be a String. Any other type throws ClassCastException,
			// which the JSONException handler does not catch.
			JSONObject jsonObject = new JSONObject((String) gameInfo);
			// A field is overwritten only when its key is present. getString also turns numbers
			// into text, so {"roleLevel":5} stores "5".
			if (jsonObject.has("roleId")) {
				instance.roleId = jsonObject.getString("roleId");
			}
			if (jsonObject.has("roleName")) {
				instance.roleName = jsonObject.getString("roleName");
			}
			if (jsonObject.has("roleLevel")) {
				instance.roleLevel = jsonObject.getString("roleLevel");
			}
			if (jsonObject.has("zoneId")) {
				instance.zoneId = jsonObject.getString("zoneId");
			}
			if (jsonObject.has("zoneName")) {
				instance.zoneName = jsonObject.getString("zoneName");
			}
			// The keys roleCTime and roleLevelMTime feed createTime and levelUpdateTime.
			if (jsonObject.has("roleCTime")) {
				instance.createTime = jsonObject.getString("roleCTime");
			}
			if (jsonObject.has("roleLevelMTime")) {
				instance.levelUpdateTime = jsonObject.getString("roleLevelMTime");
			}
			if (jsonObject.has("vip")) {
				instance.vip = jsonObject.getString("vip");

			}
			if (jsonObject.has("balance")) {
				instance.balance = jsonObject.getString("balance");
			}
			if (jsonObject.has("partyName")) {
				instance.partyName = jsonObject.getString("partyName");
			}

		} catch (JSONException e) {
			// Invalid JSON fails in the JSONObject constructor before any field is assigned, so
			// the instance keeps its earlier values.
			Log.e("sfwarning", "gameInfo_error");
			e.printStackTrace();
		}
	}

	public static GameInfo getInstance() {

		if (instance == null) {
			instance = new GameInfo();
		}

		return instance;
	}

	private GameInfo() {
	}

	@Override
	public final String toString() {
		return "GameInfoSF [roleId=" + roleId + ", roleName=" + roleName
				+ ", roleLevel=" + roleLevel + ", zoneId=" + zoneId
				+ ", zoneName=" + zoneName + ", CTime=" + createTime + ", LTime=" + levelUpdateTime + ", Balance=" + balance
				+ ", vip=" + vip + ", partyName=" + partyName + "]";
	}
}

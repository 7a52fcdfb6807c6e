/*
 * A static facade that routes the game's lifecycle, login, logout, exit, data and payment calls to
 * adapters from one factory built when the class loads. onCreate also registers the init listener,
 * so it serves as the game's create-time call. setRoleData and pay reshape their arguments into
 * the adapters' forms instead of passing them straight through.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.u3733.stub.AdapterFactory;
import com.belsanex.cn.ganga.u3733.stub.InitListenerFactory;

/**
 * Hands the game's calls to the channel plug-in.
 */
public final class SFOnlineHelper {
	private static final IAdapterFactory factory = new AdapterFactory();
	private static final IInitListener initListener = new InitListenerFactory();

	private SFOnlineHelper() {
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		factory.userManager().setUserListener(activity, listener);
	}

	public static void onCreate(Activity activity, SFOnlineInitListener listener) {
		// The listener is registered before the stub's onCreate, so it is already in place if
		// initialization finishes during that call.
		initListener.setInitListener(activity, listener);
		factory.activityStub().onCreate(activity);
	}

	public static void onResume(Activity activity) {
		factory.activityStub().onResume(activity);
	}

	public static void onRestart(Activity activity) {
		factory.activityStub().onRestart(activity);
	}

	public static void onPause(Activity activity) {
		factory.activityStub().onPause(activity);
	}

	public static void onStop(Activity activity) {
		factory.activityStub().onStop(activity);
	}

	public static void onDestroy(Activity activity) {
		factory.activityStub().onDestroy(activity);
	}

	public static void login(Activity activity, Object extra) {
		factory.userManager().login(activity, extra);
	}

	public static void logout(Activity activity, Object extra) {
		factory.userManager().logout(activity, extra);
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		factory.exiter().exit(activity, listener);
	}

	public static void setData(Context context, String key, Object value) {
		factory.extend().setData(context, key, value);
	}

	public static void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		SFOnlineUser user = ISFOnlineUserHoloder.getUser();
		// With no signed-in user the channel gets a null userId rather than an error.
		String userId = user != null ? user.getChannelUserId() : null;
		// Arguments are reordered: zoneId and zoneName become serverId and serverName, and
		// roleName "Knight" at level "12" is sent as roleData "Knight:12".
		factory.extend().setRoleData(context, userId, zoneId, zoneName, roleId,
				roleName + ":" + roleLevel);
	}

	public static void pay(Activity activity, int unitPrice, String itemName, int count,
			String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		// count is stored as defaultCount and unitPrice is kept in fen as given, e.g. 600 for a
		// six-yuan item; isCharge keeps its default false.
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = unitPrice;
		payInfo.defaultCount = count;
		payInfo.itemName = itemName;
		payInfo.payCallback = listener;
		factory.charger().pay(activity, payInfo);
	}
}

/*
 * Turns SDK login outcomes into calls on UserManagerImpl, which forwards them to the game's login
 * listener. On success the member id fills both ids of the SFOnlineUser, and the token is the SDK
 * user token in URL-safe Base64. Errors and cancellation are both reported as login failures;
 * cancellation uses the description "loginCancel".
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginCallback implements OnLoginListener {
	private UserManagerImpl userManager;
	private final Activity activity;

	LoginCallback(UserManagerImpl userManager, final Activity activity) {
		this.userManager = userManager;
		this.activity = activity;
	}

	@Override
	public final void loginSuccess(final com.c3733.sdk.listener.LoginCallback user) {

		final String mem_id = user.mem_id;
		// getBytes uses the default charset, which is UTF-8 on Android. The URL-safe form has no
		// padding, so "ab" becomes "YWI".
		final String token = Base64.encodeBase64URLSafeString(user.user_token
				.getBytes());
		final SFOnlineUser sfUser = ISFOnlineUserHoloder.createUser(activity,
				mem_id, mem_id, token);
		userManager.onLoginSuccess(sfUser, "onloginsuccess");
	}

	@Override
	public final void loginError(String message) {
		userManager.onLoginFailed(message, "onloginfailed");
		Log.e("3733youxi", "登录失败信息：" + message);
	}

	@Override
	public final void loginCancel() {
		userManager.onLoginFailed("loginCancel", "");
		Log.e("3733youxi", "loginCancel");

	}

}

/*
 * Starts SDK login and logout and passes their results to one game listener held in a static
 * field. Because the field is static, LoginCallback and LogoutCallback reach the same listener
 * whichever instance set it. The on* methods make this class a proxy for that listener, and each
 * forwards only when a listener is set.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class UserManagerImpl implements IUserManager, SFOnlineLoginListener {
	private static SFOnlineLoginListener userListener;

	@Override
	public final void login(final Activity activity, final Object bundle) {
		GameSDK.defaultSDK().login(activity, new LoginCallback(this, activity));
	}

	@Override
	public final void logout(final Activity activity, final Object extra) {
		// The game's listener is told of the logout before the SDK logout call is made.
		onLogout(extra);
		GameSDK.defaultSDK().logout();
	}

	@Override
	public final void setUserListener(final Activity activity,
			final SFOnlineLoginListener listener) {
		userListener = listener;
	}

	@Override
	public final void onLogout(final Object extra) {
		if (userListener != null) {
			userListener.onLogout(extra);
		}
	}

	@Override
	public final void onLoginSuccess(final SFOnlineUser sfOnlineUser,
			final Object extra) {
		if (userListener != null) {
			userListener.onLoginSuccess(sfOnlineUser, extra);
		}
	}

	@Override
	public final void onLoginFailed(final String desc, final Object extra) {
		if (userListener != null) {
			userListener.onLoginFailed(desc, extra);
		}
	}

	/**
	 * Unlike onLogout, this getter returns null when no listener has been set, so callers must
	 * check it.
	 */
	public static SFOnlineLoginListener getUserListener() {
		return userListener;
	}

}

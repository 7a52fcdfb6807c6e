/*
 * A static holder that cannot be instantiated: createUser replaces the stored user on each call
 * and returns it, and getUser returns null until the first call. The context argument is not used.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * Holds the user signed in through the channel.
 */
public final class ISFOnlineUserHoloder {
	private static SFOnlineUser user;

	private ISFOnlineUserHoloder() {
	}

	public static SFOnlineUser createUser(Context context, String channelUserId,
			String userName, String token) {
		user = new SFOnlineUser(channelUserId, userName, token);
		return user;
	}

	public static SFOnlineUser getUser() {
		return user;
	}
}

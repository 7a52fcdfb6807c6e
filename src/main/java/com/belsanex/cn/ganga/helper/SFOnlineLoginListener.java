/*
 * Reports login success with its user, login failure, or logout, each with extra data.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object extra);

	void onLoginFailed(String desc, Object extra);

	void onLogout(Object extra);
}

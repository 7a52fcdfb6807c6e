/*
 * Forwards SDK logout notices, with "onLogout", to the listener stored by
 * UserManagerImpl.setUserListener. The constructor argument is ignored.
 */
package com.belsanex.cn.ganga.u3733.stub;

import com.c3733.sdk.listener.OnLogoutNotifyListener;

final class LogoutCallback implements OnLogoutNotifyListener {

	LogoutCallback(ActivityStubImpl activityStubImpl) {
	}

	@Override
	public final void onLogout() {
		UserManagerImpl.getUserListener().onLogout("onLogout");
	}

}

/*
 * Adapts the SDK exit listener to the game's SFOnlineExitListener. Confirming exit reports
 * onSDKExit(true), and going back to the game reports nothing. The ExiterImpl argument is not
 * stored.
 */
package com.belsanex.cn.ganga.u3733.stub;

import com.c3733.sdk.listener.OnExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

final class ExitCallback implements OnExitListener {
	private final SFOnlineExitListener listener;

	ExitCallback(ExiterImpl exiterImpl, final SFOnlineExitListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onExit() {
		if (listener != null) {
			listener.onSDKExit(true);
		}
	}

	@Override
	public final void onBackGame() {
	}
}

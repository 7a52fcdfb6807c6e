/*
 * Asks GameSDK to run its exit flow on the given activity and routes the outcome to the game's
 * listener through an ExitCallback.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

public final class ExiterImpl implements IExiter {
	@Override
	public final void exit(final Activity context,
			final SFOnlineExitListener exitListener) {
		GameSDK.defaultSDK().exit(context, new ExitCallback(this, exitListener));
	}
}

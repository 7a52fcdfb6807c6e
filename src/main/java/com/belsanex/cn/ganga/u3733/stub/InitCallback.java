/*
 * Relays the SDK init result to the game's SFOnlineInitListener as onResponse("success", "") or
 * onResponse("fail", msg). It first checks that the listener class can be loaded and that
 * InitListenerFactory holds a listener. If either check fails, the result is only logged.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.util.Log;

import com.c3733.sdk.listener.OnInitListener;

final class InitCallback implements OnInitListener {
	private final Activity activity;
	private ActivityStubImpl activityStub;

	InitCallback(ActivityStubImpl activityStub, final Activity activity) {
		this.activityStub = activityStub;
		this.activity = activity;
	}

	@Override
	public final void initSuccess() {
		Log.e("ganga", "初始化成功");
		if (ActivityStubImpl.isListenerClassPresent(activity)
				&& InitListenerFactory.getInitListener() != null) {
			InitListenerFactory.getInitListener().onResponse("success", "");
		}
	}

	@Override
	public final void initFailure(final String msg) {
		Log.e("ganga", "init failed! msg=" + msg);
		if (ActivityStubImpl.isListenerClassPresent(activity)
				&& InitListenerFactory.getInitListener() != null) {
			InitListenerFactory.getInitListener().onResponse("fail", msg);
		}
	}

}

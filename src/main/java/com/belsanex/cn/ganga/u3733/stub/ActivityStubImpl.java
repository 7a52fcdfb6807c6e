/*
 * Bridges the host activity lifecycle to the GameSDK singleton. onCreate starts SDK initialization
 * with an InitCallback and registers a LogoutCallback, and the other lifecycle hooks do nothing.
 * isListenerClassPresent lets InitCallback check, through the activity's class loader, that the
 * class named by listenerClassName can be loaded before it reports the init result.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.c3733.sdk.GameSDK;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;

public final class ActivityStubImpl implements IActivityStub {
	/**
	 * Byte codes of a class name, turned into a String by IUtils.bytesToString each time they are
	 * used.
	 */
	private static final byte[] listenerClassName = { 99, 111, 109, 46, 98,
			101, 108, 115, 97, 110, 101, 120, 46, 99, 110, 46, 103, 97, 110,
			103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105,
			115, 116, 101, 110, 101, 114 };

	@Override
	public final void applicationInit(final Activity activity) {

	}

	@Override
	public final void applicationDestroy(final Activity activity) {

	}

	@Override
	public final void onCreate(final Activity activity) {
		// The callback keeps the activity so it can later look up the listener class through that
		// activity's class loader.
		GameSDK.defaultSDK().init(activity, new InitCallback(this, activity));
		GameSDK.defaultSDK().registerOnLogoutNotifyListener(
				new LogoutCallback(this));
	}

	@Override
	public final void onRestart(final Activity activity) {

	}

	@Override
	public final void onStop(final Activity activity) {
	}

	@Override
	public final void onDestroy(final Activity activity) {
	}

	@Override
	public final void onResume(final Activity activity) {
	}

	@Override
	public final void onPause(final Activity activity) {
	}

	@Override
	public final void onNewIntent(final Intent intent) {

	}

	@Override
	public final void onActivityResult(final Activity activity, int requestCode,
			int resultCode, Intent data) {
	}

	// 检查初始化监听接口类是否可被加载
	static boolean isListenerClassPresent(final Activity activity) {
		// An exception thrown while loading, such as ClassNotFoundException, is logged as a
		// warning and yields false instead of propagating.
		try {
			final ClassLoader classLoader = activity.getClassLoader();
			final Class<?> clazz = classLoader.loadClass(IUtils
					.bytesToString(listenerClassName));
			return clazz != null;

		} catch (Exception e) {
			Log.w("sfwaring", IUtils.bytesToString(listenerClassName)
					+ " not found");
		}

		return false;
	}

}

/*
 * Keeps the game's init listener in a static field so InitCallback, which holds no reference to
 * this object, can reach it. A later setInitListener replaces the earlier listener, and the value
 * stays null until one is set.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IInitListener;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

public class InitListenerFactory implements IInitListener {
	private static SFOnlineInitListener mInitListener = null;

	@Override
	public void setInitListener(Context context, SFOnlineInitListener initListener) {
		mInitListener = initListener;
	}

	public static SFOnlineInitListener getInitListener() {
		return mInitListener;
	}

}

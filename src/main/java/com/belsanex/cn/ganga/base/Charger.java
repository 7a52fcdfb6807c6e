package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {

	/**
	 * Makes the order for a payment, tells the game its number, then hands it to doAfter.
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extra) {
		SFOrder order;
		try {
			order = new SFOrder(UUID.randomUUID().toString().replace("-", ""));
			payInfo.payCallback.onOderNo(order.orderId);
		} catch (Exception e) {
			doAfter.afterFailed(e.getMessage(), e);
			return;
		}
		doAfter.afterSuccess(order);
	}
}

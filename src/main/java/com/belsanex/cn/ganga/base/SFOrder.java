/*
 * Wraps one immutable order id; nothing checks it for null or emptiness.
 */
package com.belsanex.cn.ganga.base;

public final class SFOrder {
	public final String orderId;

	public SFOrder(String orderId) {
		this.orderId = orderId;
	}
}

/*
 * Receives an order's creation result: the order, or a message and exception.
 */
package com.belsanex.cn.ganga.base;

public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String msg, Exception exception);
}

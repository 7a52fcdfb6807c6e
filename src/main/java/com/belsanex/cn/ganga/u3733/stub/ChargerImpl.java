/*
 * Starts a purchase in two steps. pay and charge record the request and ask the inherited
 * createOrder to make an order, with this object as the DoAfter. afterSuccess then sends the order
 * id to GameSDK.pay, whose PayCallback reports the final outcome. The current PayInfo lives in a
 * static field so PayCallback can reach its payCallback, so a newer request replaces the stored
 * one.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.app.Activity;
import android.content.Context;

import com.c3733.sdk.GameSDK;
import com.c3733.sdk.params.PayParams;
import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.u3733.data.RoleCache;

import java.math.BigDecimal;

public final class ChargerImpl extends Charger implements DoAfter {
	private Context context;
	/**
	 * Shared with PayCallback and afterFailed; holds the most recent request.
	 */
	static PayInfo payInfo;

	@Override
	public final void pay(Context gameContext, PayInfo payInfo) {
		this.context = gameContext;
		// isCharge records which entry point was used, and afterSuccess reads it.
		payInfo.isCharge = false;
		ChargerImpl.payInfo = payInfo;
		createOrder(gameContext, payInfo, this, null);
	}

	@Override
	public final void charge(Context gameContext, PayInfo payInfo) {
		this.context = gameContext;
		payInfo.isCharge = true;
		ChargerImpl.payInfo = payInfo;
		createOrder(gameContext, payInfo, this, null);
	}

	@Override
	public final void afterFailed(final String msg, final Exception exception) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(msg);
		}
	}

	@Override
	public final void afterSuccess(final SFOrder sfOrder) {
		if (payInfo.isCharge) {

			startSdkPay(sfOrder);
		} else {

			startSdkPay(sfOrder);
		}
	}

	private void startSdkPay(final SFOrder sfOrder) {
		// unitPrice is read as fen, multiplied by defaultCount and turned into yuan. A unit price
		// of 600 with a count of 2 gives 1200 fen, which is 12.0.
		double money = SFMoney.createFromRMBFen(
				new BigDecimal(payInfo.unitPrice))
				.multiply(new BigDecimal(payInfo.defaultCount))
				.valueOfRMBYuan().doubleValue();
		// Role and user ids are the values last stored in RoleCache by ExtendImpl.setRoleData.
		String roleId = RoleCache.getInstance().roleId;

		String userId = RoleCache.getInstance().userId;
		PayParams params = new PayParams(userId, money, roleId,
				payInfo.itemName, payInfo.itemName, sfOrder.orderId);
		// context is cast to Activity, so pay and charge must receive an Activity or this cast
		// throws ClassCastException.
		GameSDK.defaultSDK().pay((Activity) context, params,
				new PayCallback(this));
	}
}

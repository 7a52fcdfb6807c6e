/*
 * Reports the SDK payment result through the payCallback of the PayInfo last stored by
 * ChargerImpl. Success sends onSuccess, while error and cancellation both send onFailed("fail")
 * and the SDK message is only logged. The constructor argument is not kept.
 */
package com.belsanex.cn.ganga.u3733.stub;

import android.util.Log;

import com.c3733.sdk.listener.OnPaymentListener;
import com.c3733.sdk.listener.PaymentInfo;

final class PayCallback implements OnPaymentListener {

	PayCallback(ChargerImpl chargerImpl) {
	}

	@Override
	public final void paySuccess(final PaymentInfo info) {
		ChargerImpl.payInfo.payCallback.onSuccess("pay ssuccess");
		Log.e("3733youxi", "pay  success" + info.msg);
	}

	@Override
	public final void payError(final String error) {
		ChargerImpl.payInfo.payCallback.onFailed("fail");
		Log.e("3733youxi", "pay  fail" + error);
	}

	@Override
	public final void payCancel() {
		ChargerImpl.payInfo.payCallback.onFailed("fail");
		Log.e("3733youxi", " payCancel ");
	}

}

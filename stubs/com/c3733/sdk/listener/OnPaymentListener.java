/* Stand-in for the 3733 SDK's payment listener. */
package com.c3733.sdk.listener;

public interface OnPaymentListener {
    void paySuccess(PaymentInfo info);

    void payError(String error);

    void payCancel();
}

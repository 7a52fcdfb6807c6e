/* Stand-in for the 3733 SDK's payment result. */
package com.c3733.sdk.listener;

public class PaymentInfo {
    public final String msg;

    public PaymentInfo(String msg) {
        this.msg = msg;
    }
}

/*
 * Forwards a payment request to the pay adapter held by the shared Sdk instance, passing activity,
 * order and role through unchanged.
 */
package com.albeza;

import android.app.Activity;

import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();

    public static Payment getInstance() {
        return instance;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Sdk.getInstance().factory().adtPay().pay(activity, orderInfo, roleInfo);
    }
}

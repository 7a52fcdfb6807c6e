/*
 * Turns an order into one SFOnlineHelper.pay call and relays the SDK's result to the pay notifier
 * registered on AlbeZa. The amount becomes an integer unit price in hundredths plus a count. The
 * CP order id and extras travel joined in one extension string, and the order number reported
 * through onOderNo is carried into the success notice.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.AlbeZa;
import com.albeza.channel.IChannelPayAdapter;
import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public class PayAdapter implements IChannelPayAdapter {
    /**
     * Separator placed between the CP order id and the extras params in the extension string sent
     * to the SDK.
     */
    private final String ExtendSplitKey = "Dat-a-S-DK";

    public static PayAdapter getInstance() {
        return AdapterHolder.instance;
    }


    @Override
    public void pay(final Activity activity, final OrderInfo orderInfo, final GameRoleInfo roleInfo) {
        if (activity == null || orderInfo == null || roleInfo == null) {
            Log.e("sfwarning-", "pay params have null value");
            return;
        }
        // Amount is scaled by 100 and rounded rather than truncated, so 9.99 becomes 999 even if
        // the double is slightly below it.
        int price = (int) Math.round(orderInfo.getAmount() * 100.0);
        int count = 1;
        // Count is kept only when it divides the total exactly. 999 with count 3 gives 333 each at
        // count 3, while count 4 gives 249*4 = 996, so that order is sent as count 1 at 999.
        if (orderInfo.getCount() != 1 && price / orderInfo.getCount() * orderInfo.getCount() == price) {
            count = orderInfo.getCount();
            price = price / count;
        }
        // An empty CP order id stops the payment: only a log line is written and no notifier is
        // called.
        if (TextUtils.isEmpty(orderInfo.getCpOrderID())) {
            Log.e("data-debug", "cp orderid is empty");
        } else {
            String tmpExtends = orderInfo.getCpOrderID() + ExtendSplitKey + orderInfo.getExtrasParams();
            Log.d("data-debug", "pay 123456" + price + "." + count);
            SFOnlineHelper.pay(activity, price, orderInfo.getGoodsName(), count, tmpExtends, orderInfo.getCallbackUrl(), new SFOnlinePayResultListener() {
                // Set by onOderNo with a channel prefix. onSuccess reports whatever value it holds
                // at that time, null if no order number has arrived.
                String OrderNo;

                @Override
                public void onSuccess(String msg) {
                    if (AlbeZa.getInstance().getPayNotifier() != null) {
                        AlbeZa.getInstance().getPayNotifier().onSuccess(this.OrderNo, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
                    }
                }

                @Override
                public void onFailed(String msg) {
                    if (AlbeZa.getInstance().getPayNotifier() != null) {
                        AlbeZa.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), msg, "sdk pay failed");
                    }
                }

                @Override
                public void onOderNo(String orderNo) {
                    this.OrderNo = "yijie@" + orderNo;
                }
            });
        }
    }

    @Override
    public void charge(Activity activity, OrderInfo orderInfo, final GameRoleInfo roleInfo) {
    }

    private static class AdapterHolder {
        private static PayAdapter instance = new PayAdapter();
    }
}

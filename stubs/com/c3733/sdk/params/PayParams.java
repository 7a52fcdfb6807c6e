/* Stand-in for the 3733 SDK's payment parameters. */
package com.c3733.sdk.params;

public class PayParams {
    public final String userId;
    /** in yuan */
    public final double money;
    public final String roleId;
    public final String productName;
    public final String productDesc;
    public final String orderId;

    public PayParams(String userId, double money, String roleId, String productName,
            String productDesc, String orderId) {
        this.userId = userId;
        this.money = money;
        this.roleId = roleId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.orderId = orderId;
    }
}

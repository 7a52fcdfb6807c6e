/*
 * Carries one order: the amount as a double, the item count as an int, and the order, goods,
 * extras and callback strings, with plain accessors and no validation.
 */
package com.albeza.entity;

public class OrderInfo {
    /**
     * A double cannot hold most decimal fractions exactly: 0.29 * 100 gives 28.999999999999996, so
     * a reader converting to fen must round, not truncate.
     */
    private double amount;
    private int count;
    private String cpOrderID;
    private String goodsName;
    private String goodsID;
    private String extrasParams;
    private String callbackUrl;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }
}

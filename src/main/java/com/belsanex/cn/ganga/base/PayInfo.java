package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public final class PayInfo {
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;
	/** price of one item, in fen */
	public int unitPrice;
	public int defaultCount;
	public String itemName;
}

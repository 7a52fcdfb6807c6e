/*
 * Supplies the five channel adapters that Sdk, User, Payment and Extend call through.
 */
package com.albeza.channel;

public interface IChannelAdapterFactory {
    IChannelActivityAdapter adtActivity();

    IChannelExtendAdapter adtExtend();

    IChannelPayAdapter adtPay();

    IChannelSdkAdapter adtSdk();

    IChannelUserAdapter adtUser();
}

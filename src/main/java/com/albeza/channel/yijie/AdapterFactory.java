/*
 * Hands out this channel's five adapters (activity, extend, pay, sdk, user), each as the singleton
 * from its class's getInstance, so repeated calls return the same objects.
 */
package com.albeza.channel.yijie;

import com.albeza.channel.IChannelActivityAdapter;
import com.albeza.channel.IChannelAdapterFactory;
import com.albeza.channel.IChannelExtendAdapter;
import com.albeza.channel.IChannelPayAdapter;
import com.albeza.channel.IChannelSdkAdapter;
import com.albeza.channel.IChannelUserAdapter;

public class AdapterFactory implements IChannelAdapterFactory{

    /**
     * No method here builds anything, so any state an adapter holds is shared by every caller of
     * this factory.
     */
    @Override
    public IChannelActivityAdapter adtActivity() {
        return ActivityAdapter.getInstance();
    }

    @Override
    public IChannelExtendAdapter adtExtend() {
        return ExtendAdapter.getInstance();
    }

    @Override
    public IChannelPayAdapter adtPay() {
        return PayAdapter.getInstance();
    }

    @Override
    public IChannelSdkAdapter adtSdk() {
        return SdkAdapter.getInstance();
    }

    @Override
    public IChannelUserAdapter adtUser() {
        return UserAdapter.getInstance();
    }
}

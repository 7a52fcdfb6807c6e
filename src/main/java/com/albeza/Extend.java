package com.albeza;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    /**
     * @return the channel number, from the manifest's meta-data "com.jalriza.channel"
     */
    public int getChannelType() {
        return Integer.parseInt(Sdk.getInstance().factory().adtExtend().getExtrasConfig("com.jalriza.channel"));
    }
}

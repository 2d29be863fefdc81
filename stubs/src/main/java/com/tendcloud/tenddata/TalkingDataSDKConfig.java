// Stand-in for TalkingData's SDK settings (com.tendcloud.tenddata.TalkingDataSDKConfig); the stand-in SDK collects nothing.
package com.tendcloud.tenddata;

/**
 * Every setter ignores its flag and returns this, so no setting is kept.
 */
public final class TalkingDataSDKConfig {
    public TalkingDataSDKConfig setAppListEnabled(boolean enabled) {
        return this;
    }

    public TalkingDataSDKConfig setLocationEnabled(boolean enabled) {
        return this;
    }

    public TalkingDataSDKConfig setWifiEnabled(boolean enabled) {
        return this;
    }

    public TalkingDataSDKConfig setIMEIAndMEIDEnabled(boolean enabled) {
        return this;
    }

    public TalkingDataSDKConfig setMACEnabled(boolean enabled) {
        return this;
    }
}

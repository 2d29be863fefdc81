// Stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata.TalkingDataSDK), which no registry here serves.
// It keeps nothing off the device: calls are accepted and nothing is sent or stored.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public final class TalkingDataSDK {
    private TalkingDataSDK() {
    }

    public static void initSDK(Context context, String appId, String channel, String custom) {
    }

    public static void setConfig(TalkingDataSDKConfig config) {
    }

    public static void startA(Context context) {
    }

    public static void setGlobalKV(String key, Object value) {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }
}

/*
 * Static wrapper around the TalkingData SDK. init switches off IMEI/MEID, MAC, app-list, location
 * and Wi-Fi collection in the config, initializes and starts the SDK, marks the tracker
 * initialized and sends a test event. trackEvent forwards to the SDK once init has run; before
 * that it stores the name and params in pendingEvents instead.
 */
package unnamed;

import android.content.Context;

import com.fenlania.relax.Application;
import com.tendcloud.tenddata.TalkingDataSDK;
import com.tendcloud.tenddata.TalkingDataSDKConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class TalkingDataTracker {
    public static boolean initialized = false;

    // Events tracked before the SDK was initialized.
    public static final ArrayList pendingEvents = new ArrayList();

    public static void init(Application application) {
        TalkingDataSDKConfig config = new TalkingDataSDKConfig();

        config.setIMEIAndMEIDEnabled(false);

        config.setMACEnabled(false);

        config.setAppListEnabled(false);

        config.setLocationEnabled(false);

        config.setWifiEnabled(false);
        TalkingDataSDK.setConfig(config);
        TalkingDataSDK.initSDK(application, "YOUR_TALKINGDATA_APP_ID", "tencentMyApp", "");

        TalkingDataSDK.startA(application);
        // initialized is set only after startA returns, so events tracked before that point are
        // queued, not sent.
        initialized = true;

        TalkingDataSDK.onEvent(application, "sdk_init_test", Collections.singletonMap("channel", "tencentMyApp"));
    }

    public static void trackEvent(Context context, String eventName, Map params) {
        if (!initialized) {
            pendingEvents.add(new ObjectPair(eventName, params));
            return;
        }
        TalkingDataSDK.onEvent(context, eventName, params);
    }
}

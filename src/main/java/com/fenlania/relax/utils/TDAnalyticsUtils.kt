/*
 * Wraps the TalkingData SDK for event logging, holding an initialized flag and a queue of events
 * logged too early. logEvent queues each event and its params while initialize has not run, and
 * sends directly afterward. The queue is sent and cleared only in setUserId, which does nothing
 * before initialize, so early events reach the SDK once initialize and then setUserId have both
 * been called.
 */
package com.fenlania.relax.utils

import android.content.Context
import com.tendcloud.tenddata.TalkingDataSDK
import com.tendcloud.tenddata.TalkingDataSDKConfig

object TDAnalyticsUtils {
    private var isInitialized = false
    private val pendingEventsBeforeInitialization = mutableListOf<Pair<String, Map<String, Any>?>>()

    const val EVENT_CREATE_TASK = "create_task"
    const val EVENT_CREATE_GOAL = "create_goal"
    const val EVENT_SUBSCRIBE = "subscribe"
    const val EVENT_SIGN_UP = "sign_up"

    fun initialize(context: Context) {
        TalkingDataSDK.initSDK(
            context,
            "YOUR_TALKINGDATA_APP_ID",
            "tencentMyApp",
            ""
        )
        // Collection of the app list, location and Wi-Fi data is turned off before tracking
        // starts, and the flag is set last.
        val config = TalkingDataSDKConfig()
        config.setAppListEnabled(false)
        config.setLocationEnabled(false)
        config.setWifiEnabled(false)
        TalkingDataSDK.setConfig(config)
        TalkingDataSDK.startA(context)
        isInitialized = true
    }

    fun setUserId(context: Context, userId: String) {
        if (!isInitialized) return
        TalkingDataSDK.setGlobalKV("userId", userId)
        pendingEventsBeforeInitialization.forEach { (event, params) ->
            logEvent(context, event, params)
        }
        pendingEventsBeforeInitialization.clear()
    }

    fun logEvent(
        context: Context,
        event: String,
        params: Map<String, Any>? = null
    ) {
        if (isInitialized == false) {
            pendingEventsBeforeInitialization.add(Pair(event, params))
            return
        }
        TalkingDataSDK.onEvent(context, event, params)
    }
}

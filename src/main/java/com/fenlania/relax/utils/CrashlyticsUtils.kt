/*
 * Wraps Firebase Crashlytics and starts Firebase if no app exists yet. setUserId and logException
 * do nothing until initialize has set the flag, and nothing is queued.
 */
package com.fenlania.relax.utils

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsUtils {

    private var isInitialized: Boolean = false

    fun initialize(context: Context) {

        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        isInitialized = true
    }

    fun setUserId(userId: String) {

        if (!isInitialized) {
            return
        }

        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun logException(throwable: Throwable) {

        if (!isInitialized) {
            return
        }

        // Records a non-fatal report; AliPayUtils.parseTradeNo sends its parse failures here.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}

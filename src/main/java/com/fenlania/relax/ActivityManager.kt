/*
 * Keeps a list of live activities in creation order and a count of started activities, both fed by
 * the Android lifecycle callbacks once this object is registered with the Application. The start
 * count drives a one-shot foreground callback. Every resume is forwarded to the caller's callback.
 * Callers use the newest tracked activity as a Context, can check its type, or finish every
 * tracked activity at once.
 */
package com.fenlania.relax

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.fenlania.relax.activity.base.BaseActivity
import kotlin.reflect.KClass

class ActivityManager(
    private val onEnterForeground: (Activity) -> Unit,
    private val afterActivityResumed: (Activity) -> Unit,
) : Application.ActivityLifecycleCallbacks {
    /**
     * Creation order is kept, so the last element is the most recently created activity that has
     * not been destroyed yet.
     */
    private val activities = mutableListOf<Activity>()
    /**
     * Activities started but not yet stopped; it rises in onActivityStarted and falls in
     * onActivityStopped.
     */
    private var activeActivityCount = 0
    private var isAppInForeground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        afterActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // This fires only when the count goes up from zero. When moving from A to B, B starts
        // (count 1 to 2) before A stops, so no foreground event is raised.
        if (activeActivityCount == 0 && !isAppInForeground) {
            isAppInForeground = true
            onEnterForeground(activity)
        }
        activeActivityCount++
    }


    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        activeActivityCount--
        if (activeActivityCount == 0 && isAppInForeground) {
            isAppInForeground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    fun finishAllAfterCallWithLastActivityContext(call: (Context) -> Unit) {
        // The snapshot is taken before clearing because finish() later leads to
        // onActivityDestroyed, which then removes from the already empty list instead of the list
        // being walked.
        val activitiesToFinish = activities.toList()
        activities.clear()
        // The callback runs before any finish(), using the newest activity as context. With no
        // tracked activities it is not called.
        activitiesToFinish.lastOrNull()?.let { lastActivity ->
            call(lastActivity)
        }
        activitiesToFinish.forEach { activity ->
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    fun callWithLastActivityContext(call: (Context) -> Unit) {
        activities.lastOrNull()?.let {
            call(it)
        }
    }

    fun isActive(className: KClass<out BaseActivity>): Boolean {
        // isInstance(null) is false, so this returns false when no activity is tracked.
        return className.isInstance(activities.lastOrNull())
    }
}

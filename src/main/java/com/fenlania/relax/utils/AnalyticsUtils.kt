/*
 * Wraps Firebase Analytics so events can be logged at any time, and holds them back until the
 * module is ready. initialize starts Firebase if needed, enables collection and sets the shared
 * isInitialized flag. logEvent either queues an event or sends it with its string parameters
 * packed into a Bundle. Queued events are replayed only by setUserId, so the expected order is
 * initialize, then setUserId. The constants supply event names, parameter keys and source_view
 * values for logEvent.
 */
package com.fenlania.relax.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtils {

    /**
     * Set only by initialize and never reset; logEvent and setUserId both branch on it.
     */
    private var isInitialized: Boolean = false

    /**
     * Each entry is an event name with its optional parameters, kept in call order and held only
     * in memory.
     */
    private val pendingEventsBeforeInitialization = mutableListOf<Pair<String, Map<String, String>?>>()

    fun initialize(context: Context) {

        // Skips initializeApp when a Firebase app already exists, for example when
        // CrashlyticsUtils.initialize ran first.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }

        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)

        isInitialized = true
    }

    fun setUserId(context: Context, userId: String) {

        // Before initialize the user ID is dropped rather than queued, and pending events stay
        // queued.
        if (!isInitialized) {
            return
        }

        val firebaseAnalytic = FirebaseAnalytics.getInstance(context)

        firebaseAnalytic.setUserId(userId)

        // Replays the events in their original order through logEvent; isInitialized is now true,
        // so each call sends directly instead of queuing again.
        pendingEventsBeforeInitialization.forEach { (event, params) ->
            AnalyticsUtils.logEvent(
                context,
                event,
                params
            )
        }

        // Clearing after the loop stops a second setUserId call from resending the same events.
        pendingEventsBeforeInitialization.clear()
    }

    /**
     * 记录事件
     *
     * 未初始化时先暂存, 在设置用户ID时补发
     */
    @JvmStatic
    fun logEvent(context: Context, event: String, params: Map<String, String>? = null) {

        if (!isInitialized) {
            // The event reaches Firebase only when setUserId later runs after initialize.
            pendingEventsBeforeInitialization.add(Pair(event, params))
            return
        }

        val firebaseAnalytic = FirebaseAnalytics.getInstance(context)

        val bundle = Bundle()

        // Null params give an empty Bundle. For example, mapOf(PARAMETER_SOURCE_VIEW to
        // SOURCE_VIEW_CALENDAR) puts "calendar" under "source_view".
        params?.forEach { (key, value) ->
            bundle.putString(key, value)
        }

        firebaseAnalytic.logEvent(event, bundle)
    }

    /**
     * 开始新手引导
     */
    const val EVENT_START_ONBOARDING = "start_onboarding"

    /**
     * 跳过登陆
     */
    const val EVENT_SKIP_SIGN_IN_ON_FIRST_LAUNCH = "skip_sign_in_on_first_launch"

    /**
     * 注册
     */
    const val EVENT_SIGN_UP_ON_FIRST_LAUNCH = "sign_up_on_first_launch"

    /**
     * 登陆
     */
    const val EVENT_SIGN_IN_ON_FIRST_LAUNCH = "sign_in_on_first_launch"

    /**
     * 打开日历页
     */
    const val EVENT_OPEN_CALENDAR = "open_calendar"


    /**
     * 打开设置页
     */
    const val EVENT_OPEN_SETTINGS = "open_settings"

    /**
     * 打开新年促销页
     */
    const val EVENT_OPEN_NEW_YEAR_2025_PROMO = "open_newYearDiscount2025_promo_android"

    /**
     * 打开未付款用户促销页
     */
    const val EVENT_OPEN_UNPAID_USER_PROMO = "open_unpaidUserPromotionForYearPro_promo_android"

    /**
     * 打开目标列表页
     */
    const val EVENT_OPEN_GOAL_LIST = "open_goal_list"

    /**
     * 从通知打开
     */
    const val EVENT_OPEN_NOTIFICATION = "open_from_notification"

    /**
     * 完成新手引导
     */
    const val EVENT_COMPLETE_ONBOARDING = "complete_onboarding"

    /**
     * 完成任务或按数量增加
     */
    const val EVENT_COMPLETE_TASK_OR_ADD_QUANTITY = "complete_task_or_add_quantity"

    /**
     * 完成任务
     */
    const val EVENT_COMPLETE_TASK = "complete_task"

    /**
     * 按数量增加
     */
    const val EVENT_TASK_ADD_QUANTITY = "task_add_quantity"

    /**
     * 点击创建目标按钮
     */
    const val EVENT_CLICK_CREATE_GOAL = "click_create_goal_button"

    /**
     * 点击创建任务按钮
     */
    const val EVENT_CLICK_CREATE_TASK = "click_create_task_button"

    /**
     * 创建目标
     */
    const val EVENT_CREATE_GOAL = "create_goal"

    /**
     * 创建任务
     */
    const val EVENT_CREATE_TASK = "create_task"

    /**
     * 按数量完成任务
     */
    const val EVENT_TASK_QUANTITY_ON = "task_quantity_on"

    /**
     * 包含子任务的按数量完成任务
     */
    const val EVENT_TASK_QUANTITY_INCLUDE_SUBTASKS_ON = "task_quantity_include_subtasks_on"

    /**
     * 切换按数量完成任务的进度函数
     */
    const val EVENT_TASK_CHANGE_QUANTITY_PROGRESS_FUNC = "task_change_quantity_progress_func"

    /**
     * 点击按数量完成任务每日目标编辑按钮
     */
    const val EVENT_TASK_TAP_QUANTITY_DAILY_TARGET_EDIT = "task_tap_quantity_daily_target_edit"

    /**
     * 【参数 key】来源页
     */
    const val PARAMETER_SOURCE_VIEW = "source_view"

    /**
     * 【source_view】任务详情页
     */
    const val SOURCE_VIEW_TASK_DETAIL = "task_detail"

    /**
     * 【source_view】目标详情页
     */
    const val SOURCE_VIEW_GOAL_DETAIL = "goal_detail"

    /**
     * 【source_view】日历
     */
    const val SOURCE_VIEW_CALENDAR = "calendar"

    /**
     * 【source_view】日历日视图
     */
    const val SOURCE_VIEW_CALENDAR_DAY = "calendar_day"

    /**
     * 【source_view】日历月视图
     */
    const val SOURCE_VIEW_CALENDAR_MONTH = "calendar_month"

    /**
     * 【source_view】日历月视图无限任务列表
     */
    const val SOURCE_VIEW_CALENDAR_MONTH_INFINITE_TASK_LIST = "calendar_month_infinite_task_list"

    /**
     * 【参数 key】日历类型
     */
    const val PARAMETER_CALENDAR_TYPE = "calendar_type"
}

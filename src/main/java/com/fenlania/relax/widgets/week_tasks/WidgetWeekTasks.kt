/*
 * Draws a home-screen widget listing the signed-in user's to-do goals for the current week, or,
 * when there is no active subscription, a panel that opens the subscription screen when tapped.
 * Each system callback loads the session, the to-do goals and the cached plan on the main
 * dispatcher, then hands them to the shared companion routine that draws. The companion remembers
 * the last goals, plan flag, date and language, so a refresh with nothing new is skipped. A call
 * that names widget ids always redraws.
 */
package com.fenlania.relax.widgets.week_tasks

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import com.fenlania.relax.DataSource
import com.fenlania.relax.DateChangedScheduler
import com.fenlania.relax.R
import com.fenlania.relax.activity.pro_subscription.ProSubscriptionActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.utils.WeekStartUtils

import java.time.LocalDate
import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WidgetWeekTasks : AppWidgetProvider() {


    private fun getDataSource(context: Context): DataSource {
        val dataSource=DataSource(context)
        return dataSource
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // Only the resized widget's id is passed, and a non-null id array always bypasses the
        // no-change check in updateAppWidgets.
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            val session=dataSource.sessionRepository.getSession()
            // Both a missing session and a null repository result become an empty list, so the
            // widget still draws.
            val detailGoals=if (session==null) emptyList() else dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId)?:emptyList()
            val currentPlanFromCache = dataSource.subscriptionRepository.getCurrentPlanFromCache()
            // A missing cached plan or missing vip info counts as not subscribed.
            val isPro = currentPlanFromCache?.vipInfo?.available ?: false

            updateAppWidgets(context, detailGoals,isPro, intArrayOf(appWidgetId))
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        val dataSource = getDataSource(context!!)
        CoroutineScope(Dispatchers.Main).launch {
            val session=dataSource.sessionRepository.getSession()
            // When reached from onReceive, appWidgetIds is null, which lets the no-change check
            // apply and makes updateAppWidgets look up every placed instance itself.
            val detailGoals=if (session==null) emptyList() else dataSource.goalRepository.getTodoDetailGoalsByUserId(session.userId)?:emptyList()
            val currentPlanFromCache = dataSource.subscriptionRepository.getCurrentPlanFromCache()
            val isPro = currentPlanFromCache?.vipInfo?.available ?: false
            updateAppWidgets(context, detailGoals, isPro, appWidgetIds)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when(intent?.action){
            // Locale changes and the custom date action both go through onUpdate with null ids. A
            // redraw then happens only if the goals, the plan, today's date or the language
            // actually differ.
            Intent.ACTION_LOCALE_CHANGED, "ACTION_DATE_CHANGED" -> {
                onUpdate(context,null,null)
            }
        }
        // Still forwarding to the base class keeps the standard update and options broadcasts
        // reaching the overridden callbacks.
        super.onReceive(context, intent)
    }
    companion object{

        /**
         * These values are held in the companion and last only as long as the process. After a
         * restart they are null and never equal the new values, so the first call always draws.
         */
        private var prevDetailGoals: List<DetailGoal>?=null
        private var prevIsPro: Boolean?=null
        private var prevDate:LocalDate?=null
        private var prevLanguage: String?=null
        fun updateAppWidgets(context: Context, detailGoals: List<DetailGoal>, isPro: Boolean, appWidgetIds: IntArray?=null){
            // Skip redrawing when nothing has changed since the last full update
            if ((prevDetailGoals == detailGoals) &&
                (prevIsPro == isPro) &&
                (prevDate== LocalDate.now()) &&
                prevLanguage == Locale.getDefault().language &&
                appWidgetIds==null
            ) return
            // The date-change scheduling is redone only when a redraw happens, not on skipped
            // calls.
            DateChangedScheduler.schedule(context, WidgetWeekTasks::class.java)
            prevDetailGoals=detailGoals
            prevIsPro=isPro
            prevLanguage= Locale.getDefault().language
            prevDate=LocalDate.now()
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val weekStart= WeekStartUtils.getCurrentWeekStart(context)
            // The pro layout is built from today's date and the week start read from
            // WeekStartUtils.
            if (isPro){
                val appWidgetIds1=appWidgetIds?:appWidgetManager.getAppWidgetIds(ComponentName(context,
                    WidgetWeekTasks::class.java))

                appWidgetManager.updateAppWidget(appWidgetIds1, ViewUtils.updateTasksContainer(context, LocalDate.now(), detailGoals, weekStart))
            }
            else{
                val appWidgetIds1=appWidgetIds?:appWidgetManager.getAppWidgetIds(ComponentName(context,
                    WidgetWeekTasks::class.java))
                val views = RemoteViews(context.packageName, R.layout.widget_week_tasks_non_pro_content)
                // A random request code keeps this PendingIntent from matching one made earlier
                // for the same intent. FLAG_UPDATE_CURRENT matters only when such a match exists.
                val requestCode= Random.nextInt()
                val intent= ProSubscriptionActivity.getIntent(context).apply {
                    // With SINGLE_TOP, a subscription screen already at the top of its task is
                    // reused instead of stacked again.
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val pendingIntent= PendingIntent.getActivity(
                    context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                views.setOnClickPendingIntent(R.id.widgetRoot,pendingIntent)
                appWidgetManager.updateAppWidget(appWidgetIds1,views)
            }

        }

    }


}

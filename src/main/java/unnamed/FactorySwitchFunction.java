/*
 * Multi-purpose function whose kind, set once in the constructor, selects a switch branch that
 * works with the stored Context. The branches build notification and preference stores, format
 * chart labels, fall back to a localized placeholder for empty names, open screens for a UUID,
 * read the widget refresh epoch, list widget ids and load widget task collections. Callers must
 * pass the argument type the chosen branch casts to, or a ClassCastException follows.
 * Screen-opening branches return the unit value; the others return the built or looked-up object.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import com.fenlania.relax.utils.StringUtils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;

import com.github.mikephil.charting.data.Entry;
import com.fenlania.relax.R;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card.TimerDistributionByMonthCard;
import com.fenlania.relax.feature.timer.TimerActivity;
import com.fenlania.relax.feature.widgets.today_tasks.WidgetTodayTasksService;
import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService;

import java.util.Objects;
import java.util.UUID;
import unnamed.FactorySwitchFunctionTypes.NotificationScheduleActions;

public final class FactorySwitchFunction implements ResultMapper {
	public final int kind;
	public final Context context;

	public FactorySwitchFunction(Context context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	@Override
	public final Object invoke(Object argument) {
		int kind = this.kind;
		// Stays null; case 12 returns it when no matching epoch record exists.
		Long zero = null;
		var unit = UnitValue.INSTANCE;
		// Default month index for case 15 and the month passed by case 4 when its chart entry is
		// null.
		int index = 0;
		Context context = this.context;
		switch (kind) {
			case 0: {
				RefreshReason reason = (RefreshReason) argument;
				reason.getClass();
				context.getClass();
				// The replayer's reconcile and clearOwnerForRecovery methods become two function
				// references in the returned actions, both bound to this same replayer instance.
				RecordReplayer replayer = FeedbackSink.createDefaultReadReconciler(context, reason, 22);
				return new NotificationScheduleActions(new ConfigApiFunction(2, replayer, RecordReplayer.class, "reconcile", "reconcile(Ljava/lang/String;Lcom/fenlania/relax/domain/port/session/SessionIdentity;)Lcom/fenlania/relax/core/notification/effects/NotificationScheduleExecutionOutcome;", 0, 0), new ReceiverFunction(1, replayer, RecordReplayer.class, "clearOwnerForRecovery", "clearOwnerForRecovery(Lcom/fenlania/relax/domain/port/session/SessionIdentity;)Lcom/fenlania/relax/core/notification/effects/NotificationScheduleExecutionOutcome;", 0, 0));
			}
			case 1: {
				String ownerId = (String) argument;
				ownerId.getClass();
				Context applicationContext = context.getApplicationContext();
				applicationContext.getClass();
				// One preference file per owner: owner id "u1" opens "notifications_u1" with mode
				// 0, private to the app.
				String prefsName = "notifications_".concat(ownerId);
				return new SharedPrefsStore(Objects.requireNonNull(applicationContext.getSharedPreferences(prefsName, 0)));
			}
			case 2: {
				Entry entry = (Entry) argument;
				int totalMonthDays = DailyCompletionRateCard.DEFAULT_VALUE;
				// A null entry shows 0; otherwise the Y value is truncated toward zero, so 87.6
				// becomes "87%" before going into the string resource.
				String label = context.getString(R.string.task_completion_rate_x, (new StringBuilder()).append((entry != null ? (Number) Float.valueOf(entry.getY()) : Integer.valueOf(0)).intValue()).append('%').toString());
				label.getClass();
				return label;
			}
			case 3: {
				String name = (String) argument;
				Resources resources = context.getResources();
				resources.getClass();
				// Null or empty names get the localized unnamed text; cases 13, 17, 20 and 21
				// repeat this same fallback.
				if (name == null || name.length() == 0) {
					name = resources.getString(R.string.unnamed);
					name.getClass();
				}

				return name;
			}
			case 4: {
				Entry entry2 = (Entry) argument;
				int intValue = DoneGoalsCard.DEFAULT_COUNT;
				Resources resources = context.getResources();
				resources.getClass();
				// Chart X is zero-based while the month text takes X + 1, so X 0 gives month 1; a
				// null entry passes 0 instead.
				return com.fenlania.relax.utils.StringUtils.INSTANCE.getMonthText(resources, entry2 != null ? (int) entry2.getX() + 1 : index);
			}
			case 5: {
				Entry entry3 = (Entry) argument;
				int intValue3 = DoneGoalsCard.DEFAULT_COUNT;
				// Y is truncated to an int count, with 0 when there is no entry.
				String string2 = context.getString(R.string.statistics_done_goals_x, Integer.valueOf((entry3 != null ? (Number) Float.valueOf(entry3.getY()) : Integer.valueOf(0)).intValue()));
				string2.getClass();
				return string2;
			}
			case 6: {
				UUID uuid2 = (UUID) argument;
				uuid2.getClass();
				String taskEditorResultKey = CreateEditTaskActivity.TAG;
				// Branches 6 to 11 each cast the argument to a UUID, reject null, start one screen
				// or route, and return the unit value.
				TaskActions.openTaskEditor(context, uuid2);
				return unit;
			}
			case 7: {
				UUID uuid = (UUID) argument;
				uuid.getClass();
				int timerFlags = TimerActivity.DEFAULT_FLAGS;
				ProfileUtils.startTimerActivity(context, uuid);
				return unit;
			}
			case 8: {
				UUID uuid3 = (UUID) argument;
				uuid3.getClass();
				int timeLogEditorFrom = CreateEditTimeLogActivity.DEFAULT_FLAGS;
				FeedbackSink.openCreateTimeLog(context, uuid3, null, 12);
				return unit;
			}
			case 9: {
				UUID uuid4 = (UUID) argument;
				uuid4.getClass();
				String goalEditorResultKey = CreateEditGoalActivity.goalEditorResultKey;
				ScheduleSupport.openEditGoal(context, uuid4);
				return unit;
			}
			case 10: {
				UUID uuid5 = (UUID) argument;
				uuid5.getClass();
				String taskEditorResultKey = CreateEditTaskActivity.TAG;
				TaskActions.openGoalDetail(context, uuid5, null);
				return unit;
			}
			case 11: {
				UUID uuid6 = (UUID) argument;
				uuid6.getClass();
				int reviewFlags = AddGoalReviewActivity.DEFAULT_FLAGS;
				String goalId = uuid6.toString();
				goalId.getClass();
				// The route receives the goal id in its string form rather than as a UUID.
				TaskActions.launchRoute(context, goalId);
				return unit;
			}
			case 12: {
				String ownerId = (String) argument;
				ownerId.getClass();
				TaggedHandler epochStore = WidgetRefreshEpoch.INSTANCE.getEpochStore();
				OwnerEpoch record = WidgetRefreshEpoch.loadEpochStore(context);
				// A stored epoch belongs to one owner; a record for any other owner is discarded,
				// so only the matching owner's epoch is returned.
				if (record == null || !ObjectEquality.equalsNullSafe(record.ownerUserId, ownerId)) {
					record = null;
				}

				return record != null ? Long.valueOf(record.epoch) : zero;
			}
			case 13: {
				String name = (String) argument;
				Resources resources = context.getResources();
				resources.getClass();
				if (name == null || name.length() == 0) {
					name = resources.getString(R.string.unnamed);
					name.getClass();
				}

				return name;
			}
			case 14: {
				Entry entry4 = (Entry) argument;
				int totalMonthDays3 = TimerDistributionByDateCard.DEFAULT_VALUE;
				Resources resources = context.getResources();
				resources.getClass();
				// Y is truncated to an int before formatting and a null entry formats 0; the empty
				// string and false are passed as they stand.
				return com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources, entry4 != null ? (int) entry4.getY() : 0, "", false);
			}
			case 15: {
				Entry entry5 = (Entry) argument;
				int defaultValue2 = TimerDistributionByMonthCard.defaultValue;
				Resources resources = context.getResources();
				resources.getClass();
				// Unlike case 4, a null entry here still adds one, giving month 1 rather than 0.
				if (entry5 != null) {
					index = (int) entry5.getX();
				}

				return com.fenlania.relax.utils.StringUtils.INSTANCE.getMonthText(resources, index + 1);
			}
			case 16: {
				Entry entry6 = (Entry) argument;
				int defaultValue3 = TimerDistributionByMonthCard.defaultValue;
				Resources resources = context.getResources();
				resources.getClass();
				return com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources, entry6 != null ? (int) entry6.getY() : 0, "", false);
			}
			case 17: {
				String name = (String) argument;
				Resources resources = context.getResources();
				resources.getClass();
				if (name == null || name.length() == 0) {
					name = resources.getString(R.string.unnamed);
					name.getClass();
				}

				return name;
			}
			case 18: {
				WidgetConfig config = (WidgetConfig) argument;
				config.getClass();
				String preferencesName = config.preferenceFile;
				// Each widget config names its own preference file, opened with mode 0.
				return new SharedPrefsStore(Objects.requireNonNull(context.getSharedPreferences(preferencesName, 0)));
			}
			case 19: {
				DateAlarmRecord record = (DateAlarmRecord) argument;
				record.getClass();
				BuilderState registry = WidgetRegistry.INSTANCE.getRegistry();
				// Ids come from the widget class mapped from the record, so only widgets of that
				// provider are listed; the int array is then turned into a list.
				int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, WidgetRegistry.INSTANCE.widgetClassFor(record)));
				appWidgetIds.getClass();
				return ArraysKt.toList(appWidgetIds);
			}
			case 20: {
				String name = (String) argument;
				Resources resources = context.getResources();
				resources.getClass();
				if (name == null || name.length() == 0) {
					name = resources.getString(R.string.unnamed);
					name.getClass();
				}

				return name;
			}
			case 21: {
				String name = (String) argument;
				Resources resources = context.getResources();
				resources.getClass();
				if (name == null || name.length() == 0) {
					name = resources.getString(R.string.unnamed);
					name.getClass();
				}

				return name;
			}
			case 22: {
				String ownerId = (String) argument;
				// Case 22 and the default load a per-owner collection from the matching service's
				// data store; the default handles every kind not listed above, including negative
				// ones.
				return (WidgetTodayTasksCollection) WidgetTodayTasksService.dataStore.load(context, ownerId);
			}
			default: {
				String ownerId = (String) argument;
				return (WidgetTodayTodoTasksCollection) WidgetTodayTodoTasksService.dataStore.load(context, ownerId);
			}
		}
	}
}

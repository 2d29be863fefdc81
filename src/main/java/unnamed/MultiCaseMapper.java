/*
 * Applies one small mapping to a single input, chosen by caseId. The mappings cover type checks on
 * editor and review effects, key=value formatting, a SQL query for a named table, goal and task
 * ids read from deep-link extras, logging of session changes and effect failures, launching the
 * onboarding and agreement screens, values read from a task tree, and state holders built from
 * view-model creation extras. invoke casts the input to the type its case expects, so a wrong
 * input type throws ClassCastException. A caseId outside 0 to 28 falls through to the filter-event
 * check.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenlania.relax.Application;
import com.fenlania.relax.feature.add_goal_review.AddGoalReviewActivity;
import com.fenlania.relax.feature.agreement.AgreementActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateEditGoalActivity;
import com.fenlania.relax.feature.create_edit_goal.CreateGoalBasicInfoActivity;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.feature.create_edit_task.CreateEditTaskActivity;
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity;
import com.fenlania.relax.feature.onboarding.OnboardingActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import unnamed.MultiCaseMapperTypes.SessionConstants;
import unnamed.MultiCaseMapperTypes.StatisticsPeriodState;

// Bundles several small single-argument mappings; caseId selects the one that runs.
public final class MultiCaseMapper implements ResultMapper {
   /**
    * Set once in the constructor; for example, new MultiCaseMapper(26) is the corruption handler
    * that SessionProviderFactory passes to the session configs store.
    */
   public final int caseId;

   public MultiCaseMapper(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.caseId) {
      case 0:
         return isReviewCloseEffect((GoalReviewEffect)input);
      case 1:
         return formatEntry((Map.Entry)input);
      case 2:
         return formatParameterEntry((Map.Entry)input);
      case 3:
         return selectUserVersionsQuery((String)input);
      case 4:
         return emptyResult((Map)input);
      case 5:
         return goalRoute((Map)input);
      case 6:
         return startTimerAction((Map)input);
      case 7:
         return logSessionChange((AccountState3)input);
      case 8:
         return openOnboarding((Context)input);
      case 9:
         return openAgreement((Context)input);
      case 10:
         return rootTasks((GoalDetail)input);
      case 11:
         return logCompletedGoalsFailure((EffectFailure)input);
      case 12:
         return asDispatcher((CoroutineContext.Element)input);
      case 13:
         return isGoalFormFinish((GoalFormAction)input);
      case 14:
         return isFormEffects((LogFormAction)input);
      case 15:
         return isTaskEditorFinish((TaskEditorInteraction)input);
      case 16:
         return isTimeLogDismiss((TimeLogEditorEffect)input);
      case 17:
         return isEmptyStep((GoalCreationBasicEffect)input);
      case 18:
         return ignoreSideEffect((SideEffect)input);
      case 19:
         return statisticsPeriodState((CreationExtras)input);
      case 20:
         return formatHexByte((Byte)input);
      case 21:
         return dateStateHolder((CreationExtras)input);
      case 22:
         return requestValue((ParameterIdentity)input);
      case 23:
         return quantityCalculator((DetailTaskTree)input);
      case 24:
         return rateCalculator((DetailTaskTree)input);
      case 25:
         return taskProgress((DetailTaskTree)input);
      case 26:
         return handleCorruption((CauseWrappingIOException)input);
      case 27:
         return logGoalDetailsFailure((ReportFailure)input);
      case 28:
         return isNotIdle((FilterState)input);
      default:
         return isNotNone((FilterEvent)input);
      }
   }

   /**
    * True only for a GoalReviewClose effect; a null effect gives false because instanceof rejects
    * null.
    */
   private static boolean isReviewCloseEffect(GoalReviewEffect effect) {
      int flags = AddGoalReviewActivity.DEFAULT_FLAGS;
      boolean closes;
      if(effect instanceof GoalReviewClose) {
         closes = true;
      } else {
         closes = false;
      }

      return closes;
   }

   /**
    * Joins key and value as "key=value", so key "a" with value "1" gives "a=1"; a null value
    * prints as "null", and a key or value that is not a String throws ClassCastException.
    */
   private static String formatEntry(Map.Entry entry) {
      String text = (String)entry.getKey() + "=" + (String)entry.getValue();
      return text;
   }

   /**
    * Same "key=value" format as formatEntry, kept as its own case 2.
    */
   private static String formatParameterEntry(Map.Entry entry) {
      String text = (String)entry.getKey() + "=" + (String)entry.getValue();
      return text;
   }

   /**
    * Builds a query that reads userId and clientVersion from the named table and wraps the name in
    * backticks; for "users" it gives SELECT `userId`, `clientVersion` FROM `users`.
    */
   private static String selectUserVersionsQuery(String tableName) {
      StringBuilder builder = new StringBuilder("SELECT `userId`, `clientVersion` FROM `");
      String query = builder.append(tableName).append('`').toString();
      return query;
   }

   /**
    * Ignores the map and returns the EmptyResult singleton.
    */
   private static EmptyResult emptyResult(Map params) {
      return EmptyResult.INSTANCE;
   }

   /**
    * Reads the "goalId" extra and returns a GoalRoute only when the extra is present and
    * DeepLinks.parseUuid returns non-null for it; otherwise the result is null, and a non-String
    * extra throws ClassCastException.
    */
   private static GoalRoute goalRoute(Map extras) {
      String goalId = (String)extras.get("goalId");
      GoalRoute route;
      if(goalId != null) {
         String parsedId = DeepLinks.parseUuid(goalId);
         if(parsedId != null) {
            route = new GoalRoute(parsedId);
         } else {
            route = null;
         }
      } else {
         route = null;
      }

      return route;
   }

   /**
    * Same pattern as goalRoute, using the "taskId" extra to build a StartTimerAction or return
    * null.
    */
   private static StartTimerAction startTimerAction(Map extras) {
      String taskId = (String)extras.get("taskId");
      StartTimerAction action;
      if(taskId != null) {
         String parsedId = DeepLinks.parseUuid(taskId);
         if(parsedId != null) {
            action = new StartTimerAction(parsedId);
         } else {
            action = null;
         }
      } else {
         action = null;
      }

      return action;
   }

   /**
    * Logs an info line describing the new session: a LoggedInState appears as
    * Normal(ownerHash=...), a state equal to SubscribedState.INSTANCE as Visitor, and null as
    * "null". Any other non-null state throws NoWhenBranchMatchedException before anything is
    * logged.
    */
   private static UnitValue logSessionChange(AccountState3 session) {
      int flags = Application.DEFAULT_STATE;
      int version = SessionConstants.VERSION;
      String description;
      if(session instanceof LoggedInState) {
         ThreadLocal digestHolder = SyncDiagnostics.currentContext;
         StringBuilder builder = new StringBuilder("Normal(ownerHash=");
         // Only the output of SyncDiagnostics.sha256Truncated for the user id goes into the log
         // line, not the id itself.
         String ownerHash = SyncDiagnostics.sha256Truncated(((LoggedInState)session).getUserId());
         description = builder.append(ownerHash).append(')').toString();
      } else if(ObjectEquality.equalsNullSafe(session, SubscribedState.INSTANCE)) {
         description = "Visitor";
      } else {
         if(session != null) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         description = "null";
      }

      AppUtilsKt.logInfo("Application - session changed: ".concat(description));
      return UnitValue.INSTANCE;
   }

   /**
    * Starts OnboardingActivity with an explicit intent and a null options bundle, then returns
    * Unit.
    */
   private static UnitValue openOnboarding(Context context) {
      int flags = Application.DEFAULT_STATE;
      List routes = OnboardingActivity.STEP_NAMES;
      context.startActivity(new Intent(context, OnboardingActivity.class), null);
      return UnitValue.INSTANCE;
   }

   /**
    * Starts AgreementActivity the same way as openOnboarding.
    */
   private static UnitValue openAgreement(Context context) {
      int flags = Application.DEFAULT_STATE;
      int agreementFlags = AgreementActivity.DEFAULT_STATE;
      Intent intent = new Intent(context, AgreementActivity.class);
      context.startActivity(intent, null);
      return UnitValue.INSTANCE;
   }

   /**
    * Returns the goal's root tasks as they are.
    */
   private static Object rootTasks(GoalDetail goal) {
      return goal.getRootTasks();
   }

   /**
    * Logs the failure's string form at error level.
    */
   private static UnitValue logCompletedGoalsFailure(EffectFailure failure) {
      AppUtilsKt.logError("Completed goals effect failure: " + failure);
      return UnitValue.INSTANCE;
   }

   /**
    * Narrows a coroutine context element to a Dispatcher, returning null for any other element.
    */
   private static Dispatcher asDispatcher(CoroutineContext.Element element) {
      boolean isDispatcher = element instanceof Dispatcher;
      Dispatcher dispatcher;
      if(isDispatcher) {
         dispatcher = (Dispatcher)element;
      } else {
         dispatcher = null;
      }

      return dispatcher;
   }

   private static boolean isGoalFormFinish(GoalFormAction action) {
      String tag = CreateEditGoalActivity.goalEditorResultKey;
      boolean finishes;
      // A Ticket or an OpenGoalDetails finishes the goal form.
      if(action instanceof Ticket) {
         finishes = true;
      } else {
         finishes = false;
      }

      if(!finishes) {
         finishes = action instanceof OpenGoalDetails;
      }

      return finishes;
   }

   /**
    * True only for a FormEffects action.
    */
   private static boolean isFormEffects(LogFormAction action) {
      int flags = CreateEditQuantityLogActivity.DEFAULT_FLAG;
      boolean matches;
      if(action instanceof FormEffects) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   private static boolean isTaskEditorFinish(TaskEditorInteraction action) {
      String tag = CreateEditTaskActivity.TAG;
      boolean finishes;
      // A save, or the closing effect, ends the task editor.
      if(action instanceof TaskSavedCommand) {
         finishes = true;
      } else {
         finishes = false;
      }

      if(!finishes) {
         finishes = action instanceof NoopEffect;
      }

      return finishes;
   }

   /**
    * True only for a TimerLogClose effect.
    */
   private static boolean isTimeLogDismiss(TimeLogEditorEffect effect) {
      int flags = CreateEditTimeLogActivity.DEFAULT_FLAGS;
      boolean dismisses;
      if(effect instanceof TimerLogClose) {
         dismisses = true;
      } else {
         dismisses = false;
      }

      return dismisses;
   }

   /**
    * True only for an EmptyStep effect.
    */
   private static boolean isEmptyStep(GoalCreationBasicEffect effect) {
      int flags = CreateGoalBasicInfoActivity.INITIAL_INDEX;
      boolean empty;
      if(effect instanceof EmptyStep) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   /**
    * Discards the side effect and returns Unit.
    */
   private static UnitValue ignoreSideEffect(SideEffect effect) {
      return UnitValue.INSTANCE;
   }

   /**
    * Looks up the entry stored under StatisticsPeriodState.KEY in the creation extras and wraps
    * it; a missing entry passes null to the constructor, and an entry of another type throws
    * ClassCastException.
    */
   private static StatisticsPeriodState statisticsPeriodState(CreationExtras cache) {
      Object key = StatisticsPeriodState.KEY;
      Object value = cache.get(StatisticsPeriodState.KEY);
      return new StatisticsPeriodState((StatisticsPeriodViewModel)value);
   }

   private static String formatHexByte(Byte value) {
      // Formats one byte as two lowercase hex digits, so 10 gives "0a"; %x prints a negative Byte
      // as its unsigned 8-bit value, so -1 gives "ff".
      String text = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
      return text;
   }

   /**
    * Same lookup as statisticsPeriodState, under DateStateHolder.FORMATTER, with the value cast to
    * LocalDate.
    */
   private static DateStateHolder dateStateHolder(CreationExtras cache) {
      Object key = DateStateHolder.FORMATTER;
      Object value = cache.get(DateStateHolder.FORMATTER);
      return new DateStateHolder((LocalDate)value);
   }

   /**
    * Returns the value of a RequestValue or the sentinel of a ParameterKey; any other
    * ParameterIdentity, or null, throws NoWhenBranchMatchedException.
    */
   private static Object requestValue(ParameterIdentity context) {
      Object value = null;
      if(context instanceof RequestValue) {
         value = ((RequestValue)context).value;
      } else if(context instanceof ParameterKey) {
         value = ((ParameterKey)context).sentinel;
      } else {
         throw new kotlin.NoWhenBranchMatchedException();
      }

      return value;
   }

   private static Object quantityCalculator(DetailTaskTree tree) {
      return tree.getQuantityCalculator();
   }

   /**
    * Returns the value from the tree's rateCalculator holder, cast to RateCalculator.
    */
   private static RateCalculator rateCalculator(DetailTaskTree tree) {
      return (RateCalculator)tree.rateCalculator.getValue();
   }

   /**
    * Returns the value from the tree's lazyResult19 holder, cast to TaskProgress.
    */
   private static TaskProgress taskProgress(DetailTaskTree tree) {
      return (TaskProgress)tree.lazyResult19.getValue();
   }

   /**
    * Acts as the corruption handler for the session configs store: it logs a warning together with
    * the exception and returns the empty session config, which ReplaceFileCorruptionHandler then
    * writes in place of the unreadable data.
    */
   private static Object handleCorruption(CauseWrappingIOException exception) {
      Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
      return ComponentHolder.emptySessionConfig;
   }

   /**
    * Logs only the report's failure field at error level.
    */
   private static UnitValue logGoalDetailsFailure(ReportFailure report) {
      AppUtilsKt.logError("Goal details effect failure: " + report.failure);
      return UnitValue.INSTANCE;
   }

   /**
    * True for any filter state that is not equal to FilterStateIdle.INSTANCE.
    */
   private static boolean isNotIdle(FilterState state) {
      boolean active;
      if(!state.equals(FilterStateIdle.INSTANCE)) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   /**
    * True for any filter event that is not equal to FilterEventNone.INSTANCE.
    */
   private static boolean isNotNone(FilterEvent event) {
      boolean present;
      if(!event.equals(FilterEventNone.INSTANCE)) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}

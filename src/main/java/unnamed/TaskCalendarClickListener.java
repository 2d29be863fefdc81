/*
 * Click handler shared by two TaskCalendarFragment controls, with kind choosing the behaviour.
 * Kind 0 switches the calendar view mode through the view model and logs which mode is now open.
 * Any other kind picks a goal and either shows an alert when none fits or, if the task limit
 * allows, launches task creation for that goal dated from the calendar state. Everything is read
 * from the fragment and its view model at click time.
 */
package unnamed;


import kotlin.collections.EmptyList;
import android.content.Context;
import android.view.View;

import com.fenlania.relax.R;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class TaskCalendarClickListener implements View.OnClickListener {
    /**
     * 0 selects the mode toggle; every other value selects task creation.
     */
    public final int kind;
    public final TaskCalendarFragment fragment;

    public TaskCalendarClickListener(TaskCalendarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean isPro = true;
        TaskCalendarFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The toggle runs only when both the month and week calendars are bound; otherwise
                // the click does nothing.
                if (fragment.monthCalendarBound && fragment.weekCalendarBound) {
                    TasksCalendar statusMessage = fragment.getViewModel().dispatch(new ToggleMode(Objects.requireNonNull(LocalDate.now())));
                    boolean initialized = AnalyticsUtils.initialized;
                    Context context = fragment.requireContext();
                    Map map = new LinkedHashMap<>();
                    // The ordinal of the mode returned by dispatch picks the logged type: 0 gives
                    // calendar_day, 1 gives calendar_month, and any other ordinal goes to
                    // ErrorReporter.throwDefault and returns without logging.
                    int ordinal = statusMessage.mode.ordinal();
                    String value;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.throwDefault();
                            return;
                        }
                        value = "calendar_month";
                    } else {
                        value = "calendar_day";
                    }
                    map.put("calendar_type", value);
                    AnalyticsUtils.logEvent(context, "open_calendar", map);
                }
                return;
            default: {
                DailyNotifier dailyNotifier = fragment.getViewModel();
                SessionVisitorService sessionVisitor = dailyNotifier.sessionVisitor;
                SessionPublisher sessionPublisher = sessionVisitor.getSessionStore();
                SharedPrefsStore prefsStore = sessionPublisher.sessionPrefs();
                // UUID.fromString throws IllegalArgumentException if the stored text is not a
                // valid UUID string.
                String storedId = prefsStore.prefs.getString("PREV_SELECTED_GOAL_ID", null);
                UUID selectedId;
                if (storedId != null) {
                    selectedId = UUID.fromString(storedId);
                } else {
                    selectedId = null;
                }
                Iterable goals = (List) dailyNotifier.goals.getValue();
                // A missing goals value is treated as an empty list, so no goal is found and the
                // alert is shown.
                if (goals == null) {
                    goals = EmptyList.INSTANCE;
                }
                LocalDate today = LocalDate.now();
                // Prefer the previously selected goal, otherwise the first goal still open today.
                GoalDetail detail;
                found: {
                    if (selectedId != null) {
                        Iterator iterator = goals.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!ObjectEquality.equalsNullSafe(((GoalDetail) candidate).goal.getId(), selectedId));
                        detail = (GoalDetail) candidate;
                        if (detail != null) {
                            break found;
                        }
                    }
                    // Reached when no id is stored or no goal has that id; the remembered goal
                    // itself is used even if it is inactive or finished, because these checks
                    // apply only to this fallback search.
                    Iterator iterator = goals.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            GoalDetail goalDetail = (GoalDetail) candidate;
                            if (goalDetail.isInactive() || goalDetail.isFinishedOn(today)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        detail = (GoalDetail) candidate;
                        break;
                    }
                }

                // The positive button starts goal creation through FragmentClickHandler kind 4 and
                // is tinted blue, while the cancel button has no listener.
                if (detail == null) {
                    SharedAlertDialog insetAlpha = new SharedAlertDialog(fragment.requireContext());
                    String chilePassport = fragment.getString(R.string.no_active_goal_alert_title);
                    insetAlpha.setTitleAndMessage(chilePassport, fragment.getString(R.string.no_active_goal_alert_content));
                    insetAlpha.setButton(-2, fragment.getString(R.string.cancel), null);
                    insetAlpha.setButton(-1, fragment.getString(R.string.create_goal_action), new FragmentClickHandler(4, fragment));
                    insetAlpha.setButtonTextColor(-1, insetAlpha.getContext().getColor(R.color.blue));
                    insetAlpha.show();
                } else {
                    Context requireContext = fragment.requireContext();
                    androidx.fragment.app.FragmentManager activity = fragment.getParentFragmentManager();
                    int taskCount = 0;
                    // isPro starts true and is cleared only when the current pro status is off.
                    if (!fragment.getViewModel().proStatus.current()) {
                        isPro = false;
                    }
                    // The limit counts tasks across every goal, not just the chosen one; a null
                    // goals value counts as zero tasks.
                    Iterable taskGoals = (List) fragment.getViewModel().goals.getValue();
                    if (taskGoals != null) {
                        for (GoalDetail goalDetail : (Iterable<GoalDetail>) taskGoals) {
                            taskCount += goalDetail.getTasks().size();
                        }
                    }
                    // Creation starts only when checkTaskLimit returns true; otherwise the click
                    // ends here.
                    if (ScheduleSupport.Companion.checkTaskLimit(requireContext, activity, isPro, taskCount)) {
                        Object state = fragment.getViewModel().calendarState.getValue();
                        if (state != null) {
                            TasksCalendar dailyNotifierState = (TasksCalendar) state;
                            // In WEEK mode the new task uses the calendar's selected date, and in
                            // any other mode today's date; a null calendar state throws instead of
                            // launching.
                            fragment.activityLauncherHolder.launch(new CreateEditTaskArgs(EditMode.Create, null, detail.goal.getId().toString(), null,
                                    (dailyNotifierState.mode == ViewRange.WEEK ? dailyNotifierState.date : LocalDate.now()).toString(), true, "calendar"),
                                    null);
                        } else {
                            CoroutineErrors.throwIllegalState("Required value was null.");
                        }
                    }
                }
                return;
            }
        }
    }
}

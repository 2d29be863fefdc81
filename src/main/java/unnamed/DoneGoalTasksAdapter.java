/*
 * Feeds a RecyclerView list of finished goal entries that mixes three row kinds: year headers
 * (EntryCounted, view type 0), task cards (TaskRecord, type 1) and day-range titles (EntryDated,
 * type 2). getItemViewType picks the type from the entry's class, and onCreateViewHolder inflates
 * and checks the matching layout. onBindViewHolder then casts the holder back and fills it, so
 * these three mappings must stay in step. Every task-card holder receives the same host activity
 * and the taskCardHandler built in the constructor, while keeping its own screenState with a
 * popup, an event bus and a helper that has a release step. Binding a different task and recycling
 * a card both tear down that per-holder state, so nothing from an earlier task carries into the
 * next one.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import com.fenlania.relax.utils.StringUtils;
import unnamed.DoneGoalTasksAdapterTypes.ObjectHolder;
import unnamed.DoneGoalTasksAdapterTypes.CallbackDispatcher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.UUID;

public final class DoneGoalTasksAdapter extends BaseListAdapter {
    public final FragmentActivity host;
    public final DelegatingHandler callback;
    /**
     * One handler shared by every task-card holder; it is built with this adapter as its argument
     * and handed to each holder in onCreateViewHolder.
     */
    public final ObjectHolder taskCardHandler;

    public DoneGoalTasksAdapter(final FragmentActivity host, final DelegatingHandler callback) {
        super(new ItemComparator(15));
        this.host = host;
        this.callback = callback;
        // initItems runs before taskCardHandler is assigned, so anything it reaches sees that
        // final field as null.
        this.initItems();
        this.taskCardHandler = new ObjectHolder(29, this);
    }

    @Override
    public final long getItemId(final int n) {
        // Row ids come from the entry's own stable id, not from its position, so an entry keeps
        // its id when rows move.
        return ((EntryEvent) this.getItem(n)).getStableId();
    }

    @Override
    public final int getItemViewType(final int n) {
        // The number returned here is the viewType that onCreateViewHolder switches on; an entry
        // of any other class goes to ErrorThrower.throwDefault, and the trailing return 0 is
        // reached only if that call returns.
        final EntryEvent entryEvent = (EntryEvent) this.getItem(n);
        if (entryEvent instanceof TaskRecord) {
            return 1;
        }
        if (entryEvent instanceof EntryDated) {
            return 2;
        }
        if (entryEvent instanceof EntryCounted) {
            return 0;
        }
        ErrorThrower.throwDefault();
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder baseTaskCardPresenter, final int position) {
        // Branches on the entry class; the holder cast in each branch holds only because
        // onCreateViewHolder built that holder for the same view type.
        final EntryEvent entryEvent = (EntryEvent) this.getItem(position);
        if (entryEvent instanceof TaskRecord) {
            final RoutedItemHolder itemHolder = (RoutedItemHolder) baseTaskCardPresenter;
            final TaskRecord taskRecord = (TaskRecord) entryEvent;
            final EntryKey record = taskRecord.content;
            final ComponentContainerHelper screenState = itemHolder.screenState;
            final TaskRecord presenter = itemHolder.presenter;
            screenState.getClass();
            final UUID key = taskRecord.key;
            // When this holder last showed a task with a different key, the helper is released
            // before the new task is bound; on the first bind presenter is null and nothing is
            // released.
            if (presenter != null && !ObjectEquality.equalsNullSafe(presenter.key, key)) {
                ((ChartLifecycleHelper) screenState.tertiaryField).release();
            }
            final PopupWindow senaryField = (AnchoredPopup) screenState.senaryField;
            // The popup counts as open only when one exists and is currently on screen.
            final boolean showing = senaryField != null && senaryField.isShowing();
            String dateText = null;
            final UUID previousKey = presenter != null ? presenter.key : null;
            // Keys for the old and new binding combine task key, content and popup snapshot; the
            // open popup is closed only when both keys are non-null and the two PopupKeys are not
            // equal.
            final PopupKey objA = new PopupKey(previousKey, presenter != null ? presenter.content : null, presenter != null ? presenter.popupSnapshot : null);
            final PopupKey objB = new PopupKey(key, record, taskRecord.popupSnapshot);
            // Close a popup that still shows the content of another task
            if (showing && previousKey != null && key != null ? !objA.equals(objB) : false) {
                final AnchoredPopup senaryField2 = (AnchoredPopup) screenState.senaryField;
                if (senaryField2 != null) {
                    senaryField2.dismiss();
                }
                // Clearing the field means later binds and the recycle step see no popup to
                // dismiss.
                screenState.senaryField = null;
            }
            // Stores the new task as presenter, which the next bind compares against and
            // onViewRecycled clears.
            itemHolder.presenter = taskRecord;
            final TaskDetailsCardActionBinding value = taskRecord.actionBinding;
            ((GoalEventsBus) screenState.quinaryField).bind(value);
            final CallbackDispatcher layoutBinding = itemHolder.layoutBinding;
            final Context context = (Context) layoutBinding.context;
            final DetailTaskTree taskTree = record.task;
            final CrashReportManager views = (CrashReportManager) layoutBinding.views;
            final TextView titleView = (TextView) views.nativeReportsDir;
            final TextView dateInfoView = (TextView) views.rootDir;
            final TextView timerInfoView = (TextView) views.priorityReportsDir;
            final Resources resources = ((RelativeLayout) views.appId).getResources();
            resources.getClass();
            titleView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resources, taskTree.task.getTitle()));
            final int count = record.count;
            // Timer text shows only for a positive count; zero or a negative count hides the view
            // (8 is View.GONE, 0 is View.VISIBLE).
            if (count > 0) {
                timerInfoView.setVisibility(0);
                final Resources resources2 = context.getResources();
                resources2.getClass();
                timerInfoView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources2, count, " ", true));
            }
            else {
                timerInfoView.setVisibility(8);
            }
            context.getClass();
            // The date range is formatted relative to today in the system time zone, using the
            // language tag of the first configured locale.
            final LocalDate now = LocalDate.now();
            now.getClass();
            final ZoneId systemDefault = ZoneId.systemDefault();
            systemDefault.getClass();
            final String toLanguageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            toLanguageTag.getClass();
            final String formatted = TaskDecoderBase.formatDateRange(context, taskTree, now, systemDefault, toLanguageTag);
            // An empty result counts as no date: dateText stays null and the date view is hidden.
            if (formatted.length() > 0) {
                dateText = formatted;
            }
            // The loop icon below needs both an enabled task and a date text; the status icon
            // checks done before quit and falls back to the undo image when neither holds.
            dateInfoView.setVisibility(dateText == null ? 8 : 0);
            dateInfoView.setText(dateText);
            ((ImageView) views.openSessionsDir).setVisibility(!taskTree.isEnabled() || dateText == null ? 8 : 0);
            ((ImageView) views.baseDir)
                    .setImageResource(taskTree.isDone() ? R.drawable.ic_completed_goal_task_status_done
                    : taskTree.isQuit() ? R.drawable.ic_completed_goal_task_status_quit
                    : R.drawable.ic_completed_goal_task_status_undo);
            return;
        }
        if (entryEvent instanceof EntryDated) {
            final DayTitleHolder dayTitleHolder = (DayTitleHolder) baseTaskCardPresenter;
            final EntryDated entryDated = (EntryDated) entryEvent;
            final LocalDate start = entryDated.start;
            final TextView binding = (TextView) dayTitleHolder.binding.payload;
            final StringBuilder builder = new StringBuilder();
            final LocalDate end = entryDated.end;
            final String toLanguageTag2 = dayTitleHolder.context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
            toLanguageTag2.getClass();
            final DateTimeUtils utils = DateTimeUtils.INSTANCE;
            // The start date uses the month-day form for the first locale when isSameYear holds
            // for start and end, otherwise the default format; the parenthesised today label is
            // appended only when start equals end.
            binding.setText(builder.append(DateTimeUtils.isSameYear(start, end) ? DateTimeUtils.formatMonthDay(toLanguageTag2, start) : DateTimeUtils.formatDefault(start))
                    .append(start.equals(end)
                    ? binding.getContext().getString(R.string.parentheses, binding.getContext().getString(R.string.today)) : "")
                    .toString());
            return;
        }
        if (entryEvent instanceof EntryCounted) {
            final LinearViewHolder linearViewHolder = (LinearViewHolder) baseTaskCardPresenter;
            final EntryCounted entryCounted = (EntryCounted) entryEvent;
            final int year = entryCounted.year;
            // The year header shows the this_year string when the entry's year equals its
            // currentYear, otherwise the year as plain digits.
            final DoneGoalYearTitleBinding binding2 = linearViewHolder.binding;
            ((TextView) binding2.yearText)
                    .setText(year == entryCounted.currentYear ? ((LinearLayout) binding2.container).getContext().getString(R.string.this_year)
                    : String.valueOf(year));
            return;
        }
        ErrorThrower.throwDefault();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflates by view type: 2 is the day title, 1 the task card, 0 the year title; any other
        // number throws with the number appended to the message.
        if (n != 0) {
            if (n != 1) {
                if (n == 2) {
                    final View inflate = HashCombiner.inflate(viewGroup, R.layout.feature_goal_details_fragment_done_goal_day_title, viewGroup, false);
                    if (inflate != null) {
                        // The day-title layout's root must itself be the TextView that binding
                        // later fills.
                        final TextView textView = (TextView) inflate;
                        return new DayTitleHolder(new ObjectHolder(16, textView));
                    }
                    Intrinsics.throwJavaNpe("rootView");
                    return null;
                }
                ErrorHelper.throwIllegalStateWithIndexText(n, "Unsupported done goal task list view type: ");
                return null;
            }
            final View inflate2 = HashCombiner.inflate(viewGroup, R.layout.feature_goal_details_fragment_done_goal_task_card, viewGroup, false);
            // missingId always holds the id of the child being looked up next, so the exception at
            // the end names the first child that was absent.
            int missingId = R.id.dateInfo;
            final TextView dateInfo = (TextView) ViewBindings.findChildViewById(inflate2, R.id.dateInfo);
            if (dateInfo != null) {
                missingId = R.id.icon;
                final ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.icon);
                if (icon != null) {
                    missingId = R.id.loopIcon;
                    final ImageView loopIcon = (ImageView) ViewBindings.findChildViewById(inflate2, R.id.loopIcon);
                    if (loopIcon != null) {
                        missingId = R.id.mainContainer;
                        final RelativeLayout mainContainer = (RelativeLayout) ViewBindings.findChildViewById(inflate2, R.id.mainContainer);
                        if (mainContainer != null) {
                            missingId = R.id.timerInfo;
                            final TextView timerInfo = (TextView) ViewBindings.findChildViewById(inflate2, R.id.timerInfo);
                            if (timerInfo != null) {
                                missingId = R.id.title;
                                final TextView title = (TextView) ViewBindings.findChildViewById(inflate2, R.id.title);
                                if (title != null) {
                                    final RelativeLayout root = (RelativeLayout) inflate2;
                                    final CrashReportManager views = new CrashReportManager(root, dateInfo, icon, loopIcon, mainContainer, timerInfo, title, 1);
                                    final ObjectHolder handler = this.taskCardHandler;
                                    final FragmentActivity host = this.host;
                                    // Every card holder gets the same host and the shared
                                    // taskCardHandler.
                                    return new RoutedItemHolder(host, views, handler);
                                }
                            }
                        }
                    }
                }
            }
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            return null;
        }
        final View inflate3 = HashCombiner.inflate(viewGroup, R.layout.feature_goal_details_fragment_done_goal_year_title, viewGroup, false);
        // The year layout needs a child with id year; without it creation throws with that id's
        // resource name.
        final TextView yearView = (TextView) ViewBindings.findChildViewById(inflate3, R.id.year);
        if (yearView != null) {
            return new LinearViewHolder(new DoneGoalYearTitleBinding((LinearLayout) inflate3, yearView));
        }
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.year)));
        return null;
    }

    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Only task cards hold state to clean up; header holders are left as they are.
        if (holder instanceof RoutedItemHolder) {
            final RoutedItemHolder routedItemHolder = (RoutedItemHolder) holder;
            // Teardown mirrors the bind path: release the helper, dismiss and drop any popup,
            // clear presenter so the next bind has nothing to compare against, and unbind the
            // event bus.
            final ComponentContainerHelper screenState = routedItemHolder.screenState;
            ((ChartLifecycleHelper) screenState.tertiaryField).release();
            final AnchoredPopup senaryField = (AnchoredPopup) screenState.senaryField;
            if (senaryField != null) {
                senaryField.dismiss();
            }
            screenState.senaryField = null;
            routedItemHolder.presenter = null;
            ((GoalEventsBus) screenState.quinaryField).unbind();
        }
    }
}

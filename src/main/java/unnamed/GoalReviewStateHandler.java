/*
 * Callback bound to a DoneGoalFragment, whose kind picks what invoke does with its argument. Kind
 * 0 takes a GoalDetailsRenderState and renders the done-goal review. Without Done-tab content, it
 * bumps the fragment's generation, clears the selection holder, the pending render task and the
 * adapter list, and blanks or hides every bound view. With content, it fills the emoji, review
 * text, totals, date range and tab labels, highlights the tab for the current state, and converts
 * the rows into adapter items submitted with a completion callback. Any other kind forwards a
 * TaskActionRequest to the fragment's action sender.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class GoalReviewStateHandler implements ResultMapper {
    /**
     * Selects the branch in invoke: 0 renders the review state, and every other value forwards
     * task actions.
     */
    public final int kind;
    public final DoneGoalFragment fragment;

    public GoalReviewStateHandler(DoneGoalFragment doneGoalFragment, int i) {
        this.kind = i;
        this.fragment = doneGoalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DoneGoalFragment doneGoalFragment = this.fragment;
                TaggedHolder pendingListSwap = doneGoalFragment.selection;
                GoalDetailsRenderState screenState = (GoalDetailsRenderState) obj;
                // getClass() serves as a null check throughout this class: a null reference throws
                // NullPointerException before any field is read.
                screenState.getClass();
                GoalDetailsAvailableProjection available = screenState.available;
                // Only content for the Done tab counts. A projection that selects another tab is
                // treated exactly like a missing one, so the reset branch runs.
                if (available == null || available.selectedContent != GoalContentTab.Done) {
                    available = null;
                }
                if (available == null) {
                    // Incrementing generation makes the value captured by any earlier
                    // ListSubmitCallback differ from the fragment's current one.
                    doneGoalFragment.generation += 1L;
                    // Both slots of the shared selection holder are emptied; the render branch
                    // later passes this same holder to TaggedHolder.resolveChange.
                    pendingListSwap.primary = null;
                    pendingListSwap.secondary = null;
                    doneGoalFragment.jobSlot.applyPendingStates();
                    doneGoalFragment.renderTask = null;
                    doneGoalFragment.cachedFlag = null;
                    // The list is emptied only when an adapter exists. With no adapter this step
                    // is skipped, and the view resets below still run.
                    DoneGoalTasksAdapter taskListAdapter = doneGoalFragment.adapter;
                    if (taskListAdapter != null) {
                        taskListAdapter.submitList(EmptyList.INSTANCE);
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE, the two values used
                    // throughout this method.
                    doneGoalFragment.binding.getClass();
                    ((RecyclerView) doneGoalFragment.binding.taskList).setVisibility(8);
                    doneGoalFragment.binding.getClass();
                    ((LinearLayout) doneGoalFragment.binding.placeholder).setVisibility(8);
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.emoji).setText("");
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.emoji).setVisibility(8);
                    doneGoalFragment.binding.getClass();
                    ((ImageView) doneGoalFragment.binding.emojiPlaceholder).setVisibility(8);
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.reviewText).setText("");
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.totalDays).setText("");
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.totalTimer).setText("");
                    doneGoalFragment.binding.getClass();
                    ((LinearLayout) doneGoalFragment.binding.totalTimerContainer).setVisibility(8);
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.dateInfo).setText("");
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.dateInfo).setVisibility(8);
                    // The tab labels are blanked as well, so no counts from an earlier render stay
                    // visible.
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.doneTab).setText("");
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.undoTab).setText("");
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.quitTab).setText("");
                } else {
                    GoalDetailsContent review = available.done;
                    // routeGeneration is read once and placed into the action binding of every
                    // task row built below.
                    long snapshotEpoch = screenState.routeGeneration;
                    GoalStatistics doneSummary = review.summary;
                    // Reading the instance makes sure GoalColors is initialized
                    GoalColors goalColors = GoalColors.INSTANCE;
                    doneGoalFragment.binding.getClass();
                    // The emoji container background is cast to GradientDrawable for tinting. A
                    // missing background throws NullPointerException, and any other drawable type
                    // throws ClassCastException.
                    Drawable background = ((FrameLayout) doneGoalFragment.binding.emojiContainer).getBackground();
                    background.getClass();
                    GradientDrawable delegate = (GradientDrawable) background;
                    GoalThemeColor themeColor = available.header.themeColor;
                    GoalColors.tint(delegate, themeColor);
                    doneGoalFragment.binding.getClass();
                    ((FrameLayout) doneGoalFragment.binding.emojiContainer).getBackground().setAlpha(77);
                    // Without a theme color, the placeholder icon falls back to a fixed RGB color
                    // instead of the theme's ARGB value.
                    doneGoalFragment.binding.getClass();
                    ((ImageView) doneGoalFragment.binding.emojiPlaceholder).setColorFilter(themeColor != null ? themeColor.getArgb() : Color.rgb(108, 140, 255));
                    String title = doneSummary.title;
                    StepResult state = doneSummary.state;
                    LocalDate endDate = doneSummary.endDate;
                    int durationMinutes = doneSummary.durationMinutes;
                    // A null or blank title counts as no title: the placeholder image shows, and
                    // the emoji text is hidden and cleared. For example, a title of three spaces
                    // behaves like null.
                    if (title == null || StringsKt.isBlank(title)) {
                        title = null;
                    }
                    doneGoalFragment.binding.getClass();
                    ((ImageView) doneGoalFragment.binding.emojiPlaceholder).setVisibility(title == null ? 0 : 8);
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.emoji).setVisibility(title != null ? 0 : 8);
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.emoji).setText(title == null ? "" : title);
                    doneGoalFragment.binding.getClass();
                    TextView textView = (TextView) doneGoalFragment.binding.reviewText;
                    String subtitle = doneSummary.subtitle;
                    // Only null falls back to the goal_review_placeholder string; a non-null
                    // subtitle, even a blank one, is shown as it is.
                    if (subtitle == null) {
                        subtitle = doneGoalFragment.getString(R.string.goal_review_placeholder);
                        subtitle.getClass();
                    }
                    textView.setText(subtitle);
                    doneGoalFragment.binding.getClass();
                    TextView totalDaysView = (TextView) doneGoalFragment.binding.totalDays;
                    Resources quantityResources = doneGoalFragment.getResources();
                    int totalDays = doneSummary.totalDays;
                    // getQuantityString picks the plural form from totalDays and formats the same
                    // number into it, so 1 and 5 can yield different wordings under the locale's
                    // plural rules.
                    totalDaysView.setText(quantityResources.getQuantityString(R.plurals.total_x_days, totalDays, new Object[]{Integer.valueOf(totalDays)}));
                    // The timer row appears only for a positive duration; zero or negative minutes
                    // hide it and leave its text blank.
                    doneGoalFragment.binding.getClass();
                    ((LinearLayout) doneGoalFragment.binding.totalTimerContainer).setVisibility(durationMinutes > 0 ? 0 : 8);
                    doneGoalFragment.binding.getClass();
                    TextView textView2 = (TextView) doneGoalFragment.binding.totalTimer;
                    String durationText;
                    if (durationMinutes > 0) {
                        Resources resources = doneGoalFragment.getResources();
                        resources.getClass();
                        durationText = com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resources, durationMinutes, " ", true);
                    } else {
                        durationText = "";
                    }
                    textView2.setText(durationText);
                    // The date line shows only when endDate is set. It then reads start - end,
                    // with both dates formatted by DateTimeUtils.formatDefault.
                    doneGoalFragment.binding.getClass();
                    ((TextView) doneGoalFragment.binding.dateInfo).setVisibility(endDate != null ? 0 : 8);
                    doneGoalFragment.binding.getClass();
                    TextView textView3 = (TextView) doneGoalFragment.binding.dateInfo;
                    String dateRange;
                    if (endDate != null) {
                        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                        dateRange = DateTimeUtils.formatDefault(doneSummary.startDate) + " - " + DateTimeUtils.formatDefault(endDate);
                    } else {
                        dateRange = null;
                    }
                    textView3.setText(dateRange != null ? dateRange : "");
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.doneTab).setText(doneGoalFragment.getString(R.string.done_x, Integer.valueOf(doneSummary.doneCount)));
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.undoTab).setText(doneGoalFragment.getString(R.string.undo_x, Integer.valueOf(doneSummary.undoCount)));
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.quitTab).setText(doneGoalFragment.getString(R.string.quit_x, Integer.valueOf(doneSummary.quitCount)));
                    // The highlighted tab follows the state's ordinal: 0 marks done, 1 marks undo,
                    // and any other ordinal marks quit.
                    int ordinal = state.ordinal();
                    // All three tabs are first reset to no background, so exactly one tab carries
                    // the active background afterwards.
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.doneTab).setBackground(null);
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.doneTab).setTextColor(Color.parseColor(""));
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.undoTab).setBackground(null);
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.undoTab).setTextColor(Color.parseColor(""));
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.quitTab).setBackground(null);
                    doneGoalFragment.binding.getClass();
                    ((Button) doneGoalFragment.binding.quitTab).setTextColor(Color.parseColor(""));
                    if (ordinal == 0) {
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.doneTab).setBackground(ProfileUtils.loadDrawable(doneGoalFragment.requireContext(), R.drawable.completed_goal_switch_button_active_background));
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.doneTab).setTextColor(Color.parseColor(""));
                    } else if (ordinal != 1) {
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.quitTab).setBackground(ProfileUtils.loadDrawable(doneGoalFragment.requireContext(), R.drawable.completed_goal_switch_button_active_background));
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.quitTab).setTextColor(Color.parseColor(""));
                    } else {
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.undoTab).setBackground(ProfileUtils.loadDrawable(doneGoalFragment.requireContext(), R.drawable.completed_goal_switch_button_active_background));
                        doneGoalFragment.binding.getClass();
                        ((Button) doneGoalFragment.binding.undoTab).setTextColor(Color.parseColor(""));
                    }
                    // The rows' emptiness and the state ordinal feed both the change decision and
                    // the completion callback, so they are computed once here.
                    List rows = review.rows.items;
                    int ordinal2 = state.ordinal();
                    boolean isEmpty = rows.isEmpty();
                    AnimationKind animateForChange = TaggedHolder.resolveChange(pendingListSwap, ordinal2, isEmpty);
                    ObjectPair pendingPair = doneGoalFragment.renderTask;
                    // A stored render task survives only if it was made for the same ordinal. For
                    // example, one stored for ordinal 1 is dropped when the state's ordinal is 2,
                    // and an Animate result then stores a fresh (ordinal, isEmpty) pair.
                    if (pendingPair == null || ((Number) pendingPair.first).intValue() != ordinal2) {
                        doneGoalFragment.renderTask = null;
                    }
                    if (animateForChange == AnimationKind.Animate) {
                        doneGoalFragment.renderTask = new ObjectPair(Integer.valueOf(ordinal2), Boolean.valueOf(isEmpty));
                    }
                    // onComplete captures the new generation, which ties that callback to this
                    // submit; the next render or reset increments it again. The increment happens
                    // even when no adapter exists and nothing is submitted.
                    long generation = doneGoalFragment.generation += 1L;
                    // today and the week-start snapshot come from the same projection, so every
                    // converted row shares one clock reading.
                    LocalDate today = available.clockFacts.today;
                    WeekStartSnapshot weekStartSnapshot = available.weekStartSnapshot;
                    ListSubmitCallback onComplete = new ListSubmitCallback(doneGoalFragment, generation, isEmpty, ordinal2);
                    DoneGoalTasksAdapter taskListAdapter2 = doneGoalFragment.adapter;
                    if (taskListAdapter2 != null) {
                        ArrayList arrayList = new ArrayList<>(CollectionSizes.capacityFor(rows, 10));
                        // Each row maps by type: ItemRow to TaskRecord, DayHeader to EntryDated,
                        // and MonthHeader to EntryCounted. Any other item goes to
                        // ErrorThrower.throwDefault, and invoke leaves without submitting
                        // anything.
                        for (ListItem listItem : (List<ListItem>) rows) {
                            int year = today.getYear();
                            listItem.getClass();
                            Object converted;
                            if (listItem instanceof ItemRow) {
                                ItemRow itemRow = (ItemRow) listItem;
                                TaskTreeNode node = itemRow.node;
                                DetailTaskTree detailTaskTree = node.detailTaskTree;
                                // The canonical tree feeds the entry key and the popup snapshot,
                                // while the record id and the action binding use the original
                                // tree's task.
                                DetailTaskTree observedTaskSubtasks = EntityCanon.canonicalize(detailTaskTree);
                                Task task = detailTaskTree.task;
                                // The entry key pairs the canonical tree with the node's total
                                // logged seconds from summarize().
                                EntryKey entryKey = new EntryKey(observedTaskSubtasks, node.summarize().totalLoggedTimeInSeconds);
                                Task observedTask = observedTaskSubtasks.task;
                                // The popup snapshot's third flag is always false; the done and
                                // quit flags come from the canonical tree.
                                GoalDetailsTaskCardPopupSnapshot popupSnapshot = new GoalDetailsTaskCardPopupSnapshot(observedTask.getId(), observedTask.getTitle(), false, observedTaskSubtasks.isDone(), observedTaskSubtasks.isQuit());
                                // The action binding bundles the task id and creation time with
                                // the route generation, today and the week-start snapshot read
                                // above.
                                converted = new TaskRecord(task.getId(), itemRow.key, entryKey, popupSnapshot, new TaskDetailsCardActionBinding(task.getId(), task.getCreatedAt(), snapshotEpoch, today, weekStartSnapshot), node);
                            } else if (listItem instanceof DayHeader) {
                                DayHeader dayHeader = (DayHeader) listItem;
                                converted = new EntryDated(dayHeader.dayIndex, dayHeader.label, today);
                            } else {
                                if (!(listItem instanceof MonthHeader)) {
                                    ErrorThrower.throwDefault();
                                    return null;
                                }
                                MonthHeader monthHeader = (MonthHeader) listItem;
                                // Month headers receive the year of today rather than a year taken
                                // from the header itself.
                                converted = new EntryCounted(monthHeader.monthCount, monthHeader.label, year);
                            }
                            arrayList.add(converted);
                        }
                        // onComplete was built with this submit's generation, emptiness and
                        // ordinal, and it is wrapped in a PostedAction that is passed along with
                        // the new list.
                        taskListAdapter2.submitList(arrayList, new PostedAction(9, onComplete));
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                // For any other kind, the argument must be a non-null TaskActionRequest.
                TaskActionRequest actionRequest = (TaskActionRequest) obj;
                actionRequest.getClass();
                DoneGoalFragment doneGoalFragment2 = this.fragment;
                // The sender comes from the fragment's pendingState holder, and the sink comes
                // from its view model's action coordinator. The request is handed to the sender
                // dispatcher's handler together with that sink.
                ActionSender actionSender = (ActionSender) doneGoalFragment2.pendingState.getValue();
                TaskActionCoordinator actionSink = doneGoalFragment2.getViewModel().actionCoordinator;
                actionSender.getClass();
                actionSink.getClass();
                actionSender.dispatcher.handler.invoke(actionRequest, actionSink);
                return UnitValue.INSTANCE;
        }
    }
}

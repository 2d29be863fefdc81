/*
 * Adapts a list of task details items to RecyclerView rows of two kinds: task cards for Task4
 * items and a single-icon row for StatusCleared items. onCreateViewHolder inflates each layout and
 * looks up every required child view, reporting the first missing id by its resource name.
 * bindViewHolder fills a card from the item's details and registers the holder in the task store's
 * bridges map under its task id; rebinding to another task first unregisters the old id and
 * releases its lifecycle, pending action and popup. onViewDetachedFromWindow undoes that
 * registration and clears boundTaskId, and onViewAttachedToWindow rebinds any task holder whose
 * boundTaskId is null.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class TaskDetailsAdapter extends DiffListAdapter {

    /**
     * Handed, together with taskStore, to every TaskViewHolder created for view type 0.
     */
    public final Window window;
    public final TaskItemOwner taskStore;
    /**
     * Handed to every ClickableItemHolder created for view type 1.
     */
    public final CurrentIdentityReference cardActions;

    public TaskDetailsAdapter(
            final Window window,
            final TaskItemOwner taskStore,
            final CurrentIdentityReference cardActions
    ) {
        // The comparator goes to the DiffListAdapter base; initialize() is called only after all
        // three fields are assigned.
        super(new ItemComparator(14));
        this.window = window;
        this.taskStore = taskStore;
        this.cardActions = cardActions;
        initialize();
    }

    @Override
    public final int getItemViewType(final int position) {
        final var item = (StatusEvent)currentList.get(position);
        if (item instanceof Task4) {
            return 0;
        }
        if (item instanceof StatusCleared) {
            return 1;
        }
        ErrorReporter2.noWhenBranchMatched();
        return 0;
    }

    @Override
    public final boolean isDiffEnabled() {
        return false;
    }

    @Override
    public final long getItemId(final int position) {
        final var item = (StatusEvent)currentList.get(position);
        // The id comes from the item via stableId(), so it follows the item rather than its
        // position in the list.
        return item.stableId();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup viewGroup,
            final int viewType
    ) {
        View itemView;
        switch (viewType) {
            case 0: {
                itemView = HashCombiner.inflate(viewGroup, R.layout.feature_task_details_task_card, viewGroup, false);
                // A break out of the labelled block skips the return and lands on the error after
                // it, with missingId still set to the lookup that came back null.
                int missingId;
                // Each lookup records its id so a missing view can be reported by name
                findViews:
                {
                    missingId = R.id.checkbox;
                    final var checkbox = (CheckBox) ViewLookup.findById(itemView, R.id.checkbox);
                    if (checkbox == null) {
                        break findViews;
                    }
                    missingId = R.id.checkboxContainer;
                    final var checkboxContainer = (FrameLayout) ViewLookup.findById(itemView, R.id.checkboxContainer);
                    if (checkboxContainer == null) {
                        break findViews;
                    }
                    missingId = R.id.deleteButton;
                    final var deleteButton = (Button) ViewLookup.findById(itemView, R.id.deleteButton);
                    if (deleteButton == null) {
                        break findViews;
                    }
                    missingId = R.id.dndPreview;
                    final var dndPreview = ViewLookup.findById(itemView, R.id.dndPreview);
                    if (dndPreview == null) {
                        break findViews;
                    }
                    missingId = R.id.expandButton;
                    final var expandButton = (ImageButton) ViewLookup.findById(itemView, R.id.expandButton);
                    if (expandButton == null) {
                        break findViews;
                    }
                    missingId = R.id.leftActionArea;
                    final var leftActionArea = (LinearLayout) ViewLookup.findById(itemView, R.id.leftActionArea);
                    if (leftActionArea == null) {
                        break findViews;
                    }
                    missingId = R.id.leftActionButton;
                    final var leftActionButton = (ImageButton) ViewLookup.findById(itemView, R.id.leftActionButton);
                    if (leftActionButton == null) {
                        break findViews;
                    }
                    missingId = R.id.mainContainer;
                    final var mainContainer = (LinearLayout) ViewLookup.findById(itemView, R.id.mainContainer);
                    if (mainContainer == null) {
                        break findViews;
                    }
                    missingId = R.id.mainContent;
                    // mainContent is only checked for presence; it is not passed into the binding.
                    if ((LinearLayout) ViewLookup.findById(itemView, R.id.mainContent) == null) {
                        break findViews;
                    }
                    missingId = R.id.quantityProgressBar;
                    final var quantityProgressBar = (RoundedProgressBar) ViewLookup.findById(itemView, R.id.quantityProgressBar);
                    if (quantityProgressBar == null) {
                        break findViews;
                    }
                    missingId = R.id.rightActionArea;
                    final var rightActionArea = (LinearLayout) ViewLookup.findById(itemView, R.id.rightActionArea);
                    if (rightActionArea == null) {
                        break findViews;
                    }
                    missingId = R.id.skipButton;
                    final var skipButton = (Button) ViewLookup.findById(itemView, R.id.skipButton);
                    if (skipButton == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoContainer;
                    final var subInfoContainer = (LinearLayout) ViewLookup.findById(itemView, R.id.subInfoContainer);
                    if (subInfoContainer == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoDate;
                    final var subInfoDate = (TextView) ViewLookup.findById(itemView, R.id.subInfoDate);
                    if (subInfoDate == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoLoopIcon;
                    final var subInfoLoopIcon = (ImageView) ViewLookup.findById(itemView, R.id.subInfoLoopIcon);
                    if (subInfoLoopIcon == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoNoteIcon;
                    final var subInfoNoteIcon = (ImageView) ViewLookup.findById(itemView, R.id.subInfoNoteIcon);
                    if (subInfoNoteIcon == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoQuantityProgressText;
                    final var subInfoQuantityProgressText = (TextView) ViewLookup.findById(itemView, R.id.subInfoQuantityProgressText);
                    if (subInfoQuantityProgressText == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoSubTasks;
                    final var subInfoSubTasks = (TextView) ViewLookup.findById(itemView, R.id.subInfoSubTasks);
                    if (subInfoSubTasks == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoTimer;
                    final var subInfoTimer = (TextView) ViewLookup.findById(itemView, R.id.subInfoTimer);
                    if (subInfoTimer == null) {
                        break findViews;
                    }
                    missingId = R.id.subInfoTodoLabel;
                    final var subInfoTodoLabel = (TextView) ViewLookup.findById(itemView, R.id.subInfoTodoLabel);
                    if (subInfoTodoLabel == null) {
                        break findViews;
                    }
                    missingId = R.id.taskTreeDivider;
                    final var taskTreeDivider = ViewLookup.findById(itemView, R.id.taskTreeDivider);
                    if (taskTreeDivider == null) {
                        break findViews;
                    }
                    missingId = R.id.timerButton;
                    final var timerButton = (Button) ViewLookup.findById(itemView, R.id.timerButton);
                    if (timerButton == null) {
                        break findViews;
                    }
                    missingId = R.id.title;
                    final var title = (TextView) ViewLookup.findById(itemView, R.id.title);
                    if (title == null) {
                        break findViews;
                    }
                    // The root view is cast to FrameLayout, so a layout with a different root
                    // fails here with ClassCastException; the views are passed in lookup order,
                    // minus mainContent.
                    final var binding = new TimerViewBinding(
                            (FrameLayout) itemView,
                            checkbox,
                            checkboxContainer,
                            deleteButton,
                            dndPreview,
                            expandButton,
                            leftActionArea,
                            leftActionButton,
                            mainContainer,
                            quantityProgressBar,
                            rightActionArea,
                            skipButton,
                            subInfoContainer,
                            subInfoDate,
                            subInfoLoopIcon,
                            subInfoNoteIcon,
                            subInfoQuantityProgressText,
                            subInfoSubTasks,
                            subInfoTimer,
                            subInfoTodoLabel,
                            taskTreeDivider,
                            timerButton,
                            title
                    );
                    return new TaskViewHolder(
                            window,
                            binding,
                            taskStore
                    );
                }
                // Reached only through a break above; getResourceName turns the numeric missingId
                // into a readable resource name for the message.
                ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return null;
            }

            case 1: {
                // Only proIcon is required for this row; the root itself is cast to LinearLayout
                // and wrapped together with proIcon.
                itemView = HashCombiner.inflate(viewGroup, R.layout.feature_task_details_add_sub_task_button, viewGroup, false);
                final var proIcon = (ImageView) ViewLookup.findById(itemView, R.id.proIcon);
                if (proIcon != null) {
                    final var root = (LinearLayout) itemView;
                    return new ClickableItemHolder(
                            new ManagedChunk(root, proIcon, 20, false),
                            cardActions
                    );
                }
                ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.proIcon)));
                return null;
            }

            default:
                // Any view type other than 0 or 1 is reported with the type value in the message.
                ErrorHelper.throwIllegalStateWithIndexText(viewType, "Unsupported task details list view type: ");
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(
            final RecyclerView.ViewHolder viewHolder,
            final int position
    ) {
        // Full binds, payload binds and reattaches all go through bindViewHolder, so a card is
        // always bound the same way.
        bindViewHolder(viewHolder, position);
    }

    @Override
    public final void onBindViewHolderWithPayloads(
            final RecyclerView.ViewHolder viewHolder,
            final int position,
            final List payloads
    ) {
        // Payloads are ignored, so every partial update does a full rebind.
        bindViewHolder(viewHolder, position);
    }

    public final void bindViewHolder(
            final RecyclerView.ViewHolder baseTaskCardPresenter,
            final int position
    ) {
        // Dispatches on the holder class rather than the view type; the item at position is cast
        // to the class that getItemViewType pairs with that holder, so a mismatch throws
        // ClassCastException.
        if (baseTaskCardPresenter instanceof final TaskViewHolder taskViewHolder) {
            final var item = (Task4)currentList.get(position);

            final var itemDetails = item.details;

            // Both previous values are read before anything is overwritten, since the steps below
            // compare them with the new item; after a detach both are null, so the first bind
            // after reattach never takes the reuse branch.
            final var previousTask = taskViewHolder.boundItem;
            final UUID previousTaskId = taskViewHolder.boundTaskId;
            final UUID taskId = item.id;

            // Unless ObjectEquality reports the two ids equal, the interaction state is reset,
            // which includes the first bind when previousTaskId is null; rebinding the same task
            // keeps it.
            if (!ObjectEquality.equalsNullSafe(previousTaskId, taskId)) {
                taskViewHolder.interactionState.reset();
            }

            // The viewholder is reused for a different task
            final var moveContext = taskViewHolder.moveContext;
            // Runs only when a holder already bound to one task is rebound to a different one: the
            // old task's lifecycle is released, its pending action is removed from the frame
            // container's callbacks and its popup is dismissed, and both references are cleared.
            if (previousTaskId != null && !previousTaskId.equals(taskId)) {
                ((ChartLifecycleHelper) moveContext.lifecycle).release();

                final var pendingAction = (DelayedAction) moveContext.pendingAction;
                if (pendingAction != null) {
                    ((TimerViewBinding) moveContext.binding).frameContainer.removeCallbacks(pendingAction);
                }
                moveContext.pendingAction = null;

                final var previousPopup = (CardPopup) moveContext.popup;
                if (previousPopup != null) {
                    previousPopup.dismiss();
                }
                moveContext.popup = null;
            }
            else {
                // For the same task or a first bind, a showing popup is closed only if the
                // previous item differs in id, details or meta, so an unchanged rebind leaves it
                // open; with no previous item nothing is closed.
                final PopupWindow popup = (CardPopup) moveContext.popup;
                // Close a showing popup when the bound item changed
                if (popup != null && popup.isShowing() &&
                        previousTask != null &&
                        (!ObjectEquality.equalsNullSafe(previousTask.id, taskId) ||
                                !previousTask.details.equals(itemDetails) ||
                                !previousTask.meta.equals(item.meta))
                ) {
                    final var shownPopup = (CardPopup) moveContext.popup;
                    if (shownPopup != null) {
                        shownPopup.dismiss();
                    }
                    moveContext.popup = null;
                }
            }

            // Register the viewholder under its task id
            final var bridges = taskViewHolder.taskStore.store.bridges;
            // Maps each task id to the holder currently showing it; as a LinkedHashMap it keeps
            // insertion order.
            final Map taskCardHolders = (LinkedHashMap) bridges.value;
            // The old id is removed before the new one is put, so this holder is not left listed
            // under the task it no longer shows; the holder is then deactivated and the old task's
            // children, fetched through the bridge owner, are passed to processActions.
            if (previousTaskId != null && !previousTaskId.equals(taskId)) {
                taskCardHolders.remove(previousTaskId);

                taskViewHolder.setActive(false);

                bridges.processActions(
                        ((BridgeOwner) bridges.owner)
                                .fetchChildren(previousTaskId, false),
                        false
                );
            }
            // A null task id leaves the holder unregistered, though the rest of the card is still
            // bound.
            if (taskId != null) {
                taskCardHolders.put(taskId, taskViewHolder);
            }

            // Stored only after the comparisons above have used the previous values; a null here
            // is what makes onViewAttachedToWindow bind the holder again.
            taskViewHolder.boundTaskId = taskId;
            taskViewHolder.boundItem = item;

            final var boundCategory = taskViewHolder.categoryBinder.observer;
            // Paired with the unbind in onViewDetachedFromWindow.
            boundCategory.bind(itemDetails.category);

            taskViewHolder.extras = item.extras;

            final var cardBinder = taskViewHolder.cardBinder;
            final var context = (Context) cardBinder.context;
            final var childSubTasksCount = itemDetails.subTaskCount;
            final var detailTaskTree = itemDetails.task;
            final LocalDate currentTime = itemDetails.currentDate;
            final var isLast = itemDetails.isLast;
            final var isFloatingCard = itemDetails.isFloating;
            final var state = itemDetails.state;
            final var binding = (TimerViewBinding) cardBinder.binding;

            // Floating cards stop clipping children, so their content may draw outside the frame.
            binding.frameContainer
                    .setClipChildren(!isFloatingCard);
            binding.iconNext
                    .setVisibility(state.nextIconVisible ? View.VISIBLE : View.GONE);

            // A floating card is drawn slightly translucent
            binding.buttonRow
                    .setAlpha(isFloatingCard ? 0.9f : 1f);

            binding.detailsLayout
                    .setVisibility(state.actionAreasVisible ? View.VISIBLE : View.GONE);
            binding.footerLayout
                    .setVisibility(state.actionAreasVisible ? View.VISIBLE : View.GONE);

            // Setup card background, fading from the previous one if it changed
            final var backgroundRes = isFloatingCard ?
                    R.drawable.task_details_card_background :
                    isLast ?
                            R.drawable.task_details_card_background_bottom :
                            R.drawable.task_details_card_background_middle;
            // backgroundRes caches the resource last applied to this holder; null means none since
            // creation or the last detach, and then the drawable is set directly with no fade.
            final var cachedBackground = (Integer) cardBinder.backgroundRes;
            // Comparing the Integer with an int unboxes it, so this is a value comparison, not a
            // reference comparison.
            if (cachedBackground == null || cachedBackground != backgroundRes) {
                if (cachedBackground == null) {
                    binding.buttonRow.setBackground(WidgetUtils.getDrawable(context, backgroundRes));
                }
                else {
                    final var cachedDrawable = WidgetUtils.getDrawable(context, cachedBackground);
                    final var newDrawable = WidgetUtils.getDrawable(context, backgroundRes);
                    final var transitionDrawable = new TransitionDrawable(
                            new Drawable[]{cachedDrawable, newDrawable}
                    );

                    // Crossfades over 300 ms from the cached background to the new one.
                    transitionDrawable.startTransition(300);
                    binding.buttonRow.setBackground(transitionDrawable);
                }

                // The ripple foreground matches the background's shape; the plain background maps
                // to the plain ripple.
                final var foregroundRes = backgroundRes == R.drawable.task_details_card_background_bottom ?
                        R.drawable.card_ripple_foreground_bottom :
                        backgroundRes == R.drawable.task_details_card_background_middle ?
                                R.drawable.card_ripple_foreground_middle :
                                R.drawable.card_ripple_foreground;
                binding.buttonRow.setForeground(WidgetUtils.getDrawable(context, foregroundRes));

                // The cache is updated only inside this block, so an unchanged background causes
                // no drawable work on rebind.
                cardBinder.backgroundRes = backgroundRes;
            }

            binding.counterView
                    .setVisibility(isFloatingCard ? View.GONE : View.VISIBLE);

            // The default indent comes from indentForDepth for state.depth; a non-floating card
            // first calls resetView on the holder, and a non-null offset stored in
            // indentHolder.third wins over the default.
            final var indentHolder = (StateHolder) cardBinder.indent;
            final var defaultHorizontalOffset = ((Number) ((IndentFunction) cardBinder.indentForDepth)
                    .invoke(state.depth)).intValue();
            if (!isFloatingCard) {
                indentHolder.resetView();
            }
            final var indentedView = (View) indentHolder.second;
            final var restoredHorizontalOffset = (Integer) indentHolder.third;
            // Only the left padding carries the indent; the other three sides are set to 0.
            indentedView.setPadding(
                    restoredHorizontalOffset != null ?
                            restoredHorizontalOffset :
                            defaultHorizontalOffset,
                    0,
                    0,
                    0
            );

            final var titleTextView = (TextView) binding.titleText;
            final Resources titleResources = context.getResources();
            final var title = detailTaskTree.task.getTitle();
            titleTextView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(titleResources, title));

            // **** Setup task checkbox state ****
            final var checkboxHolder = (TagHolder2) cardBinder.checkboxHolder;
            // Quit is checked before done, so a task that reports both gets the quit icons;
            // otherwise a done task shows checked, a pending quantity task shows the add icons,
            // and a plain pending task shows checked and unchecked; only quit and done states pass
            // true.
            final TaskListAtDateCheckboxState checkState;
            if (detailTaskTree.isQuit()) {
                checkState = new TaskListAtDateCheckboxState(
                        R.drawable.ic_task_checkbox_quit,
                        R.drawable.ic_task_checkbox_add,
                        R.drawable.ic_card_action_cancel_quit,
                        true
                );
            }
            else {
                final var done = detailTaskTree.isDone();
                final TaskQuantityInfo quantityInfo = detailTaskTree.quantityInfo;
                checkState = done ?
                        new TaskListAtDateCheckboxState(
                                R.drawable.ic_task_checkbox_checked,
                                quantityInfo == null ?
                                        R.drawable.ic_task_checkbox_unchecked :
                                        R.drawable.ic_task_checkbox_add,
                                R.drawable.ic_card_action_cancel_done,
                                true
                        ) :
                        quantityInfo != null ?
                                new TaskListAtDateCheckboxState(
                                        R.drawable.ic_task_checkbox_add,
                                        R.drawable.ic_task_checkbox_add,
                                        R.drawable.ic_card_action_add_quantity,
                                        false
                                ) :
                                new TaskListAtDateCheckboxState(
                                        R.drawable.ic_task_checkbox_checked,
                                        R.drawable.ic_task_checkbox_unchecked,
                                        R.drawable.ic_card_action_done,
                                        false
                                );
            }
            checkboxHolder.applyState(checkState);

            // "To do today" label, with today's progress for tasks repeated more than once
            final String statusText;
            // A recurring task with repeatCount 3 and 1 completed today shows the to-do label
            // followed by " 1/3"; a non-recurring task, repeatCount 1 or missing loop info shows
            // the label alone, and a task not due today hides the view.
            if (!itemDetails.isTodoToday) {
                statusText = null;
            }
            else {
                final TaskLoopInfo loopInfo = detailTaskTree.loopInfo;
                final int repeatCount;
                if (loopInfo != null) {
                    repeatCount = loopInfo.getRepeatCount();
                }
                else {
                    repeatCount = 0;
                }
                if (detailTaskTree.isRecurring() && repeatCount > 1) {
                    statusText = context.getString(R.string.to_do_today) + " " +
                            itemDetails.todayCompletedCount + "/" + repeatCount;
                }
                else {
                    statusText = context.getString(R.string.to_do_today);
                }
            }

            final var statusTextView = (TextView) binding.statusText;
            if (statusText == null) {
                statusTextView.setVisibility(View.GONE);
            }
            else {
                statusTextView.setVisibility(View.VISIBLE);
                statusTextView.setText(statusText);
            }

            final var timerTextView = (TextView) binding.subInfoTimer;
            final var timerValue = itemDetails.timerValue;
            // A timer value of zero or less hides the timer text.
            if (timerValue > 0) {
                timerTextView.setVisibility(View.VISIBLE);
                final var timerResources = context.getResources();
                timerTextView.setText(
                        com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(
                                timerResources,
                                timerValue,
                                " ",
                                true
                        )
                );
            }
            else {
                timerTextView.setVisibility(View.GONE);
            }

            //region Calculate Task title subinfo items
            GoalViewHelpers.bindDateRangeText(binding.subInfoDate, detailTaskTree, currentTime);

            GoalViewHelpers.bindQuantityProgress(
                    (RoundedProgressBar) binding.quantityProgressBar,
                    binding.subInfoQuantityProgressText,
                    detailTaskTree,
                    itemDetails.progressValue,
                    itemDetails.progressTarget
            );

            //endregion

            // Show completed / total sub tasks count
            final var subInfoSubTasksTextView = (TextView) binding.subInfoSubTasks;
            // With 2 of 5 sub tasks completed the text reads "2/5"; the view is hidden when there
            // are no sub tasks.
            if (childSubTasksCount > 0) {
                subInfoSubTasksTextView.setVisibility(View.VISIBLE);
                subInfoSubTasksTextView.setText(
                        itemDetails.completedSubTaskCount +
                                "/" +
                                childSubTasksCount
                );
            }
            else {
                subInfoSubTasksTextView.setVisibility(View.GONE);
            }

            binding.iconImage.setVisibility(state.iconVisible ? View.VISIBLE : View.GONE);

            binding.badgeIcon
                    .setVisibility(((Boolean) detailTaskTree.hasNote.getValue()) ? View.VISIBLE : View.GONE);

            ((Button) binding.ringProgress).setVisibility(state.actionButtonVisible ? View.VISIBLE : View.GONE);

            // If there's no info item visible, then hide the info container view
            final var subInfoContainer = (LinearLayout) binding.contentGroup;
            // Must run after every sub-info view above has had its visibility set, since it reads
            // those visibilities; the container stays visible if at least one child is VISIBLE.
            boolean hasVisibleChild = false;
            for (int i = 0; i < subInfoContainer.getChildCount(); i ++) {

                var subView = subInfoContainer.getChildAt(i);

                if (subView == null) {
                    throw new IndexOutOfBoundsException();
                }
                else if (subView.getVisibility() == View.VISIBLE) {
                    hasVisibleChild = true;
                    break;
                }
            }
            subInfoContainer.setVisibility(hasVisibleChild ? View.VISIBLE : View.GONE);

            // Show the expand button if there are any sub tasks
            final var expandButton = binding.closeButton;
            // Uses the same sub task count as the "2/5" text, so the button and that text appear
            // together.
            expandButton.setVisibility(childSubTasksCount > 0 ?
                    View.VISIBLE : View.GONE
            );
            // A folded task shows the unfold icon and an unfolded one the fold icon.
            expandButton.setImageResource(itemDetails.subTasksFolded ?
                    R.drawable.ic_unfold_sub_tasks :
                    R.drawable.ic_fold_sub_tasks
            );
        }
        else if (baseTaskCardPresenter instanceof final ClickableItemHolder clickableItemHolder) {
            // The row hides its icon when isPro is set and uses the full card background when it
            // is the only card, the top background otherwise.
            final var item = (StatusCleared)currentList.get(position);

            final var itemDetails = item.config;

            final var context = clickableItemHolder.context;
            final var binding = clickableItemHolder.binding;
            final var iconView = (ImageView) binding.iconView;
            final View container = (LinearLayout) binding.container;

            iconView
                    .setVisibility(itemDetails.isPro ? View.GONE : View.VISIBLE);
            final var backgroundRes = itemDetails.isOnlyCard ?
                    R.drawable.task_details_card_background :
                    R.drawable.task_details_card_background_top;
            container.setBackground(WidgetUtils.getDrawable(context, backgroundRes));

            final var foregroundRes = backgroundRes == R.drawable.task_details_card_background_top ?
                    R.drawable.card_ripple_foreground_top :
                    backgroundRes == R.drawable.task_details_card_background_bottom ?
                            R.drawable.card_ripple_foreground_bottom :
                            backgroundRes == R.drawable.task_details_card_background_middle ?
                                    R.drawable.card_ripple_foreground_middle :
                                    R.drawable.card_ripple_foreground;
            container.setForeground(WidgetUtils.getDrawable(context, foregroundRes));
        }
    }

    /**
     * A task card that was detached and is attached again without a new bind is bound again, so
     * its registration and observers are restored.
     */
    @Override
    public final void onViewAttachedToWindow(
            final RecyclerView.ViewHolder viewHolder
    ) {
        // boundTaskId is null both after a detach and after binding an item whose id is null; in
        // either case a valid position leads to a full bind.
        if (viewHolder instanceof final TaskViewHolder taskViewHolder
                && taskViewHolder.boundTaskId == null) {
            final int position = taskViewHolder.getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a current position, so it is left
            // unbound.
            if (position != RecyclerView.NO_POSITION) {
                bindViewHolder(taskViewHolder, position);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(
            final RecyclerView.ViewHolder viewHolder
    ) {
        // Undoes what bindViewHolder set up, leaving boundTaskId null so that a later attach
        // rebinds through onViewAttachedToWindow.
        if (viewHolder instanceof final TaskViewHolder taskViewHolder) {
            final var moveContext = taskViewHolder.moveContext;

            taskViewHolder.interactionState.reset();

            // Unregister the viewholder from its task id
            final var bridges = taskViewHolder.taskStore.store.bridges;
            final UUID taskId = taskViewHolder.boundTaskId;
            // Same unregistration as in the rebind path: the id leaves the map and the task's
            // children are passed to processActions.
            if (taskId != null) {
                ((LinkedHashMap) bridges.value).remove(taskId);
                bridges.processActions(
                        ((BridgeOwner) bridges.owner)
                                .fetchChildren(taskId, false),
                        false
                );
            }

            ((ChartLifecycleHelper) moveContext.lifecycle).release();

            final var cardBinder = taskViewHolder.cardBinder;
            // Clearing the cached background makes the next bind set the background directly
            // without a crossfade; the checkbox listener is cleared with it.
            cardBinder.backgroundRes = null;
            ((TagHolder2) cardBinder.checkboxHolder).listener = null;

            final var pendingAction = (DelayedAction) moveContext.pendingAction;
            if (pendingAction != null) {
                ((TimerViewBinding) moveContext.binding).frameContainer
                        .removeCallbacks(pendingAction);
            }
            moveContext.pendingAction = null;

            final var popup = (CardPopup) moveContext.popup;
            if (popup != null) {
                popup.dismiss();
            }
            moveContext.popup = null;

            // With boundItem and boundTaskId cleared, the next bind has no old id to unregister
            // and no previous item for the popup comparison.
            taskViewHolder.setActive(false);
            taskViewHolder.extras = null;
            taskViewHolder.boundItem = null;
            taskViewHolder.boundTaskId = null;

            taskViewHolder.categoryBinder.observer.unbind();
            return;
        }
        // The StatusCleared row only clears its subscriptions; nothing is restored for it on
        // attach.
        if (viewHolder instanceof final ClickableItemHolder clickableItemHolder) {
            clickableItemHolder.subscriptions.clear();
        }
    }

}

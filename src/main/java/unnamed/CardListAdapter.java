/*
 * Adapts a list of ReminderEvent items into RecyclerView rows of two kinds: task cards for
 * ReminderScheduled items and an inactive-tasks header for ReminderCancelled items.
 * getItemViewType maps each item to view type 0 or 1, onCreateViewHolder inflates the matching
 * layout and checks that every required child view is present, and bindItem fills the holder from
 * the item. Both bind entry points do a full bind, and payloads are ignored. Task card holders are
 * added to boundHolders when bound and released on detach only if still in that set, so each bind
 * leads to at most one release.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.fenlania.relax.utils.StringUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import unnamed.CardListAdapterTypes.CheckboxStateBinder;
import unnamed.CardListAdapterTypes.ComponentContainerHelper;
import unnamed.CardListAdapterTypes.DelayedMoveAction;
import unnamed.CardListAdapterTypes.MoveContext;
import unnamed.CardListAdapterTypes.PaddingFunction;
import unnamed.CardListAdapterTypes.StateHolder;
import unnamed.CardListAdapterTypes.TaskCardViewHolder;
import unnamed.CardListAdapterTypes.ViewModelLazy;

public final class CardListAdapter extends DiffListAdapter {
    public final Window window;
    public final TaskCardPresenter presenter;
    public final TimerPresenter timerPresenter;
    /**
     * Stored from the constructor; the shown methods of this adapter never read it.
     */
    public final GoalDetailsLambda dragHelper;
    /**
     * Task card holders bound since their last detach. Insertion order is kept, and membership
     * decides whether onViewDetachedFromWindow calls release.
     */
    public final LinkedHashSet boundHolders;
    /**
     * One handler built with this adapter, shared by every inactive header holder created in
     * onCreateViewHolder.
     */
    public final CardListHeadHandler clickListener;

    public CardListAdapter(Window window, TaskCardPresenter taskCardPresenter, TimerPresenter timerPresenter, GoalDetailsLambda dragHelper) {
        super(new ItemComparator(11));
        // getClass() works as a null check here: a null presenter throws NullPointerException.
        taskCardPresenter.getClass();
        this.window = window;
        this.presenter = taskCardPresenter;
        this.timerPresenter = timerPresenter;
        this.dragHelper = dragHelper;
        this.boundHolders = new LinkedHashSet();
        // Row ids come from getItemId, which uses each event's own id, so those ids should be
        // unique within the current list.
        setHasStableIds();
        this.clickListener = new CardListHeadHandler(6, this);
    }

    @Override
    public final long getItemId(int pos) {
        return ((ReminderEvent) this.currentList.get(pos)).getId();
    }

    @Override
    public final int getItemViewType(int pos) {
        // Type 0 is a task card and type 1 is the inactive header. These values must match the
        // branches in onCreateViewHolder and the casts in bindItem. Any other ReminderEvent
        // subtype goes to ErrorThrower.throwDefault.
        ReminderEvent item = (ReminderEvent) this.currentList.get(pos);
        if (item instanceof ReminderScheduled) {
            return 0;
        } else if (item instanceof ReminderCancelled) {
            return 1;
        } else {
            ErrorThrower.throwDefault();
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is always full. Every field of the row is set again from the current item.
        bindItem(holder, position);
    }

    @Override
    public final void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List list) {
        // Null check on the payload list. Its contents are then ignored, so a partial-change
        // notification still rebinds the whole row.
        list.getClass();
        bindItem(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds a task card from feature_goal_details_task_card, with a FrameLayout
        // root.
        if (viewType == 0) {
            View view = HashCombiner.inflate(parent, R.layout.feature_goal_details_task_card, parent, false);
            // missingId tracks the view being looked up, so a failed lookup can report it
            int missingId;
            // Each lookup sets missingId before it searches, and a null result breaks out of the
            // block. The code after the block can then name the view that was absent. For example,
            // if expandButton is missing, missingId still holds R.id.expandButton, and the message
            // reports that resource name. Only a full run through the block reaches the return.
            lookup:
            {
                missingId = R.id.checkbox;
                CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox == null) {
                    break lookup;
                }
                missingId = R.id.checkboxContainer;
                FrameLayout checkboxContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.checkboxContainer);
                if (checkboxContainer == null) {
                    break lookup;
                }
                missingId = R.id.dndPreview;
                View dndPreview = ViewBindings.findChildViewById(view, R.id.dndPreview);
                if (dndPreview == null) {
                    break lookup;
                }
                missingId = R.id.expandButton;
                ImageButton expandButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.expandButton);
                if (expandButton == null) {
                    break lookup;
                }
                missingId = R.id.leftActionArea;
                LinearLayout leftActionArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leftActionArea);
                if (leftActionArea == null) {
                    break lookup;
                }
                missingId = R.id.leftActionButton;
                ImageButton leftActionButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.leftActionButton);
                if (leftActionButton == null) {
                    break lookup;
                }
                missingId = R.id.mainContainer;
                LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainContainer);
                if (mainContainer == null) {
                    break lookup;
                }
                missingId = R.id.mainContent;
                // mainContent is only checked for presence. It is not passed into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.mainContent) == null) {
                    break lookup;
                }
                missingId = R.id.quantityProgressBar;
                RoundedProgressBar quantityProgressBar = (RoundedProgressBar) ViewBindings.findChildViewById(view, R.id.quantityProgressBar);
                if (quantityProgressBar == null) {
                    break lookup;
                }
                missingId = R.id.rightActionArea;
                LinearLayout rightActionArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rightActionArea);
                if (rightActionArea == null) {
                    break lookup;
                }
                missingId = R.id.skipButton;
                Button skipButton = (Button) ViewBindings.findChildViewById(view, R.id.skipButton);
                if (skipButton == null) {
                    break lookup;
                }
                missingId = R.id.subInfoContainer;
                LinearLayout subInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.subInfoContainer);
                if (subInfoContainer == null) {
                    break lookup;
                }
                missingId = R.id.subInfoDate;
                TextView subInfoDate = (TextView) ViewBindings.findChildViewById(view, R.id.subInfoDate);
                if (subInfoDate == null) {
                    break lookup;
                }
                missingId = R.id.subInfoLoopIcon;
                ImageView subInfoLoopIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.subInfoLoopIcon);
                if (subInfoLoopIcon == null) {
                    break lookup;
                }
                missingId = R.id.subInfoNoteIcon;
                ImageView subInfoNoteIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.subInfoNoteIcon);
                if (subInfoNoteIcon == null) {
                    break lookup;
                }
                missingId = R.id.subInfoQuantityProgressText;
                TextView subInfoQuantityProgressText = (TextView) ViewBindings.findChildViewById(view, R.id.subInfoQuantityProgressText);
                if (subInfoQuantityProgressText == null) {
                    break lookup;
                }
                missingId = R.id.subInfoSubTasks;
                TextView subInfoSubTasks = (TextView) ViewBindings.findChildViewById(view, R.id.subInfoSubTasks);
                if (subInfoSubTasks == null) {
                    break lookup;
                }
                missingId = R.id.subInfoTimer;
                TextView subInfoTimer = (TextView) ViewBindings.findChildViewById(view, R.id.subInfoTimer);
                if (subInfoTimer == null) {
                    break lookup;
                }
                missingId = R.id.subInfoTodoLabel;
                TextView subInfoTodoLabel = (TextView) ViewBindings.findChildViewById(view, R.id.subInfoTodoLabel);
                if (subInfoTodoLabel == null) {
                    break lookup;
                }
                missingId = R.id.taskTreeDivider;
                View taskTreeDivider = ViewBindings.findChildViewById(view, R.id.taskTreeDivider);
                if (taskTreeDivider == null) {
                    break lookup;
                }
                missingId = R.id.timerButton;
                Button timerButton = (Button) ViewBindings.findChildViewById(view, R.id.timerButton);
                if (timerButton == null) {
                    break lookup;
                }
                missingId = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title == null) {
                    break lookup;
                }
                // The root cast assumes the task card layout's root is a FrameLayout. The binding
                // field order must match the TaskCardBinding constructor.
                TaskCardBinding binding = new TaskCardBinding((FrameLayout) view, checkbox, checkboxContainer, dndPreview,
                        expandButton, leftActionArea, leftActionButton, mainContainer, quantityProgressBar,
                        rightActionArea, skipButton, subInfoContainer, subInfoDate, subInfoLoopIcon,
                        subInfoNoteIcon, subInfoQuantityProgressText, subInfoSubTasks, subInfoTimer, subInfoTodoLabel,
                        taskTreeDivider, timerButton, title);
                // Each card holder gets the adapter's window and presenter, so all cards share one
                // presenter.
                return new TaskCardViewHolder(this.window, binding, this.presenter);
            }
            // Kotlin's Intrinsics.throwJavaNpe throws a NullPointerException carrying the resource
            // name, so the return after it is never reached.
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        // View type 1 builds the inactive-tasks header, whose root must be a LinearLayout. It
        // needs the done, fold and quit views.
        if (viewType == 1) {
            View view = HashCombiner.inflate(parent, R.layout.feature_goal_details_inactive_tasks_head, parent, false);
            int missingId;
            lookup:
            {
                missingId = R.id.done;
                Button done = (Button) ViewBindings.findChildViewById(view, R.id.done);
                if (done == null) {
                    break lookup;
                }
                missingId = R.id.fold;
                ImageButton fold = (ImageButton) ViewBindings.findChildViewById(view, R.id.fold);
                if (fold == null) {
                    break lookup;
                }
                missingId = R.id.quit;
                Button quit = (Button) ViewBindings.findChildViewById(view, R.id.quit);
                if (quit == null) {
                    break lookup;
                }
                InactiveHeadBinding binding = new InactiveHeadBinding((LinearLayout) view, done, fold, quit);
                return new InactiveHeadViewHolder(binding, this.clickListener);
            }
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        // Any view type other than 0 or 1 is reported with its number in an illegal-state message.
        ErrorHelper.throwIllegalStateWithIndexText(viewType, "Unsupported todo goal task list view type: ");
        return null;
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Only task cards are tracked. remove returns true only when the holder was still in the
        // set, so a second detach without a rebind in between does not call release again.
        if ((holder instanceof TaskCardViewHolder) && this.boundHolders.remove(holder)) {
            ((TaskCardViewHolder) holder).release();
        }
    }

    @Override
    public final boolean isDiffEnabled() {
        return false;
    }

    /**
     * The holder's class must match the item: the casts below rely on getItemViewType having
     * picked the layout for this same position.
     */
    public final void bindItem(RecyclerView.ViewHolder baseTaskCardPresenter, int position) {
        ReminderEvent item = (ReminderEvent) this.currentList.get(position);
        if (item instanceof ReminderScheduled) {
            TaskCardViewHolder holder = (TaskCardViewHolder) baseTaskCardPresenter;
            // Recording the holder here is what lets onViewDetachedFromWindow release it later.
            this.boundHolders.add(holder);
            ReminderScheduled scheduled = (ReminderScheduled) item;
            GoalDetailsTodoTaskCardContent goalDetailsTodoTaskCardContent = scheduled.content;
            // needKeep is true while the card is being moved. It drives clipping, alpha,
            // background shape, the divider and the indent reset below.
            boolean needKeep = goalDetailsTodoTaskCardContent.isMoving;
            ReminderScheduled oldReminderItem = holder.boundItem;
            UUID oldId = holder.boundId;
            UUID newUUID = scheduled.id;
            // A holder recycled for a different task id has its state holder reset, so it does not
            // carry over view state from the previous task.
            if (!ObjectEquality.equalsNullSafe(oldId, newUUID)) {
                holder.stateHolder.resetView();
            }
            MoveContext moveContext = holder.moveContext;
            moveContext.getClass();
            // If the holder showed a different task before, its move state is torn down. The
            // lifecycle helper is released, any delayed move callback posted on the root is
            // removed, and the popup is dismissed. A first bind (oldId null) or a rebind of the
            // same id takes the else branch. There the popup is dismissed only when it is showing
            // and the id, content or detail has changed. For example, the same id with edited
            // content and an open popup dismisses it, but an identical rebind keeps it open.
            if (oldId != null && !oldId.equals(newUUID)) {
                ((ChartLifecycleHelper) moveContext.lifecycleHelper).release();
                DelayedMoveAction pendingAction = (DelayedMoveAction) moveContext.pendingAction;
                if (pendingAction != null) {
                    TaskCardBinding taskCardBinding = (TaskCardBinding) moveContext.binding;
                    taskCardBinding.root.removeCallbacks(pendingAction);
                }
                moveContext.pendingAction = null;
                AnchoredPopup anchoredPopup = (AnchoredPopup) moveContext.popup;
                if (anchoredPopup != null) {
                    anchoredPopup.dismiss();
                }
                moveContext.popup = null;
            } else {
                AnchoredPopup anchoredPopup2 = (AnchoredPopup) moveContext.popup;
                boolean isShowing = anchoredPopup2 != null && anchoredPopup2.isShowing();
                UUID oldUUID = oldReminderItem != null ? oldReminderItem.id : null;
                CardKey oldCardKey = new CardKey(oldUUID, oldReminderItem != null ? oldReminderItem.content : null, oldReminderItem != null ? oldReminderItem.detail : null);
                CardKey newCardKey = new CardKey(newUUID, goalDetailsTodoTaskCardContent, scheduled.detail);
                if (isShowing && oldUUID != null && newUUID != null && !oldCardKey.equals(newCardKey)) {
                    AnchoredPopup anchoredPopup3 = (AnchoredPopup) moveContext.popup;
                    if (anchoredPopup3 != null) {
                        anchoredPopup3.dismiss();
                    }
                    moveContext.popup = null;
                }
            }
            TaskCardPresenter taskCardPresenter = holder.presenter;
            taskCardPresenter.getClass();
            // The selection update needs the previous id, so it must run before boundId is
            // overwritten on the next line.
            taskCardPresenter.model.defaultHolder.updateSelection(holder, oldId, newUUID);
            holder.boundId = newUUID;
            holder.boundItem = scheduled;
            ViewModelLazy viewModelLazy = holder.viewModelLazy;
            TaskDetailsCardActionBinding goalEvent = scheduled.detail;
            viewModelLazy.getClass();
            ((GoalEventsBus) viewModelLazy.bus).emit(goalEvent);
            holder.pinned = scheduled.metadata;
            if (!needKeep) {
                ObjectEquality.equalsNullSafe(oldId, newUUID);
            }
            ComponentContainerHelper componentContainerHelper = holder.helper;
            Context context = (Context) componentContainerHelper.context;
            TaskCardBinding binding = (TaskCardBinding) componentContainerHelper.binding;
            int descendantTaskCount = goalDetailsTodoTaskCardContent.descendantTaskCount;
            DetailTaskTree detailTaskTree = goalDetailsTodoTaskCardContent.detailTaskTreeWithoutOrderIndex;
            LocalDate today = goalDetailsTodoTaskCardContent.today;
            boolean isActive = !detailTaskTree.isDone() && !detailTaskTree.isQuit();
            boolean isRootOfTree = goalDetailsTodoTaskCardContent.level == 0;
            boolean isLastNodeOfTree = goalDetailsTodoTaskCardContent.isLastNodeOfTheTree;
            TaskCardDisplayState cardVisibility = goalDetailsTodoTaskCardContent.displayState;
            boolean needKeep2 = cardVisibility.dragPreviewVisible;
            boolean needShowActionAreas = cardVisibility.actionAffordanceVisible;
            ViewGroup root = binding.root;
            // Clipping is turned off while the card moves, so its content can draw outside the
            // root's bounds.
            root.setClipChildren(!needKeep);
            // 0 and 8 are View.VISIBLE and View.GONE. The drag preview and the action areas are
            // shown only when the display state asks for them.
            binding.dndPreview.setVisibility(needKeep2 ? 0 : 8);
            // A moving card is drawn slightly translucent (alpha 0.9).
            binding.mainContainer.setAlpha(needKeep ? 0.9f : 1.0f);
            binding.leftActionArea.setVisibility(needShowActionAreas ? 0 : 8);
            binding.rightActionArea.setVisibility(needShowActionAreas ? 0 : 8);
            boolean needShowTop = isRootOfTree && isLastNodeOfTree;
            // The background shape follows the card's position in the task tree. A single-node
            // tree or a dragged card gets the full shape, a root gets top, a last node gets
            // bottom, and everything else gets middle. Done or quit tasks use the
            // card_inactive drawables in the same shapes.
            int needShowMiddle = needShowTop || needKeep ? R.drawable.card_background : isRootOfTree ? R.drawable.card_background_top : isLastNodeOfTree ? R.drawable.card_background_bottom : R.drawable.card_background_middle;
            int needShowSideline = (isRootOfTree && isLastNodeOfTree) || needKeep ? R.drawable.card_inactive_background : isRootOfTree ? R.drawable.card_inactive_background_top : isLastNodeOfTree ? R.drawable.card_inactive_background_bottom : R.drawable.card_inactive_background_middle;
            int needShowMiddle2 = isActive ? needShowMiddle : needShowSideline;
            // backgroundRes caches the last drawable applied. The background and foreground are
            // reloaded only when the chosen resource differs, or on the first bind when the cache
            // is null.
            Integer num = (Integer) componentContainerHelper.backgroundRes;
            if (num == null || num.intValue() != needShowMiddle2) {
                View view2 = binding.mainContainer;
                view2.setBackground(ProfileUtils.loadDrawable(context, needShowMiddle2));
                // The ripple foreground matches the background shape. For example, an inactive
                // bottom card gets card_ripple_foreground_bottom, and the full-shape backgrounds
                // get the plain card_ripple_foreground.
                view2.setForeground(ProfileUtils.loadDrawable(context, (needShowMiddle2 == R.drawable.card_background_top || needShowMiddle2 == R.drawable.card_inactive_background_top) ? R.drawable.card_ripple_foreground_top : (needShowMiddle2 == R.drawable.card_background_bottom || needShowMiddle2 == R.drawable.card_inactive_background_bottom) ? R.drawable.card_ripple_foreground_bottom : (needShowMiddle2 == R.drawable.card_background_middle || needShowMiddle2 == R.drawable.card_inactive_background_middle) ? R.drawable.card_ripple_foreground_middle : R.drawable.card_ripple_foreground));
                componentContainerHelper.backgroundRes = Integer.valueOf(needShowMiddle2);
            }
            // The tree divider shows only on non-root cards that are not being moved.
            binding.taskTreeDivider.setVisibility((isRootOfTree || needKeep) ? 8 : 0);
            StateHolder stateHolder = (StateHolder) componentContainerHelper.indentHolder;
            // indentResolver turns the indentation level into a padding value, which is used as
            // the left padding below.
            int intValue = ((Number) ((PaddingFunction) componentContainerHelper.indentResolver).invoke(cardVisibility.indentationLevel)).intValue();
            if (!needKeep) {
                stateHolder.resetView();
            }
            View view3 = (View) stateHolder.first;
            Integer num2 = (Integer) stateHolder.third;
            // The left padding uses the state holder's third value when it is set, and otherwise
            // the resolved indent. The other sides are always 0.
            view3.setPadding(num2 != null ? num2.intValue() : intValue, 0, 0, 0);
            TextView textView = binding.title;
            Resources resolve = context.getResources();
            resolve.getClass();
            // The title text goes through StringUtils.getTitleText with the context's resources.
            textView.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(resolve, detailTaskTree.task.getTitle()));
            TypedValue titleColor = new TypedValue();
            // Active tasks use the main title color; done or quit tasks use the subText2
            // color.
            context.getTheme().resolveAttribute(isActive ? R.attr.mainTitleColor : R.attr.subText2Color, titleColor, true);
            textView.setTextColor(titleColor.data);
            ((CheckboxStateBinder) componentContainerHelper.checkboxBinder).bindCheckState(detailTaskTree.isQuit() ? new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_quit, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_quit, true) : detailTaskTree.isDone() ? new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_checked, detailTaskTree.quantityInfo == null ? R.drawable.ic_task_checkbox_unchecked : R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_cancel_done, true) : detailTaskTree.quantityInfo != null ? new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_add, R.drawable.ic_task_checkbox_add, R.drawable.ic_card_action_add_quantity, false) : new TaskListAtDateCheckboxState(R.drawable.ic_task_checkbox_checked, R.drawable.ic_task_checkbox_unchecked, R.drawable.ic_card_action_done, false));
            String string;
            if (!goalDetailsTodoTaskCardContent.todoLabelVisible) {
                string = null;
            } else {
                TaskLoopInfo loopInfo = detailTaskTree.loopInfo;
                int timesPerCycle = loopInfo != null ? loopInfo.getFrequencyTimes() : 0;
                if (detailTaskTree.isRepeating() && timesPerCycle > 1) {
                    string = context.getString(R.string.to_do_today) + " " + goalDetailsTodoTaskCardContent.customFrequencyCheckInTimes + "/" + timesPerCycle;
                } else {
                    string = context.getString(R.string.to_do_today);
                }
            }
            TextView textView2 = binding.subInfoTodoLabel;
            if (string == null) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(0);
                textView2.setText(string);
            }
            int taskTreeTotalLoggedTimeInSeconds = goalDetailsTodoTaskCardContent.taskTreeTotalLoggedTimeInSeconds;
            TextView textView3 = binding.subInfoTimer;
            // Logged time is shown only when it is positive. Zero or negative totals hide the
            // timer line.
            if (taskTreeTotalLoggedTimeInSeconds > 0) {
                textView3.setVisibility(0);
                Resources resolve2 = context.getResources();
                resolve2.getClass();
                textView3.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(resolve2, taskTreeTotalLoggedTimeInSeconds, " ", true));
            } else {
                textView3.setVisibility(8);
            }
            GoalViewHelpers.bindDateRangeText(binding.subInfoDate, detailTaskTree, today);
            GoalViewHelpers.bindQuantityProgress(binding.quantityProgressBar, binding.subInfoQuantityProgressText, detailTaskTree, goalDetailsTodoTaskCardContent.quantityProgressPercentage, goalDetailsTodoTaskCardContent.quantityProgressValue);
            TextView textView4 = binding.subInfoSubTasks;
            // The sub-task count reads done/total. For example, 2 of 5 descendants done shows
            // "2/5". A task with no descendants hides it.
            if (descendantTaskCount > 0) {
                textView4.setVisibility(0);
                textView4.setText(goalDetailsTodoTaskCardContent.doneDescendantTaskCount + "/" + descendantTaskCount);
            } else {
                textView4.setVisibility(8);
            }
            binding.subInfoLoopIcon.setVisibility(cardVisibility.loopMetadataVisible ? 0 : 8);
            // The note icon is shown only when detailTaskTree.lazyResult14 yields true.
            binding.subInfoNoteIcon.setVisibility(!((Boolean) detailTaskTree.lazyResult14.getValue()).booleanValue() ? 8 : 0);
            binding.skipButton.setVisibility(cardVisibility.skipVisible ? 0 : 8);
            // This check has to run after all the child visibilities above are set. Otherwise the
            // container would follow stale child states.
            LinearLayout linearLayout = binding.subInfoContainer;
            // The container is shown only while at least one of its children is visible
            int containerVisibility = 8;
            for (int index = 0; index < linearLayout.getChildCount(); index++) {
                View childAt = linearLayout.getChildAt(index);
                // getChildAt returns null only for an index out of range, which the loop bound
                // rules out unless the children change during the loop.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getVisibility() == 0) {
                    containerVisibility = 0;
                    break;
                }
            }
            linearLayout.setVisibility(containerVisibility);
            ImageButton imageButton = binding.expandButton;
            imageButton.setVisibility(goalDetailsTodoTaskCardContent.foldable ? 0 : 8);
            // The expand button shows only for foldable cards. Its icon offers unfold when the
            // card is folded and fold otherwise.
            imageButton.setImageResource(goalDetailsTodoTaskCardContent.isFolded ? R.drawable.ic_unfold_sub_tasks : R.drawable.ic_fold_sub_tasks);
            return;
        }
        if (item instanceof ReminderCancelled) {
            // Header rows show done and quit counts as two switch-style buttons.
            InactiveHeadViewHolder holder2 = (InactiveHeadViewHolder) baseTaskCardPresenter;
            ReminderCancelledData reminderCancelledData = ((ReminderCancelled) item).getData();
            int doneCount = reminderCancelledData.getDoneCount();
            int quitCount = reminderCancelledData.getQuitCount();
            boolean flipped = reminderCancelledData.getFlipped();
            DialogResult state = reminderCancelledData.getState();
            Context context2 = holder2.context;
            InactiveHeadBinding binding2 = holder2.binding;
            View view4 = binding2.root;
            Button button = binding2.done;
            Button button2 = binding2.quit;
            // A count of zero hides its button. For example, 3 done and 0 quit shows only the done
            // button.
            button.setVisibility(doneCount > 0 ? 0 : 8);
            button2.setVisibility(quitCount > 0 ? 0 : 8);
            button.setText(view4.getResources().getString(R.string.done_x, Integer.valueOf(doneCount)));
            button2.setText(view4.getResources().getString(R.string.quit_x, Integer.valueOf(quitCount)));
            // The Done state highlights the done button and dims the quit button. Every other
            // state does the opposite.
            if (state == DialogResult.Done) {
                button.setBackground(ProfileUtils.loadDrawable(context2, R.drawable.switch_button_active_background));
                TypedValue activeColor = new TypedValue();
                context2.getTheme().resolveAttribute(R.attr.switchButtonActiveColor, activeColor, true);
                button.setTextColor(activeColor.data);
                button2.setBackground(ProfileUtils.loadDrawable(context2, R.drawable.switch_button_inactive_background));
                TypedValue inactiveColor = new TypedValue();
                context2.getTheme().resolveAttribute(R.attr.switchButtonInactiveColor, inactiveColor, true);
                button2.setTextColor(inactiveColor.data);
            } else {
                button2.setBackground(ProfileUtils.loadDrawable(context2, R.drawable.switch_button_active_background));
                TypedValue activeColor = new TypedValue();
                context2.getTheme().resolveAttribute(R.attr.switchButtonActiveColor, activeColor, true);
                button2.setTextColor(activeColor.data);
                button.setBackground(ProfileUtils.loadDrawable(context2, R.drawable.switch_button_inactive_background));
                TypedValue inactiveColor = new TypedValue();
                context2.getTheme().resolveAttribute(R.attr.switchButtonInactiveColor, inactiveColor, true);
                button.setTextColor(inactiveColor.data);
            }
            // A flipped header mirrors the fold icon vertically (scaleY -1).
            binding2.fold.setScaleY(flipped ? -1.0f : 1.0f);
            return;
        }
        // Items that are neither scheduled nor cancelled go to ErrorThrower.throwDefault.
        ErrorThrower.throwDefault();
    }
}

/*
 * Long-click handler shared by several list row holders: kind selects which holder type
 * this.holder is cast to and which popup menu is built. Most branches first close the popup the
 * holder tracks, then inflate a menu layout and hide or wire its items. The menu is shown in an
 * AnchoredPopup below the anchor, aligned to its right edge, and recorded so the next long-click
 * can close it. Kinds 0 and 3 show a menu only when the card is not swiped sideways. The click is
 * consumed (true) in every branch except when a required menu view is missing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.fenlania.relax.databinding.GoalPopupMenuContentBinding;
import com.fenlania.relax.databinding.TaskCardPopupMenuContentBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenlania.relax.R;

import java.util.Objects;

public final class PopupMenuLongClickListener implements View.OnLongClickListener {
    /**
     * 0 means a GoalCardViewHolder, 1 a QuantityLogViewHolder, 2 a RoutedItemHolder, 3 a
     * TaskCardBinder, and any other value a TimeLogViewHolder. A holder of another type throws
     * ClassCastException on the first long-click.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public PopupMenuLongClickListener(RecyclerView.ViewHolder baseTaskCardPresenter, int i) {
        this.kind = i;
        this.holder = baseTaskCardPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                GoalCardViewHolder goalCardViewHolder = (GoalCardViewHolder) this.holder;
                // A card shifted sideways (translationX not 0) gets closeSwipe(true) instead of a
                // menu; no popup is dismissed or shown in that case.
                if (goalCardViewHolder.binding.mainContainer.getTranslationX() == 0.0F) {
                    AnchoredPopup anchoredPopup = goalCardViewHolder.popup;
                    // Dismissing the earlier popup before building a new one keeps at most one
                    // menu open per holder.
                    if (anchoredPopup != null) {
                        anchoredPopup.dismiss();
                    }
                    goalCardViewHolder.popup = null;
                    TimedSlot slot = goalCardViewHolder.boundItem;
                    // With no bound item, the old popup is already cleared but nothing new is
                    // shown; the long-click is still consumed.
                    if (slot != null) {
                        CompletedGoalCardSnapshot completedGoalCardSnapshot = slot.contentKey;
                        GoalPopupMenuContentBinding menu = GoalPopupMenuContentBinding.inflate(LayoutInflater.from(goalCardViewHolder.context));
                        // requireNonNull makes a missing activity window or menu root fail at once
                        // with NullPointerException. Below, sort order, pause, resume and complete
                        // are hidden (8 is View.GONE). Edit, cancel-complete and delete remain,
                        // each a GoalActionClickListener over the same popup, holder and snapshot,
                        // told apart by 0, 1 and 2.
                        AnchoredPopup anchoredPopup2 = new AnchoredPopup(Objects.requireNonNull(goalCardViewHolder.activity.getWindow()), Objects.requireNonNull(menu.getRoot()));
                        ((TextView) menu.itemSortOrder).setVisibility(8);
                        ((TextView) menu.itemPause).setVisibility(8);
                        ((TextView) menu.itemResume).setVisibility(8);
                        ((TextView) menu.itemComplete).setVisibility(8);
                        ((TextView) menu.itemEdit).setOnClickListener(new GoalActionClickListener(anchoredPopup2, goalCardViewHolder, completedGoalCardSnapshot, 0));
                        ((TextView) menu.itemCancelComplete).setOnClickListener(new GoalActionClickListener(anchoredPopup2, goalCardViewHolder, completedGoalCardSnapshot, 1));
                        ((TextView) menu.itemDelete).setOnClickListener(new GoalActionClickListener(anchoredPopup2, goalCardViewHolder, completedGoalCardSnapshot, 2));
                        anchoredPopup2.showRelativeTo((ConstraintLayout) goalCardViewHolder.binding.mainContainer, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                        // Storing the popup lets the next long-click on this card dismiss it
                        // first.
                        goalCardViewHolder.popup = anchoredPopup2;
                    }
                } else {
                    goalCardViewHolder.closeSwipe(true);
                }
                return true;
            }
            case 1: {
                QuantityLogViewHolder quantityLogHolder = (QuantityLogViewHolder) this.holder;
                QuantityLogItemBinding viewTransitionManager = quantityLogHolder.binding;
                // Same single-menu rule as kind 0: the previous popup is dismissed and cleared
                // before inflating.
                AnchoredPopup anchoredPopup3 = quantityLogHolder.popup;
                if (anchoredPopup3 != null) {
                    anchoredPopup3.dismiss();
                }
                quantityLogHolder.popup = null;
                View inflate = LayoutInflater.from(((RelativeLayout) viewTransitionManager.root).getContext()).inflate(R.layout.feature_task_details_quantity_data_dialog_quantity_log_item_popup_menu_content, null, false);
                // The menu only needs itemDelete. If the inflated layout lacks it, the missing id
                // is reported and false is returned, so the long-click is not consumed.
                View findViewByIdInChildren = (TextView) WidgetUtils.findViewByIdInChildren(inflate, R.id.itemDelete);
                if (findViewByIdInChildren != null) {
                    LinearLayout layout = (LinearLayout) inflate;
                    AnchoredPopup anchoredPopup4 = new AnchoredPopup(quantityLogHolder.window, Objects.requireNonNull(layout));
                    // ClickListener kind 16 receives the holder and this popup.
                    findViewByIdInChildren.setOnClickListener(new ClickListener(quantityLogHolder, 16, anchoredPopup4));
                    RelativeLayout relativeLayout = (RelativeLayout) viewTransitionManager.root;
                    relativeLayout.getClass();
                    // Anchored to the row's root RelativeLayout.
                    anchoredPopup4.showRelativeTo(relativeLayout, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                    quantityLogHolder.popup = anchoredPopup4;
                } else {
                    ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.itemDelete)));
                    return false;
                }
                return true;
            }
            case 2: {
                RoutedItemHolder routedItemHolder = (RoutedItemHolder) this.holder;
                // Here the holder's screenState stores the popup context. primaryField is cast to
                // the Window and secondaryField to a CrashReportManager, whose appId gives the
                // inflation context and whose reportsDir is the anchor; senaryField keeps the
                // shown popup.
                ComponentContainerHelper screenState = routedItemHolder.screenState;
                DispatchFunction dispatchFunction = new DispatchFunction(20, routedItemHolder);
                CrashReportManager crashReportManager = (CrashReportManager) screenState.secondaryField;
                // Without a presenter no menu is built, but the long-click is still consumed.
                if (routedItemHolder.presenter != null) {
                    TaskCardPopupMenuContentBinding menu = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from(((RelativeLayout) crashReportManager.appId).getContext()));
                    TextView textView = (TextView) menu.itemSkip;
                    AnchoredPopup anchoredPopup5 = new AnchoredPopup((Window) screenState.primaryField, Objects.requireNonNull((LinearLayout) menu.getRoot()));
                    screenState.senaryField = anchoredPopup5;
                    // Every item except delete is hidden, so this menu offers only delete, handled
                    // by ClickListener kind 10 with the dispatch function and screenState.
                    textView.setVisibility(8);
                    ((TextView) menu.itemStartTimer).setVisibility(8);
                    ((TextView) menu.itemAddTimeLog).setVisibility(8);
                    ((TextView) menu.itemViewGoalDetails).setVisibility(8);
                    ((TextView) menu.itemEdit).setVisibility(8);
                    textView.setVisibility(8);
                    ((TextView) menu.itemDelete).setOnClickListener(new ClickListener(dispatchFunction, 10, screenState));
                    anchoredPopup5.showRelativeTo((RelativeLayout) crashReportManager.reportsDir, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                }
                return true;
            }
            case 3: {
                TaskCardBinder taskCardBinder = (TaskCardBinder) this.holder;
                CrashReportManager crashReportManager2 = taskCardBinder.popupController;
                // The swipe offset is read before onTouchDown runs, and the menu decision below
                // uses this earlier value.
                float time = taskCardBinder.clickHandler.getTranslation();
                TaskListAtDateTaskCardUiModel state = taskCardBinder.taskState;
                ProviderLambda2 callbackAction = new ProviderLambda2(taskCardBinder, 2);
                DispatchingFunctionReference bindFunctionReference = new DispatchingFunctionReference(0, taskCardBinder, TaskCardBinder.class, "onTouchDown", "onTouchDown()V", 0, 22);
                crashReportManager2.getClass();
                // onTouchDown is invoked through the function reference on every long-click,
                // whether or not a menu follows.
                bindFunctionReference.invoke();
                if (time == 0.0F) {
                    // For task cards the open popup lives in the controller's nativeReportsDir
                    // field; the previous one is dismissed and cleared there.
                    AnchoredPopup anchoredPopup6 = (AnchoredPopup) crashReportManager2.nativeReportsDir;
                    if (anchoredPopup6 != null) {
                        anchoredPopup6.dismiss();
                    }
                    crashReportManager2.nativeReportsDir = null;
                    // A binder with no taskState shows nothing after the old popup is cleared.
                    if (state != null) {
                        TaskPopupSnapshot taskPopupSnapshot = state.popupSnapshot;
                        TaskCardPopupMenuContentBinding menu2 = TaskCardPopupMenuContentBinding.inflate(LayoutInflater.from((Context) crashReportManager2.reportsDir));
                        AnchoredPopup anchoredPopup7 = new AnchoredPopup((Window) crashReportManager2.appId, Objects.requireNonNull((LinearLayout) menu2.getRoot()));
                        TextView textView2 = (TextView) menu2.itemSkip;
                        // Skip is visible only when the snapshot's canSkip is true (0 is VISIBLE,
                        // 8 is GONE).
                        textView2.setVisibility(taskPopupSnapshot.canSkip ? 0 : 8);
                        ((TextView) menu2.itemEdit).setOnClickListener(new DialogActionListener(crashReportManager2, taskPopupSnapshot, anchoredPopup7, 0));
                        ((TextView) menu2.itemStartTimer).setOnClickListener(new DialogActionListener(crashReportManager2, taskPopupSnapshot, anchoredPopup7, 1));
                        ((TextView) menu2.itemAddTimeLog).setOnClickListener(new DialogActionListener(crashReportManager2, taskPopupSnapshot, anchoredPopup7, 2));
                        // Skip and delete use TaskCardMenuActionListener, which also gets
                        // callbackAction (ProviderLambda2 kind 2 on the binder). Edit, start
                        // timer, add time log and goal details use DialogActionListener kinds 0 to
                        // 3.
                        textView2.setOnClickListener(new TaskCardMenuActionListener(crashReportManager2, taskPopupSnapshot, callbackAction, anchoredPopup7, 0));
                        ((TextView) menu2.itemViewGoalDetails).setOnClickListener(new DialogActionListener(crashReportManager2, taskPopupSnapshot, anchoredPopup7, 3));
                        ((TextView) menu2.itemDelete).setOnClickListener(new TaskCardMenuActionListener(crashReportManager2, taskPopupSnapshot, callbackAction, anchoredPopup7, 1));
                        // The popup is anchored to the cardView of the TaskCardViewHolder held in
                        // rootDir.
                        anchoredPopup7.showRelativeTo(((TaskCardViewHolder) crashReportManager2.rootDir).cardView, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                        crashReportManager2.nativeReportsDir = anchoredPopup7;
                    }
                } else {
                    // A swiped card gets setActive(true) instead of a menu.
                    taskCardBinder.setActive(true);
                }
                return true;
            }
            default: {
                // Time-log rows mirror the quantity-log branch, with their own menu layout and
                // ClickListener kind 26.
                TimeLogViewHolder timeLogHolder = (TimeLogViewHolder) this.holder;
                TimeLogItemBinding binding = timeLogHolder.binding;
                AnchoredPopup anchoredPopup8 = timeLogHolder.popup;
                if (anchoredPopup8 != null) {
                    anchoredPopup8.dismiss();
                }
                timeLogHolder.popup = null;
                View inflate2 = LayoutInflater.from(((RelativeLayout) binding.root).getContext()).inflate(R.layout.feature_task_details_timer_data_dialog_time_log_item_popup_menu_content, null, false);
                View findViewByIdInChildren2 = (TextView) WidgetUtils.findViewByIdInChildren(inflate2, R.id.itemDelete);
                if (findViewByIdInChildren2 != null) {
                    LinearLayout layout2 = (LinearLayout) inflate2;
                    AnchoredPopup anchoredPopup9 = new AnchoredPopup(timeLogHolder.window, Objects.requireNonNull(layout2));
                    findViewByIdInChildren2.setOnClickListener(new ClickListener(timeLogHolder, 26, anchoredPopup9));
                    RelativeLayout relativeLayout2 = (RelativeLayout) binding.root;
                    relativeLayout2.getClass();
                    anchoredPopup9.showRelativeTo(relativeLayout2, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                    timeLogHolder.popup = anchoredPopup9;
                } else {
                    // A missing itemDelete is reported and false is returned, leaving the
                    // long-click unconsumed.
                    ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.itemDelete)));
                    return false;
                }
                return true;
            }
        }
    }
}

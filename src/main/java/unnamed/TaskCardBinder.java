/*
 * Binds one task row of a RecyclerView list. The constructor wires click, long-click and slide
 * handlers. bindTaskState renders a TaskListAtDateTaskCardUiModel into the views and chooses
 * backgrounds, labels, progress and title layout. unbind undoes it. The card key is passed to a
 * TrackerRegistry from the shared callbacks on each bind and cleared from it on setActive and
 * unbind. Popups owned by the CrashReportManager are dismissed when the bound data changes.
 * ComponentContainerHelper caches the last applied drawable ids so a rebind reloads only what
 * changed.
 */
package unnamed;

import com.fenlania.relax.utils.UiUtils;
import com.fenlania.relax.utils.StringUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskQuantityInfo;
import com.fenlania.relax.shared.ui.RoundedProgressBar;

import java.time.LocalDate;
import java.util.Calendar;

public final class TaskCardBinder extends RecyclerView.ViewHolder implements BooleanStateHandler {

    public final TaskCardCallbacks stateHolder;

    /**
     * State from the last bindTaskState; unbind sets all three to null.
     */
    public TaskCardView taskCardRef;
    public TaskListAtDateTaskCardUiModel taskState;
    public TaskCardDateKey goalKey;

    public final CrashReportManager popupController;
    /**
     * Per-holder cache: primaryField holds the binding and secondaryField its Context.
     * tertiaryField through senaryField hold the last logged-time background, card background,
     * checkbox drawable key and swipe icon, so bindTaskState reloads a drawable only when its id
     * changes.
     */
    public final ComponentContainerHelper viewCache = new ComponentContainerHelper();

    public final CardSlideController clickHandler;
    public final TaskCardActions goalActions;

    public TaskCardBinder(Window window, TaskCardViewHolder binding, TaskCardCallbacks stateHolder) {
        super(binding.root);
        this.stateHolder = stateHolder;
        goalActions = new TaskCardActions(binding, stateHolder);
        // The popup manager takes the window and goalActions, so goalActions is built first.
        popupController = new CrashReportManager(window, binding, stateHolder, goalActions);

        viewCache.primaryField = binding;
        viewCache.secondaryField = binding.root.getContext();

        CardViewRefs viewRefs = new CardViewRefs(
                binding.cardView, binding.titleView, binding.iconView, binding.subtitleView);
        
        // The slide controller gets the card's views plus two ProviderLambda2 handlers on this
        // holder, told apart by 0 and 1.
        clickHandler = new CardSlideController(
                viewRefs,
                new CardActionHandlers(
                        new ProviderLambda2(this, 0),
                        new ProviderLambda2(this, 1)
                )
        );

        // The TaskCardClickListener instances are told apart by index 0 to 3: card, menu button,
        // flag and action view. The long click has its own listener type.
        binding.cardView.setOnClickListener(new TaskCardClickListener(this, 0));
        binding.cardView.setOnLongClickListener(new PopupMenuLongClickListener(this, 3));
        binding.menuButton.setOnClickListener(new TaskCardClickListener(this, 1));
        binding.flagIcon.setOnClickListener(new TaskCardClickListener(this, 2));
        binding.actionView.setOnClickListener(new TaskCardClickListener(this, 3));
    }

    @Override
    public void setActive(boolean active) {
        TaskCardCallbacks holder = this.stateHolder;
        TrackerRegistry singleValueHolder = (TrackerRegistry) holder.tertiary;
        singleValueHolder.clearIfMatches(getCurrentValue(), this);
        clickHandler.setActive(active);
    }

    @Override
    public Object getCurrentValue() {
        return goalKey;
    }

    public final void bindTaskState(TaskListAtDateTaskCardUiModel taskState) {
        TaskCardContent state = taskState.content;
        TaskCardDateKey previousKey = this.goalKey;
        TaskCardDateKey key = taskState.key;
        TaskListAtDateTaskCardUiModel previousTaskState = this.taskState;
        
        CrashReportManager popups = this.popupController;
        // A different key means a different card, so the priority popup helper is released rather
        // than carried over.
        if (previousKey != null && !previousKey.equals(key)) {
            ((ChartLifecycleHelper) popups.priorityReportsDir).release();
        }
        PopupWindow popup = (AnchoredPopup) popups.nativeReportsDir;
        // A showing popup survives a rebind only when key, content and popupSnapshot all equal the
        // previous model's. Any difference dismisses it and drops the reference.
        if (popup != null && popup.isShowing() && previousTaskState != null) {
            boolean keyMatch = previousTaskState.key.equals(key);
            if (!keyMatch || !previousTaskState.content.equals(state) || !previousTaskState.popupSnapshot.equals(taskState.popupSnapshot)) {
                AnchoredPopup p = (AnchoredPopup) popups.nativeReportsDir;
                if (p != null) {
                    p.dismiss();
                }
                popups.nativeReportsDir = null;
            }
        }
        ((TrackerRegistry) stateHolder.tertiary).updateSelection(this, previousKey, key);
        
        // The fields are replaced only after the registry update above, which needs the previous
        // key. The card's event slot then receives the new key with its week snapshot.
        this.goalKey = key;
        this.taskState = taskState;
        ((CardEventSlot) goalActions.quaternary).emit(new GoalDateEvent(key, state.weekSnapshot));
        this.taskCardRef = taskState.eventSourceNode;

        Context ctx = ((Context) this.viewCache.secondaryField);
        TaskCardViewHolder rootBinding = (TaskCardViewHolder) this.viewCache.primaryField;
        
        View rootView = rootBinding.cardView;
        DetailTaskTree detail = state.taskDetail;
        int depth = state.position;
        boolean isTodo = state.status == TaskStatus.TODO;
        LocalDate displayDate = state.date;
        // Position 0 is the first card of a group. It shows the goal title and hides the
        // indentation container.
        boolean isFirstInGroup = depth == 0;
        boolean isLastInGroup = state.lastInGroup;

        int bgResId;
        if (isTodo) {
            if (isFirstInGroup && isLastInGroup) {
                bgResId = R.drawable.card_background;
            } else if (isFirstInGroup) {
                bgResId = R.drawable.card_background_top;
            } else if (isLastInGroup) {
                bgResId = R.drawable.card_background_bottom;
            } else {
                bgResId = R.drawable.card_background_middle;
            }
        } else {
            if (isFirstInGroup && isLastInGroup) {
                bgResId = R.drawable.card_inactive_background;
            } else if (isFirstInGroup) {
                bgResId = R.drawable.card_inactive_background_top;
            } else if (isLastInGroup) {
                bgResId = R.drawable.card_inactive_background_bottom;
            } else {
                bgResId = R.drawable.card_inactive_background_middle;
            }
        }

        Integer cachedBg = (Integer) this.viewCache.quaternaryField;
        // Background and ripple foreground are reloaded only when the chosen id differs from the
        // cached one. The foreground follows the background's top, middle or bottom shape and
        // falls back to the full-card ripple.
        if (cachedBg == null || cachedBg != bgResId) {
            rootView.setBackground(ProfileUtils.loadDrawable(ctx, bgResId));
            
            int fgResId = R.drawable.card_ripple_foreground;
            if (bgResId == R.drawable.card_background_bottom || bgResId == R.drawable.card_inactive_background_bottom) {
                fgResId = R.drawable.card_ripple_foreground_bottom;
            } else if (bgResId == R.drawable.card_background_top || bgResId == R.drawable.card_inactive_background_top) {
                fgResId = R.drawable.card_ripple_foreground_top;
            } else if (bgResId == R.drawable.card_background_middle || bgResId == R.drawable.card_inactive_background_middle) {
                fgResId = R.drawable.card_ripple_foreground_middle;
            }
            rootView.setForeground(ProfileUtils.loadDrawable(ctx, fgResId));
            this.viewCache.quaternaryField = bgResId;
        }

        View indentationSpan = rootBinding.timeContainer;
        View progressCircular = rootBinding.progressContainer;
        TextView leadToText = rootBinding.quantityText;
        RoundedProgressBar leadDestIcon = rootBinding.progressBar;
        View quantityInfoContainer = rootBinding.timerRow;
        CompoundButton clickableStart = rootBinding.checkBox;
        TextView trailingText = rootBinding.timeLogText;
        TextView scoreTextView = rootBinding.titleText;
        TextView badgesText = rootBinding.dueText;
        TextView plainText = rootBinding.goalText;
        
        indentationSpan.setVisibility(isFirstInGroup ? View.GONE : View.VISIBLE);
        
        Task taskData = detail.task;
        TaskLoopInfo taskLoopData = detail.loopInfo;
        Integer startTime = taskData.getStartTimeMinutes();
        Integer endTime = taskData.getEndTimeMinutes();

        // The time range shows only when a start time exists; the end time may be null and is
        // passed on as is.
        if (startTime != null) {
            badgesText.setVisibility(View.VISIBLE);
            badgesText.setText(com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeMinutesRangeText(startTime, endTime));
        } else {
            badgesText.setVisibility(View.GONE);
        }

        if (isFirstInGroup) {
            plainText.setVisibility(View.VISIBLE);
            Resources res = ctx.getResources();
            
            String plainTextStr = state.goalTitle;
            // A null or empty goal title falls back to the unnamed string.
            if (plainTextStr == null || plainTextStr.length() == 0) {
                plainTextStr = res.getString(R.string.unnamed);
            }
            plainText.setText(plainTextStr);
            
            int textColor;
            if (isTodo) {
                // -1 is 0xFFFFFFFF, opaque white in ARGB.
                textColor = -1;
            } else {
                TypedValue value = new TypedValue();
                ctx.getTheme().resolveAttribute(R.attr.taskCardInactiveGoalTitleColor, value, true);
                textColor = value.data;
            }
            plainText.setTextColor(textColor);
            
            Drawable textBg = plainText.getBackground();
            // The title background must be a GradientDrawable, or the cast throws.
            GradientDrawable gradientBg = (GradientDrawable) textBg;
            
            GoalThemeColor themeColor;
            if (isTodo) {
                themeColor = state.goalColor;
            } else {
                TypedValue value = new TypedValue();
                ctx.getTheme().resolveAttribute(R.attr.taskCardInactiveGoalTitleBackground, value, true);
                // Inactive cards tint with the theme's inactive background color, wrapped as a
                // GoalThemeColor.
                themeColor = new GoalThemeColor(value.data);
            }
            GoalColors.tint(gradientBg, themeColor);
        } else {
            plainText.setVisibility(View.GONE);
        }

        rootBinding.trailingIcon.setVisibility(state.showTrailingIcon ? View.VISIBLE : View.GONE);
        rootBinding.repeatIcon.setVisibility(detail.isEnabled() ? View.VISIBLE : View.GONE);
        Boolean num = (Boolean) detail.lazyResult14.getValue();
        // Unboxing throws if lazyResult14 holds null.
        rootBinding.unitIcon.setVisibility(num ? View.VISIBLE : View.GONE);

        String rxOps = null;
        // Weekly and monthly repeating tasks get a days-left label only when remainingDays is
        // positive: 3 gives the this-week text with 3, while 0 gives none.
        int topFlag = state.remainingDays;
        if (detail.isRepeating()) {
            TaskLoopFrequencyType freqType = null;
            if (taskLoopData != null) {
                freqType = taskLoopData.getFrequencyType();
            }
            TaskLoopFrequencyType weeklyType = TaskLoopFrequencyType.EveryWeek;
            if (freqType == weeklyType) {
                Integer daysLeft = (topFlag > 0) ? topFlag : null;
                if (daysLeft != null) {
                    rxOps = ctx.getString(R.string.left_x_days_this_week, daysLeft);
                }
            } else if (freqType == TaskLoopFrequencyType.EveryMonth) {
                Integer daysLeft = (topFlag > 0) ? topFlag : null;
                if (daysLeft != null) {
                    rxOps = ctx.getString(R.string.left_x_days_this_month, daysLeft);
                }
            }
        }

        int defaultTextColor = ComponentHolder.resolveThemeAttr(ctx, R.attr.subText2Color);
        // The due date prefers endDate and falls back to startDate. With neither, no status label
        // is built.
        LocalDate dueDate = taskData.getEndDate();
        if (dueDate == null) {
            dueDate = taskData.getStartDate();
        }
        
        String statusText = null;
        if (dueDate != null) {
            DateTimeUtils calUtils = DateTimeUtils.INSTANCE;
            int daysGap = DateTimeUtils.daysBetween(displayDate, dueDate);
            if (daysGap < 0) {
                statusText = ctx.getString(R.string.missed);
                if (isTodo) {
                    defaultTextColor = ComponentHolder.resolveThemeAttr(ctx, R.attr.dangerTextColor);
                }
            } else if (daysGap == 1) {
                statusText = ctx.getString(R.string.task_due_today_label);
                if (isTodo) {
                    defaultTextColor = ComponentHolder.resolveThemeAttr(ctx, R.attr.dangerTextColor);
                }
            } else if (daysGap == 2) {
                statusText = ctx.getString(R.string.task_due_tomorrow_label);
            } else if (!detail.isEnabled()) {
                LocalDate nextDate = LocalDate.now();
                // The date is compared with today's date, not the displayed date. A same-year date
                // is formatted as month and day using the first configured locale's tag, and other
                // years use the default format.
                String langTag = ctx.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                
                boolean isSameYear = DateTimeUtils.isSameYear(dueDate, nextDate);
                String datePart;
                if (isSameYear) {
                    datePart = DateTimeUtils.formatMonthDay(langTag, dueDate);
                } else {
                    datePart = DateTimeUtils.formatDefault(dueDate);
                }
                statusText = ctx.getString(R.string.until_date, (Object) datePart);
            }
        }

        // When both labels exist they are joined with the separator string. When only one exists
        // it is used alone. When neither exists the badge view is hidden below.
        if (rxOps != null && statusText != null) {
            String sepStr = ctx.getString(R.string.separator);
            rxOps = HashCombiner.newBuilder(rxOps).append(sepStr).append(statusText).toString();
        } else if (rxOps == null) {
            rxOps = statusText;
        }

        TextView badgeView = rootBinding.statusText;
        if (rxOps == null) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setTextColor(defaultTextColor);
            badgeView.setText(rxOps);
        }

        float density = Resources.getSystem().getDisplayMetrics().density;
        // Padding is 32dp per depth level, rounded to pixels with the system density: depth 2 at
        // density 2.0 gives (int)(128 + 0.5) = 128 px.
        int margin = (int) ((32 * depth * density) + 0.5f);
        rootView.setPadding(margin, 0, 0, 0);
        
        Resources res = ctx.getResources();
        String rawTitle = taskData.getTitle();
        String finalTitle = com.fenlania.relax.utils.StringUtils.INSTANCE.getTitleText(res, rawTitle);
        scoreTextView.setText(finalTitle);
        
        int titleColorAttr = isTodo ? R.attr.mainTitleColor : R.attr.subText2Color;
        scoreTextView.setTextColor(ComponentHolder.resolveThemeAttr(ctx, titleColorAttr));

        // The logged-time label shows only for positive minutes. Its background follows the active
        // state and is cached in tertiaryField.
        int durationMins = state.loggedMinutes;
        if (durationMins > 0) {
            trailingText.setVisibility(View.VISIBLE);
            Resources evalRes = ctx.getResources();
            String timeString = com.fenlania.relax.utils.StringUtils.INSTANCE.getTimeDurationText(evalRes, durationMins, " ", true);
            trailingText.setText(timeString);

            int pinnedRes = isTodo ? R.drawable.task_card_logged_time_background : R.drawable.task_card_inactive_logged_time_background;
            Integer cachedPinned = (Integer) this.viewCache.tertiaryField;
            if (cachedPinned == null || cachedPinned != pinnedRes) {
                trailingText.setBackground(ProfileUtils.loadDrawable(ctx, pinnedRes));
                this.viewCache.tertiaryField = pinnedRes;
            }
        } else {
            trailingText.setVisibility(View.GONE);
        }

        TaskListAtDateCheckboxState checkboxState = state.checkboxState;
        boolean currentCheckState = clickableStart.isChecked();
        boolean targetCheckState = checkboxState.checked;
        // The checkbox is written only when its state differs from the target.
        if (currentCheckState != targetCheckState) {
            clickableStart.setChecked(targetCheckState);
        }
        
        int checkedDrawable = checkboxState.checkedDrawable;
        int uncheckedDrawable = checkboxState.uncheckedDrawable;
        CheckboxDrawableKey drawableKey = new CheckboxDrawableKey(checkedDrawable, uncheckedDrawable);
        
        // A new state-list drawable is built only when the checked and unchecked pair differs from
        // the cached key.
        if (!ObjectEquality.equalsNullSafe((CheckboxDrawableKey) this.viewCache.quinaryField, drawableKey)) {
            Resources boxRes = ctx.getResources();
            Drawable created = UiUtils.INSTANCE.createCheckboxStateListDrawable(boxRes, checkedDrawable, uncheckedDrawable);
            clickableStart.setButtonDrawable(created);
            this.viewCache.quinaryField = drawableKey;
        }

        int swipeDrawable = checkboxState.swipeButtonDrawable;
        Integer cachedIcon = (Integer) this.viewCache.senaryField;
        if (cachedIcon == null || cachedIcon != swipeDrawable) {
            Drawable swipeIcon = ProfileUtils.loadDrawable(ctx, swipeDrawable);
            rootBinding.iconView.setImageDrawable(swipeIcon);
            this.viewCache.senaryField = swipeDrawable;
        }

        boolean hasTimer = false;
        if (detail.isRepeating() && taskLoopData != null) {
            if (taskLoopData.getFrequencyTimes() > 1) {
                hasTimer = true;
            }
        }
        if (isTodo && hasTimer) {
            int completedQuantity = state.completedCount;
            int requiredQuantity = taskLoopData.getFrequencyTimes();
            
            quantityInfoContainer.setVisibility(View.VISIBLE);
            
            float perc = (float) (completedQuantity * 100) / requiredQuantity;
            int roundedPerc = (int) perc;
            int stepsPercentage = TaskDecoderBase.coerceInInt(roundedPerc, 0, 100);
            
            rootBinding.quantityProgressBar.setProgress(stepsPercentage);
            
            String tallyStr = completedQuantity + "/" + requiredQuantity;
            rootBinding.quantityLabel.setText(tallyStr);
        } else {
            quantityInfoContainer.setVisibility(View.GONE);
        }

        if (detail.isQuantityBased()) {
            progressCircular.setVisibility(View.VISIBLE);
            Number prog = state.progressValue;
            // A null progress value reports an error and returns early, so the flag and title
            // layout steps below are skipped for this bind.
            if (prog == null) {
                CoroutineErrors.reportError("Required value was null.");
                return;
            }
            float floatProgress = prog.floatValue();
            // Progress is scaled by ten, then truncated: 4.56 becomes 45.
            leadDestIcon.setProgress((int) (floatProgress * 10));
            
            int progressBgAttr = isTodo ? R.attr.taskProgressBarBackground : R.attr.taskProgressBarInactiveBackground;
            int progressBgColor = ComponentHolder.resolveThemeAttr(ctx, progressBgAttr);
            leadDestIcon.setProgressBackgroundColor(progressBgColor);
            
            int progressFgAttr = isTodo ? R.attr.taskProgressBarColor : R.attr.taskProgressBarInactiveColor;
            int progressFgColor = ComponentHolder.resolveThemeAttr(ctx, progressFgAttr);
            leadDestIcon.setProgressColor(progressFgColor);
            
            TaskQuantityInfo quantityInfo = detail.quantityInfo;
            if (quantityInfo != null) {
                leadToText.setVisibility(View.VISIBLE);
                Number qVal = state.quantityValue;
                if (qVal == null) {
                    CoroutineErrors.reportError("Required value was null.");
                    return;
                }
                double qValDouble = qVal.doubleValue();
                // The ratio text combines the current quantity, the target end value and the unit.
                String ratio = AppHelpers.formatRatio(qValDouble, quantityInfo.getEndValue(), quantityInfo.getProgressUnit());
                leadToText.setText(ratio);
            } else {
                leadToText.setVisibility(View.GONE);
            }
        } else {
            progressCircular.setVisibility(View.GONE);
            leadToText.setVisibility(View.GONE);
        }

        boolean flagVisible = state.showFlag;
        rootBinding.flagIcon.setVisibility(flagVisible ? View.VISIBLE : View.GONE);
        
        // bottomEnd is true when neither the time range nor the goal title shows above the title.
        // arg4 is true when neither the counter row nor the circular progress shows below it.
        boolean bottomEnd = badgesText.getVisibility() == View.GONE && plainText.getVisibility() == View.GONE;
        boolean arg4 = quantityInfoContainer.getVisibility() == View.GONE && progressCircular.getVisibility() == View.GONE;
        
        ViewGroup.LayoutParams layoutParamsObj = scoreTextView.getLayoutParams();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParamsObj;
        
        // 5dp vertical margins, dropped to 0 on any side with nothing shown.
        int topMarginDp = 5;
        float topDensity = Resources.getSystem().getDisplayMetrics().density;
        int topMarginPx = (int) ((topDensity * topMarginDp) + 0.5f);
        int topMargin = bottomEnd ? 0 : topMarginPx;
        lp.topMargin = topMargin;
        
        int bottomMarginPx = (int) ((topDensity * topMarginDp) + 0.5f);
        int bottomMargin = arg4 ? 0 : bottomMarginPx;
        lp.bottomMargin = bottomMargin;
        
        if (bottomEnd) {
            // Rule 16 is RelativeLayout.START_OF. The title ends before the top-right container
            // when the top row is empty, and otherwise before the timing info.
            lp.addRule(16, R.id.subInfoTopRightContainer);
        } else {
            lp.addRule(16, R.id.timingInfo);
        }
        
        // With both rows empty, the title is centered vertically (rule 15, CENTER_VERTICAL, with
        // -1 meaning TRUE) and BELOW (3) is removed. Otherwise it sits below the top-left
        // container. Each branch removes the other's rule because rules persist when the holder is
        // rebound.
        if (bottomEnd && arg4) {
            lp.removeRule(3);
            lp.addRule(15, -1);
        } else {
            lp.removeRule(15);
            lp.addRule(3, R.id.subInfoTopLeftContainer);
        }
    }

    /**
     * Reverses bindTaskState: it clears the registry entry and popups, forgets the cached drawable
     * ids so the next bind reloads them, and drops the model references.
     */
    public final void unbind() {
        TaskCardCallbacks holder = this.stateHolder;
        TrackerRegistry singleValueHolder = (TrackerRegistry) holder.tertiary;
        singleValueHolder.clearIfMatches(getCurrentValue(), this);
        
        CrashReportManager popups = this.popupController;
        ((ChartLifecycleHelper) popups.priorityReportsDir).release();
        
        this.viewCache.quaternaryField = null;
        this.viewCache.tertiaryField = null;
        this.viewCache.quinaryField = null;
        this.viewCache.senaryField = null;
        
        AnchoredPopup p = (AnchoredPopup) popups.nativeReportsDir;
        if (p != null) {
            p.dismiss();
        }
        popups.nativeReportsDir = null;
        
        // setActive runs while goalKey is still set, so it clears the same key from the registry
        // and deactivates the slide controller before the fields become null.
        setActive(false);
        this.taskCardRef = null;
        this.taskState = null;
        this.goalKey = null;
        
        // The card's event slot is cleared after the model is dropped.
        CardEventSlot bus = (CardEventSlot) goalActions.quaternary;
        bus.clear();
    }
}

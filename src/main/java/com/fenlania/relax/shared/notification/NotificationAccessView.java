/*
 * Renders the notification-permission state of the app as a status line, an optional explanation,
 * an action button, or, in compact mode, a single status icon. Callers first set the public flags
 * through the setters, such as compact, inlineNotice, the pending flags and the countdown
 * deadline, and then call the static render method. render reads a GateState, a RepeatKind and a
 * NotificationAction, chooses string and drawable resources, and writes them into the inflated
 * child views. When alwaysVisible is set, a lazily built settings holder is filled instead.
 * onMeasure lays out the inline notice side by side or stacked, based on the rendered text width,
 * and onDetachedFromWindow cancels any posted work.
 */
package com.fenlania.relax.shared.notification;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import unnamed.PaymentUtils;
import unnamed.AccessStatus;
import unnamed.AndroidUtils;
import unnamed.CommonUtils3;
import unnamed.ActionRunner;
import unnamed.DelayedRevealTask;
import unnamed.ErrorThrower;
import kotlin.jvm.functions.Function2;
import unnamed.GateState;
import unnamed.ListFactory;
import unnamed.MiscUtils;
import unnamed.NotificationAccessViewHolder;
import unnamed.NotificationAction;
import unnamed.ObjectEquality;
import unnamed.PermissionSnapshot;
import unnamed.PostedAction;
import unnamed.BlockDispatcher;
import unnamed.DecompiledHelpers;
import unnamed.RepeatKind;
import unnamed.ResolutionState;
import unnamed.SettingsRendererInitializer;
import unnamed.ShortCodeViews;
import unnamed.TimerFireRecord;
import unnamed.TriggerEvent;
import unnamed.NotificationAccessSupport;

/**
 * The fields below are mutable and written only through plain setters, so none of them takes
 * effect until render runs again.
 */
public final class NotificationAccessView extends LinearLayout implements NotificationFeedback {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Holds the delayed reveal posted while permission state is unresolved. Each render removes it
     * before deciding again, and detaching from the window removes it too.
     */
    public DelayedRevealTask pendingFadeTask;
    /**
     * Only removed as a callback in onDetachedFromWindow.
     */
    public PostedAction pendingRunnable;
    public boolean inlineNotice;
    public boolean showsDivider;
    public TriggerEvent reminderSelection;
    public boolean alwaysVisible;
    public boolean compact;
    public boolean actionPending;
    public boolean retryPending;
    public boolean checkPending;
    /**
     * Used only for RepeatKind.Timer to detect a delayed fire. A null or non-positive value
     * disables that check.
     */
    public Long countdownDeadlineMillis;
    /**
     * Derived by render from the chosen label. It is true only for the timer-delayed label.
     */
    public boolean showsTimingGuidance;
    /**
     * Derived by render. It is true for either of the two scheduling-failed labels.
     */
    public boolean showsSchedulingFailure;
    public Function2 contentChangeAnimator;
    /**
     * Dropped to null when the view detaches.
     */
    public List cachedItems;
    /**
     * Incremented at the start of every render. The new value is handed to each DelayedRevealTask
     * that render posts.
     */
    public long updateGeneration;
    /**
     * Last status string written in non-compact mode. render compares against it to skip identical
     * setText calls, and onMeasure splits and measures it.
     */
    public String renderedText = "";
    /**
     * Builds the settings-style holder only on first access, which happens only when render runs
     * with alwaysVisible set.
     */
    public final Lazy settingsRendererLazy = LazyKt.lazy(new SettingsRendererInitializer(this, DEFAULT_FLAGS));
    public boolean businessSelected;
    public final Button actionButton;
    public final ImageButton compactActionButton;
    public final TextView statusView;
    public final TextView explanationView;
    public final TextView feedbackView;
    public final LinearLayout actionRow;
    public final LinearLayout copyContainer;
    public final View divider;
    public final ShortCodeViews measureHolder;

    /**
     * Inflates the layout with attachToRoot set to true, so this view becomes the parent and the
     * findViewById lookups below resolve its children.
     */
    public NotificationAccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults to true, so a freshly created non-compact view is not hidden by this flag.
        businessSelected = true;
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.shared_notification_access, this, true);
        actionRow = (LinearLayout) findViewById(R.id.notificationAccessRow);
        copyContainer = (LinearLayout) findViewById(R.id.notificationAccessCopy);
        divider = findViewById(R.id.notificationAccessDivider);
        actionButton = (Button) findViewById(R.id.notificationAccessAction);
        compactActionButton = (ImageButton) findViewById(R.id.notificationCompactAction);
        statusView = (TextView) findViewById(R.id.notificationAccessStatus);
        explanationView = (TextView) findViewById(R.id.notificationAccessExplanation);
        feedbackView = (TextView) findViewById(R.id.notificationAccessFeedback);
        // Must come after the lookups because it groups the row, copy container, status text and
        // action button for onMeasure.
        measureHolder = new ShortCodeViews(actionRow, copyContainer, statusView, actionButton);
    }

    /**
     * Static entry point that refreshes all child views from the given state. It cancels any
     * pending reveal, then takes the alwaysVisible branch or the inline/compact branch. In the
     * inline/compact branch it derives one label resource, records the timing and scheduling
     * flags, and applies that label either to the full row or to the compact icon.
     */
    public static void render(NotificationAccessView view, GateState gateState, RepeatKind repeatKind, NotificationAction notificationAction) {
        boolean gated = gateState.gated;
        PermissionSnapshot state = gateState.permission;
        View actionRow = view.actionRow;
        ImageButton compactButton = view.compactActionButton;
        Button actionButton = view.actionButton;
        TextView explanation = view.explanationView;
        TextView status = view.statusView;
        View divider = view.divider;
        // Bumps the generation before anything else, so the value passed to a reveal task posted
        // later in this call matches this render.
        long generation = view.updateGeneration += 1L;
        DelayedRevealTask pendingFade = view.pendingFadeTask;
        // Removes the previous reveal so a stale task cannot un-hide a view that this render has
        // just set.
        if (pendingFade != null) {
            view.removeCallbacks(pendingFade);
        }
        boolean alwaysVisible = view.alwaysVisible;
        if (alwaysVisible) {
            NotificationAccessViewHolder renderer = view.getSettingsRenderer();
            TextView explanationText = renderer.explanationText;
            TextView statusValue = renderer.statusText;
            NotificationAccessView rendererView = renderer.view;
            boolean notificationsEnabled = NotificationAccessSupport.allAllowed(gateState);
            ArrayList disabledCategories = NotificationAccessSupport.blockedKinds(gateState);
            ResolutionState resolution = state.resolution;
            // Categories count as blocked only when the overall resolution is Allowed and
            // blockedKinds returns something. An Allowed resolution that is neither fully enabled
            // nor has blocked kinds is treated as unknown.
            boolean hasDisabledCategories = resolution == ResolutionState.Allowed && !disabledCategories.isEmpty();
            boolean unknown = resolution == ResolutionState.Unknown
                    || (resolution == ResolutionState.Allowed && !notificationsEnabled && !hasDisabledCategories);
            int statusRes;
            // Picks the status text in priority order: fully on, unknown, blocked categories,
            // NotEnabled, any resolution other than Unsupported, and finally Unsupported.
            if (notificationsEnabled) {
                statusRes = R.string.notification_status_on;
            } else if (unknown) {
                statusRes = R.string.notification_step_check;
            } else if (hasDisabledCategories) {
                statusRes = R.string.notification_step_categories;
            } else if (resolution == ResolutionState.NotEnabled) {
                statusRes = R.string.notification_status_off;
            } else if (resolution != ResolutionState.Unsupported) {
                statusRes = R.string.notification_step_restricted;
            } else {
                statusRes = R.string.notification_access_unsupported;
            }
            statusValue.setText(statusRes);
            // Uses the bell icon when enabled, the info icon when unknown, and the bell-off icon
            // otherwise. The trailing chevron appears only when notifications are enabled.
            statusValue.setCompoundDrawablesRelativeWithIntrinsicBounds(notificationsEnabled ? R.drawable.ic_notification_bell : unknown ? R.drawable.ic_notification_info : R.drawable.ic_notification_bell_off, 0, notificationsEnabled ? R.drawable.ic_notification_chevron : 0, 0);
            // Visibility 8 is GONE and 0 is VISIBLE. The explanation is hidden only in the fully
            // enabled case.
            explanationText.setVisibility(notificationsEnabled ? 8 : 0);
            ArrayList categoryNames = NotificationAccessSupport.blockedKinds(gateState);
            String string;
            if (hasDisabledCategories) {
                Context context = rendererView.getContext();
                Object[] objArr = new Object[1];
                String separator = rendererView.getContext().getString(R.string.comma);
                // Joins the blocked kinds with the localized comma string. A limit of -1 means no
                // truncation, and each element is mapped through BlockDispatcher before joining.
                objArr[0] = CollectionsKt.joinToString(categoryNames, separator, "", "", -1, "...", new BlockDispatcher(5, renderer));
                string = context.getString(R.string.notification_blocked_categories, objArr);
            } else {
                string = unknown ? rendererView.getContext().getString(R.string.notification_settings_unknown) : resolution == ResolutionState.NotEnabled ? rendererView.getContext().getString(R.string.notification_access_purpose) : rendererView.getContext().getString(R.string.notification_settings_restricted);
            }
            explanationText.setText(string);
            Button actionValue = renderer.actionButton;
            // The button is hidden when notifications are already enabled or when there is no
            // action to offer.
            actionValue.setVisibility((notificationsEnabled || notificationAction == NotificationAction.None) ? 8 : 0);
            // Label priority is retryPending, then checkPending, then the action kind. RetryRead
            // and None share the retry text.
            actionValue.setText(rendererView.getRetryPending() ? R.string.notification_access_retrying : rendererView.getCheckPending() ? R.string.notification_access_checking_action : notificationAction == NotificationAction.ExplainRestriction ? R.string.notification_access_explain_restriction : (notificationAction == NotificationAction.RetryRead || notificationAction == NotificationAction.None) ? R.string.notification_access_retry : notificationAction == NotificationAction.ChannelSettings ? R.string.notification_access_enable_action : R.string.notification_access_allow);
            // The button is enabled only when something can be done, the gate is open, and neither
            // an action nor a retry is pending.
            actionValue.setEnabled((notificationsEnabled || notificationAction != NotificationAction.None) && !gated && !rendererView.getActionPending() && !rendererView.getRetryPending());
            // The whole view mirrors the button's enabled state, so the row cannot be used while
            // the button is disabled.
            rendererView.setEnabled(actionValue.isEnabled());
            rendererView.setVisibility(0);
        } else {
            Long countdownDeadlineMillis = view.countdownDeadlineMillis;
            TriggerEvent reminderSelection = view.reminderSelection;
            int labelRes;
            if (!alwaysVisible) {
                // A missing entry yields null. FALSE produces a paused label specific to the kind,
                // null produces unknown, and only TRUE goes on to inspect the resolution.
                Boolean enabled = (Boolean) gateState.enabledByKind.get(repeatKind);
                Integer pausedRes;
                if (ObjectEquality.areEqual(enabled, Boolean.FALSE)) {
                    pausedRes = repeatKind == RepeatKind.Timer ? R.string.notification_access_timer_paused : R.string.notification_access_task_paused;
                } else if (enabled == null) {
                    pausedRes = R.string.notification_access_unknown;
                } else {
                    // Any other value calls ErrorThrower.throwDefault and returns without
                    // rendering.
                    if (!enabled.equals(Boolean.TRUE)) {
                        ErrorThrower.throwDefault();
                        return;
                    }
                    pausedRes = null;
                }
                if (pausedRes == null) {
                    // Dispatches on the resolution's ordinal position. Ordinal 0 inspects the
                    // per-kind channel access, and ordinals 1 to 4 map straight to a label.
                    switch (state.resolution.ordinal()) {
                        case 0:
                            AccessStatus accessStatus = (AccessStatus) state.channelAccess.get(repeatKind);
                            // A blocked channel wins over every other timing or scheduling
                            // consideration.
                            if (accessStatus == AccessStatus.Blocked) {
                                labelRes = repeatKind == RepeatKind.Timer ? R.string.notification_access_timer_channel_disabled : R.string.notification_access_channel_disabled;
                            } else {
                                boolean delayedTimer = false;
                                if (repeatKind == RepeatKind.Timer) {
                                    TimerFireRecord lastFire = gateState.lastTimerFire;
                                    SessionIdentity activeSessionId = gateState.activeSession;
                                    // a timer counts as delayed when its last fire for this session was not yet handled
                                    // and lies within one second of the countdown deadline
                                    if (lastFire != null && countdownDeadlineMillis != null && (ObjectEquality.areEqual(lastFire.sessionId, activeSessionId) && !lastFire.acknowledged && countdownDeadlineMillis > 0L)) {
                                        // Example: with a deadline of 60000 and a fire at 60800,
                                        // the difference of 800 is within 1000, so the timer is
                                        // delayed. A fire at 61500 gives 1500 and is not.
                                        long firedAt = lastFire.firedAtMillis;
                                        delayedTimer = firedAt > 0L && Math.abs(firedAt - countdownDeadlineMillis.longValue()) <= 1000L;
                                    }
                                }
                                // Check order: non-Allowed channel access gives unknown, a trigger
                                // match at the current time gives scheduling failed, then delayed,
                                // then allowed. A scheduling failure therefore outranks a delay.
                                if (accessStatus != AccessStatus.Allowed) {
                                    labelRes = R.string.notification_access_unknown;
                                } else if (DecompiledHelpers.matchesAnyTrigger(gateState, reminderSelection, System.currentTimeMillis())) {
                                    labelRes = repeatKind == RepeatKind.Timer ? R.string.notification_access_timer_scheduling_failed : R.string.notification_access_scheduling_failed;
                                } else if (delayedTimer) {
                                    labelRes = R.string.notification_access_timer_delayed;
                                } else {
                                    labelRes = R.string.notification_access_allowed;
                                }
                            }
                            break;
                        case 1:
                            labelRes = R.string.notification_access_not_enabled;
                            break;
                        case 2:
                            labelRes = R.string.notification_access_unknown;
                            break;
                        case 3:
                            labelRes = R.string.notification_access_restricted;
                            break;
                        case 4:
                            labelRes = R.string.notification_access_unsupported;
                            break;
                        default:
                            ErrorThrower.throwDefault();
                            return;
                    }
                } else {
                    labelRes = pausedRes;
                }
            } else {
                // Settings-style mapping. Ordinal 0 distinguishes blocked kinds, all allowed, and
                // neither.
                switch (state.resolution.ordinal()) {
                    case 0:
                        if (!NotificationAccessSupport.blockedKinds(gateState).isEmpty()) {
                            labelRes = R.string.notification_settings_disabled_categories;
                        } else if (NotificationAccessSupport.allAllowed(gateState)) {
                            labelRes = R.string.notification_access_allowed;
                        } else {
                            labelRes = R.string.notification_settings_channel_unknown;
                        }
                        break;
                    case 1:
                        labelRes = R.string.notification_access_purpose;
                        break;
                    case 2:
                        labelRes = R.string.notification_settings_unknown;
                        break;
                    case 3:
                        labelRes = R.string.notification_settings_restricted;
                        break;
                    case 4:
                        labelRes = R.string.notification_access_unsupported;
                        break;
                    default:
                        ErrorThrower.throwDefault();
                        return;
                }
            }
            // Both flags come from the label alone and are exposed through getters for callers to
            // read after render.
            view.showsTimingGuidance = labelRes == R.string.notification_access_timer_delayed;
            view.showsSchedulingFailure = labelRes == R.string.notification_access_scheduling_failed || labelRes == R.string.notification_access_timer_scheduling_failed;
            if (!view.compact) {
                boolean needsInlineAction = true;
                // The row is hidden only when fully allowed with no retry or check pending.
                // businessSelected set to false also hides it.
                if (labelRes == R.string.notification_access_allowed && !view.retryPending && !view.checkPending) {
                    needsInlineAction = false;
                }
                view.setVisibility(view.businessSelected && needsInlineAction ? 0 : 8);
                actionRow.setVisibility(0);
                compactButton.setVisibility(8);
                // The divider needs both inlineNotice and showsDivider.
                divider.setVisibility((view.inlineNotice && view.showsDivider) ? 0 : 8);
                // The status text prefers the rescheduling text, then checking (also shown while
                // gated with an Unknown resolution), and then the computed label.
                int textRes = view.retryPending ? R.string.notification_access_rescheduling : (view.checkPending || (gated && state.resolution == ResolutionState.Unknown)) ? R.string.notification_access_checking : labelRes;
                String newText = view.getContext().getString(textRes);
                // Skips setText when the string is unchanged. The stored text is also what
                // onMeasure measures.
                if (!ObjectEquality.areEqual(view.renderedText, newText)) {
                    view.renderedText = newText;
                    status.setText(newText);
                }
                status.setVisibility(0);
                status.setTextSize(view.inlineNotice ? 13.0f : 14.0f);
                status.setContentDescription(null);
                // getTextSize returns pixels. For example, 42 px times 1.6 is 67.2, which rounds
                // to a line spacing of 67 px.
                CommonUtils3.setFontAlignedLineSpacing(status, MiscUtils.roundToInt(status.getTextSize() * 1.6f));
                if (view.inlineNotice) {
                    // The inline notice gets 12dp vertical padding and a 48dp minimum row height.
                    view.copyContainer.setPadding(0, (int) PaymentUtils.dpToPx(12), 0, (int) PaymentUtils.dpToPx(12));
                    actionRow.setMinimumHeight((int) PaymentUtils.dpToPx(48));
                }
                // The retry text is the default and is kept for action ordinals 0 and 1.
                int actionRes = R.string.notification_access_retry;
                if (view.retryPending) {
                    actionRes = R.string.notification_access_retrying;
                } else if (view.checkPending) {
                    actionRes = R.string.notification_access_checking_action;
                } else {
                    boolean alwaysVisibleValue = view.alwaysVisible;
                    // Dispatches on the action's ordinal position. Ordinal 5 depends on the label:
                    // timer delayed shows help, a scheduling failure shows retry schedule, and
                    // anything else shows enable.
                    switch (notificationAction.ordinal()) {
                        case 0:
                        case 1:
                            break;
                        case 2:
                            actionRes = alwaysVisibleValue ? R.string.notification_access_allow : R.string.notification_access_enable_action;
                            break;
                        case 3:
                            actionRes = (alwaysVisibleValue && labelRes == R.string.notification_access_purpose) ? R.string.notification_access_system_settings : R.string.notification_access_enable_action;
                            break;
                        case 4:
                            actionRes = R.string.notification_access_enable_action;
                            break;
                        case 5:
                            actionRes = labelRes == R.string.notification_access_timer_delayed ? R.string.notification_access_view_help : (labelRes == R.string.notification_access_scheduling_failed || labelRes == R.string.notification_access_timer_scheduling_failed) ? R.string.notification_access_retry_schedule : R.string.notification_access_enable_action;
                            break;
                        case 6:
                            actionRes = R.string.notification_access_explain_restriction;
                            break;
                        default:
                            ErrorThrower.throwDefault();
                            return;
                    }
                }
                actionButton.setText(actionRes);
                if (!view.alwaysVisible) {
                    TypedValue outValue = new TypedValue();
                    // Resolves the theme's borderless selectable background so the button renders
                    // as a text button with a ripple.
                    view.getContext().getTheme().resolveAttribute(R.attr.selectableItemBackgroundBorderless, outValue, true);
                    actionButton.setBackgroundResource(outValue.resourceId);
                    actionButton.setTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(view.getContext(), R.color.main_text_button_color));
                    actionButton.setPadding(0, 0, 0, 0);
                    actionButton.setTextSize(view.inlineNotice ? 13.0f : 14.0f);
                    if (!view.inlineNotice) {
                        // Sets wrap_content (-2) for width and height when not inline. In the
                        // inline case, onMeasure sets the button's layout params instead.
                        actionButton.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                        actionButton.setGravity(8388627);
                    }
                    // setMinWidth is the TextView minimum and setMinimumWidth is the View minimum.
                    // Both are set, so neither caps the 48dp target.
                    actionButton.setMinWidth((int) PaymentUtils.dpToPx(48));
                    actionButton.setMinimumWidth((int) PaymentUtils.dpToPx(48));
                    actionButton.setMinimumHeight((int) PaymentUtils.dpToPx(48));
                }
                // Stays visible while a retry or check is pending, even when the action is None,
                // so the progress label shows.
                actionButton.setVisibility((notificationAction != NotificationAction.None || view.retryPending || view.checkPending) ? 0 : 8);
                // Disabled whenever the gate is closed or any action, retry or check is pending.
                actionButton.setEnabled((gated || view.actionPending || view.retryPending || view.checkPending) ? false : true);
                ArrayList disabledCategories2 = NotificationAccessSupport.blockedKinds(gateState);
                // Shows one blocked kind per line, only under alwaysVisible with an Allowed
                // resolution and at least one blocked kind.
                explanation.setVisibility((view.alwaysVisible && state.resolution == ResolutionState.Allowed && !disabledCategories2.isEmpty()) ? 0 : 8);
                if (explanation.getVisibility() == 0) {
                    explanation.setText(CollectionsKt.joinToString(disabledCategories2, "\n", "", "", -1, "...", new BlockDispatcher(8, view)));
                }
                // keep the view hidden briefly while the permission state is still being resolved
                if (!view.retryPending && !view.checkPending && gated && state.resolution == ResolutionState.Unknown) {
                    // Visibility 4 is INVISIBLE, which keeps the layout space unlike GONE. The
                    // reveal task is posted 250 ms later and remembered so the next render or a
                    // detach can remove it.
                    view.setVisibility(4);
                    DelayedRevealTask fadeTask = new DelayedRevealTask(generation, view);
                    view.postDelayed(fadeTask, 250L);
                    view.pendingFadeTask = fadeTask;
                }
            } else {
                // Compact mode hides every row element and shows only the icon button.
                view.setVisibility(0);
                actionRow.setVisibility(8);
                divider.setVisibility(8);
                status.setVisibility(8);
                explanation.setVisibility(8);
                view.feedbackView.setVisibility(8);
                actionButton.setVisibility(8);
                compactButton.setVisibility(0);
                // Allowed shows the status icon. Unknown, scheduling failed and timer delayed show
                // the attention icon, and every other label shows the off icon.
                compactButton.setImageResource(labelRes == R.string.notification_access_allowed ? R.drawable.ic_notification_status : (labelRes != R.string.notification_access_unknown && labelRes != R.string.notification_access_scheduling_failed && labelRes != R.string.notification_access_timer_scheduling_failed && labelRes != R.string.notification_access_timer_delayed) ? R.drawable.ic_notification_status_off : R.drawable.ic_notification_status_attention);
                // The spoken description combines the settings title with the current label, for
                // example "settings, label".
                compactButton.setContentDescription(view.getContext().getString(R.string.notification_access_settings) + ", " + view.getContext().getString(labelRes));
                // Only actionPending disables the compact button. The gate and the retry and check
                // flags do not.
                compactButton.setEnabled(!view.actionPending);
            }
        }
    }

    /**
     * The first call triggers SettingsRendererInitializer, and later calls return the same holder.
     */
    private final NotificationAccessViewHolder getSettingsRenderer() {
        return (NotificationAccessViewHolder) settingsRendererLazy.getValue();
    }

    /**
     * Without an animator the action runs immediately. Otherwise both the flag and the action are
     * passed to the animator, which then decides when to invoke the action.
     */
    public final void runWithContentAnimation(Function0 action, boolean z) {
        if (contentChangeAnimator == null) {
            action.invoke();
        } else {
            contentChangeAnimator.invoke(z, action);
        }
    }

    /**
     * Requests animation only for a non-null message, so clearing the feedback with null runs
     * without it.
     */
    public final void showFeedback(Integer messageRes) {
        boolean animate = messageRes != null;
        runWithContentAnimation(new ActionRunner(this, 27, messageRes), animate);
    }

    /**
     * Returns whichever button is active for the current compact setting, for use as an anchor or
     * click target.
     */
    public final View getActionButton() {
        if (compact) {
            return (View) compactActionButton;
        }
        return (View) actionButton;
    }

    public final boolean getActionPending() {
        return actionPending;
    }

    public final boolean getAlwaysVisible() {
        return alwaysVisible;
    }

    public final boolean getBusinessSelected() {
        return businessSelected;
    }

    public final boolean getCheckPending() {
        return checkPending;
    }

    public final boolean getCompact() {
        return compact;
    }

    public final Function2 getContentChangeAnimator() {
        return contentChangeAnimator;
    }

    public final Long getCountdownDeadlineMillis() {
        return countdownDeadlineMillis;
    }

    public final boolean getInlineNotice() {
        return inlineNotice;
    }

    public final TriggerEvent getReminderSelection() {
        return reminderSelection;
    }

    public final boolean getRetryPending() {
        return retryPending;
    }

    public final boolean getShowsDivider() {
        return showsDivider;
    }

    public final boolean getShowsSchedulingFailure() {
        return showsSchedulingFailure;
    }

    public final boolean getShowsTimingGuidance() {
        return showsTimingGuidance;
    }

    /**
     * Clears the cached list and removes both posted callbacks. It also cancels the feedback
     * animation and resets that view to full alpha and GONE, so a reattached view starts without
     * leftover fades. The super call comes last.
     */
    @Override // android.view.View
    public final void onDetachedFromWindow() {
        cachedItems = null;
        DelayedRevealTask revealTask = pendingFadeTask;
        if (revealTask != null) {
            removeCallbacks(revealTask);
        }
        PostedAction postedAction = pendingRunnable;
        if (postedAction != null) {
            removeCallbacks(postedAction);
        }
        TextView textView = feedbackView;
        textView.animate().cancel();
        textView.setAlpha(1.0f);
        textView.setVisibility(8);
        super.onDetachedFromWindow();
    }

    /**
     * Only the inline, non-compact layout is adjusted. It decides whether the status text and the
     * button fit on one line before the normal measure pass runs.
     */
    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        if (inlineNotice && !compact) {
            int size = View.MeasureSpec.getSize(i);
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            String str = renderedText;
            ShortCodeViews shortCodeViews = measureHolder;
            View button = shortCodeViews.actionButton;
            TextView textView = shortCodeViews.hintText;
            LinearLayout linearLayout = shortCodeViews.containerLayout;
            // Available width is the spec size minus this view's padding and the container's
            // padding, clamped at 0. For example, 360 − 16 − 16 − 8 − 8 leaves 312.
            int paddingLeft2 = (size - paddingLeft) - paddingRight;
            int paddingRight2 = (paddingLeft2 - linearLayout.getPaddingLeft()) - linearLayout.getPaddingRight();
            if (paddingRight2 < 0) {
                paddingRight2 = 0;
            }
            // Measures the button with an AT_MOST width and an UNSPECIFIED height to get its
            // natural width.
            button.measure(View.MeasureSpec.makeMeasureSpec(paddingRight2, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
            int measuredWidth = button.getVisibility() == 0 ? button.getMeasuredWidth() : 0;
            // The 12dp gap counts only when the button takes up width.
            int c11 = measuredWidth > 0 ? (int) PaymentUtils.dpToPx(12) : 0;
            kotlin.text.Regex splitRegex = ShortCodeViews.SPLIT_PATTERN;
            kotlin.text.StringsKt.requireNonNegativeLimit(0);
            // Behaves like a Kotlin split on SPLIT_PATTERN with limit 0. With no match, the whole
            // text becomes a single element.
            Matcher matcher = splitRegex.toPattern().matcher(str);
            Iterable parts;
            if (!matcher.find()) {
                parts = ListFactory.listOf(str.toString());
            } else {
                ArrayList<String> pieces = new ArrayList<>(10);
                int lastEnd = 0;
                do {
                    pieces.add(str.subSequence(lastEnd, matcher.start()).toString());
                    lastEnd = matcher.end();
                } while (matcher.find());
                pieces.add(str.subSequence(lastEnd, str.length()).toString());
                parts = pieces;
            }
            // Drops blank pieces. The widest remaining piece, rounded up, is taken as the text
            // width, and 0 is used when none remain.
            ArrayList<String> lines = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    lines.add((String) part);
                }
            }
            Iterator it2 = lines.iterator();
            Integer num = null;
            if (it2.hasNext()) {
                int ceil = (int) (float) Math.ceil(textView.getPaint().measureText((String) it2.next()));
                while (it2.hasNext()) {
                    int ceil2 = (int) (float) Math.ceil(textView.getPaint().measureText((String) it2.next()));
                    if (ceil < ceil2) {
                        ceil = ceil2;
                    }
                }
                num = Integer.valueOf(ceil);
            }
            int intValue = num != null ? num.intValue() : 0;
            // Fits when widest text plus button plus gap is within the available width. For
            // example, 200 + 80 + 24 = 304 is within 312, so the layout is side by side.
            boolean z = intValue + measuredWidth + c11 <= paddingRight2;
            View view = shortCodeViews.suggestionLayout;
            // Orientation 0 is horizontal and 1 is vertical, so the row stacks only when the
            // content does not fit.
            linearLayout.setOrientation(z ^ true ? 1 : 0);
            float f = z ? 1.0f : 0.0f;
            // Side by side, the text column takes width 0 with weight 1 to fill the leftover
            // space. Stacked, it becomes match_parent (-1) with weight 0.
            int i3 = z ? 0 : -1;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.getClass();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
            // Layout params are reassigned only when they change, to avoid requesting layout again
            // from inside the measure pass.
            if (layoutParams2.width != i3 || layoutParams2.weight != f) {
                layoutParams2.width = i3;
                layoutParams2.weight = f;
                view.setLayoutParams(layoutParams2);
            }
            // Side by side, the button is vertically centred with the gap as its start margin.
            // Stacked, it is end-aligned with no margin.
            int i4 = z ? 16 : 8388613;
            int i5 = z ? c11 : 0;
            ViewGroup.LayoutParams layoutParams3 = button.getLayoutParams();
            layoutParams3.getClass();
            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) layoutParams3;
            boolean z2 = layoutParams4.width != -2 || layoutParams4.topMargin != 0;
            boolean z3 = !(layoutParams4.gravity == i4 && layoutParams4.getMarginStart() == i5);
            if (z2 || z3) {
                layoutParams4.width = -2;
                layoutParams4.topMargin = 0;
                layoutParams4.gravity = i4;
                layoutParams4.setMarginStart(i5);
                button.setLayoutParams(layoutParams4);
            }
            // Text width is what remains beside the button, or the full width when stacked.
            int textWidth = z ? paddingRight2 - measuredWidth - c11 : paddingRight2;
            // wrap after full-width commas when the text does not fit on one line
            if (textView.getPaint().measureText(str) > textWidth) {
                // Replaces every full-width comma case-sensitively, adding a newline after each.
                str = StringsKt.replace(str, "\uff0c", "\uff0c\n", false);
            }
            // Avoids a redundant setText, which would trigger another layout.
            if (!ObjectEquality.areEqual(textView.getText().toString(), str)) {
                textView.setText(str);
            }
        }
        // Runs after the params above are updated, so the children are measured with the chosen
        // arrangement.
        super.onMeasure(i, i2);
    }

    /**
     * This and the setters below store the value only. Nothing is redrawn until render is called
     * again.
     */
    public final void setActionPending(boolean z) {
        actionPending = z;
    }

    public final void setAlwaysVisible(boolean z) {
        alwaysVisible = z;
    }

    public final void setBusinessSelected(boolean z) {
        businessSelected = z;
    }

    public final void setCheckPending(boolean z) {
        checkPending = z;
    }

    public final void setCompact(boolean z) {
        compact = z;
    }

    public final void setContentChangeAnimator(Function2 function2) {
        contentChangeAnimator = function2;
    }

    public final void setCountdownDeadlineMillis(Long l) {
        countdownDeadlineMillis = l;
    }

    public final void setInlineNotice(boolean z) {
        inlineNotice = z;
    }

    public final void setReminderSelection(TriggerEvent triggerEvent) {
        reminderSelection = triggerEvent;
    }

    public final void setRetryPending(boolean z) {
        retryPending = z;
    }

    public final void setShowsDivider(boolean z) {
        showsDivider = z;
    }
}

/*
 * Dialog fragment, a BottomSheetFragment subclass, that shows data sync status and a manual repair
 * section. onCreateView inflates the layout and collects the required views into the binding kept
 * in views. onViewCreated then restores whether the repair section is open, wires the click
 * listeners and launches a coroutine. bindState renders a DataSyncState into those views, and logs
 * a render event only when a normalized snapshot of what is shown differs from the last one stored
 * in dialogFingerprint. onDestroyView logs the close, cancels animations and drops the binding,
 * after which bindState and updateRepairToggle do nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

public final class ProfilingDialogFragment extends BottomSheetFragment {
    /**
     * Binding to the inflated views; set in onCreateView and reset to null in onDestroyView, so
     * every user checks it for null first.
     */
    public FeatureDataSyncDialogBinding views;
    /**
     * Drives the show and hide transition of the repair content in updateRepairToggle and is
     * cleared when the view is destroyed.
     */
    public final ViewTransitionManager animatorCache = new ViewTransitionManager(4);
    /**
     * Whether the repair section is open; saved under "repair_expanded" and restored in
     * onViewCreated.
     */
    public boolean repairExpanded;
    /**
     * When true, bindState keeps the repair button disabled.
     */
    public boolean repairInProgress;
    /**
     * When true, bindState shows the unavailable text in repairWait, ahead of any wait countdown.
     */
    public boolean unavailable;
    /**
     * primary holds the dialog id put into each log event, and secondary the last RenderSnapshot
     * logged; created in onViewCreated and nulled in onDestroyView, which stops render logging.
     */
    public TaggedHolder dialogFingerprint;

    public ProfilingDialogFragment() {
        super(null, 3);
    }

    /**
     * Static, taking the fragment as an argument; state may be null. Display updates come first
     * and logging last, so a failure inside the try block cannot leave the views half updated.
     */
    public static final void bindState(final ProfilingDialogFragment fragment, final DataSyncState state) {
        final var b = fragment.views;
        if (b == null) return;
        final TextView syncState = (TextView) b.syncState;
        final TextView lastSync = (TextView) b.lastSync;
        final TextView repairWait = (TextView) b.repairWait;
        final AppCompatButton repairButton = (AppCompatButton) b.repairButton;
        final DataSyncDependencies entryPoint = fragment.getEntryPoint();
        // Without a logged-in token nothing is rendered and animations are stopped; the views keep
        // whatever they last showed.
        if (!(entryPoint.sessionRepository.getSessionStore().getCurrentToken() instanceof LoggedInState)) {
            fragment.stopAnimations();
            return;
        }
        // A state whose session differs from the current identity is treated as no state, so data
        // for another session is shown as unavailable.
        final DataSyncState activeState = state != null
                && ObjectEquality.equalsNullSafe(state.session, fragment.getEntryPoint().sessionRepository.getIdentity())
                ? state : null;
        // The first matching case wins, so the order sets priority. Example: activity Waiting with
        // waitReason Capacity shows the capacity text, and Waiting with ReadBackoff shows the
        // download wait. A state that matches none of the earlier cases but has dirtyCount 2 shows
        // cooling.
        syncState.setText(
                activeState == null ? R.string.data_sync_unavailable
                        : activeState.activity == SyncActivity.Offline ? R.string.data_sync_offline
                        : CollectionsKt.listOf(SyncActivity.Ordinary, SyncActivity.ManualRepair, SyncActivity.Maintenance).contains(activeState.activity)
                                ? R.string.data_sync_running
                        : activeState.waitReason == WaitReason.Capacity ? R.string.data_sync_capacity
                        : activeState.activity == SyncActivity.Waiting
                                && activeState.waitReason == WaitReason.ReadBackoff
                                ? R.string.data_sync_download_wait
                        : activeState.coolingCount > 0 || activeState.dirtyCount > 0
                                ? R.string.data_sync_cooling
                        : activeState.isolatedCount > 0 || activeState.dependencyBlockedCount > 0
                                ? R.string.data_sync_isolated
                        : R.string.data_sync_idle
        );
        final String lastSyncText = activeState == null || activeState.lastSyncAt == null
                ? fragment.getString(R.string.data_sync_never)
                : fragment.getString(R.string.data_sync_last,
                CommonUtils2.formatSyncTime(fragment, activeState.lastSyncAt));
        lastSync.setText(lastSyncText);
        // True while a manual repair exists and has no completion time; it disables the button and
        // suppresses the wait countdown below.
        final boolean manualActive = activeState != null
                && activeState.manualRepair != null
                && activeState.manualRepair.completedAtMillis == null;
        final var repairSummary = fragment.views;
        if (repairSummary != null) {
            final TextView repairResult = (TextView) repairSummary.repairResult;
            final TextView lastCheck = (TextView) repairSummary.lastCheck;
            final var manualRepair = activeState == null ? null : activeState.manualRepair;
            ((LinearLayout) repairSummary.repairSummary).setVisibility(manualRepair == null ? View.GONE : View.VISIBLE);
            // Activity is matched by its ordinal: 2 means a running repair, 4 means offline
            repairResult.setText(activeState == null || activeState.manualRepair == null
                    ? fragment.getString(R.string.data_sync_manual_none)
                    : activeState.manualRepair.completedAtMillis == null
                            ? fragment.getString(activeState.activity.ordinal() == 2 ? R.string.data_sync_manual_running : activeState.activity.ordinal() == 4 ? R.string.data_sync_manual_offline : R.string.data_sync_manual_queued)
                    : activeState.manualRepair.unresolvedCount > 0
                            ? fragment.getString(R.string.data_sync_manual_partial, activeState.manualRepair.unresolvedCount)
                    : activeState.manualRepair.repairedCount > 0
                            ? fragment.getString(R.string.data_sync_manual_repaired, activeState.manualRepair.repairedCount)
                            : fragment.getString(R.string.data_sync_manual_ok));
            // The check time and success icon appear only once the run has a completion time; the
            // icon also needs zero unresolved items.
            lastCheck.setVisibility(activeState != null && activeState.manualRepair != null && activeState.manualRepair.completedAtMillis != null
                    ? View.VISIBLE : View.GONE);
            lastCheck.setText(activeState == null || activeState.manualRepair == null || activeState.manualRepair.completedAtMillis == null
                    ? null : fragment.getString(R.string.data_sync_manual_time,
                    CommonUtils2.formatSyncTime(fragment, activeState.manualRepair.completedAtMillis)));
            ((AppCompatImageView) repairSummary.repairSuccessIcon).setVisibility(activeState != null && activeState.manualRepair != null
                            && activeState.manualRepair.completedAtMillis != null
                            && activeState.manualRepair.unresolvedCount == 0
                    ? View.VISIBLE : View.GONE);
        }
        // All four conditions must hold: a matching state, no manual repair still running,
        // repairInProgress false, and no remaining wait.
        repairButton.setEnabled(activeState != null && !manualActive && !fragment.repairInProgress && activeState.newRepairWaitMs == 0);
        // Seconds are rounded up, so a wait below one second still reads 1: 1500 ms gives (1500 +
        // 999) / 1000 = 2, and 1000 ms gives 1.
        repairWait.setText(fragment.unavailable ? fragment.getString(R.string.data_sync_unavailable)
                : !manualActive && activeState != null && activeState.newRepairWaitMs > 0
                ? fragment.getString(R.string.data_sync_manual_wait,
                (activeState.newRepairWaitMs + 999L) / 1000L)
                : "");
        // Hidden whenever the text came out empty, which happens when neither the unavailable flag
        // nor a countdown applies.
        repairWait.setVisibility(repairWait.getText().length() == 0 ? View.GONE : View.VISIBLE);
        final TaggedHolder fingerprint = fragment.dialogFingerprint;
        // Logging runs only between onViewCreated and onDestroyView, the span in which the
        // fingerprint is set.
        if (fingerprint != null) {
            final boolean enabled = repairButton.isEnabled();
            final boolean unavailable = fragment.unavailable;
            try {
                // The summary copy keeps runId and both counts but passes 0 in place of the
                // timestamps, with a null completion time kept null; the wait is passed as 1 or 0.
                final ManualRepairSummary manualRepair = activeState == null ? null : activeState.manualRepair;
                // Compared without exact timestamps and wait times, so only state changes count as a new render
                final DataSyncState normalized = activeState == null ? null : DataSyncState.copy(activeState,
                        manualRepair == null ? null : new ManualRepairSummary(manualRepair.runId, 0L,
                                manualRepair.completedAtMillis != null ? Long.valueOf(0L) : null,
                                manualRepair.repairedCount, manualRepair.unresolvedCount),
                        activeState.newRepairWaitMs > 0L ? 1L : 0L, 499);
                // Holds the normalized state plus the button and unavailable flags, so a change to
                // either flag also counts as a new render. Example: a wait dropping from 4000 to
                // 3000 ms normalizes to 1 both times and logs nothing, while reaching 0 changes it
                // and logs.
                final RenderSnapshot current = new RenderSnapshot(normalized, enabled, unavailable);
                if (!current.equals((RenderSnapshot) fingerprint.secondary)) {
                    // Stored before logging, so a logging failure does not cause the same snapshot
                    // to be logged again on the next bind.
                    fingerprint.secondary = current;
                    // The user id is written only as a truncated SHA-256 hash and the run id
                    // through normalizeName; timestamps and counts go in as they are.
                    SyncDiagnostics.logEvent("dialog.render",
                            new ObjectPair("dialogId", (String) fingerprint.primary),
                            new ObjectPair("hasState", activeState != null),
                            new ObjectPair("targetOwnerHash",
                                    activeState == null || activeState.session == null || activeState.session.getUserId() == null ? null
                                            : SyncDiagnostics.sha256Truncated(activeState.session.getUserId())),
                            new ObjectPair("targetEpoch",
                                    activeState == null || activeState.session == null ? null
                                            : activeState.session.getEpoch()),
                            new ObjectPair("activity", activeState == null ? null : activeState.activity),
                            new ObjectPair("enabled", enabled),
                            new ObjectPair("unavailable", unavailable),
                            new ObjectPair("dirty", activeState == null ? null : activeState.dirtyCount),
                            new ObjectPair("cooling", activeState == null ? null : activeState.coolingCount),
                            new ObjectPair("dependencyBlocked", activeState == null ? null : activeState.dependencyBlockedCount),
                            new ObjectPair("isolated", activeState == null ? null : activeState.isolatedCount),
                            new ObjectPair("waitReason", activeState == null ? null : activeState.waitReason),
                            new ObjectPair("retryMs", activeState == null ? null : activeState.retryMs),
                            new ObjectPair("newRepairWaitMs", activeState == null ? null : activeState.newRepairWaitMs),
                            new ObjectPair("runId",
                                    manualRepair == null || manualRepair.runId == null ? null
                                            : SyncDiagnostics.normalizeName(manualRepair.runId)),
                            new ObjectPair("manualPhase",
                                    manualRepair == null ? "none"
                                            : manualRepair.completedAtMillis == null ? "active"
                                            : "completed"),
                            new ObjectPair("repaired", manualRepair == null ? null
                                    : manualRepair.repairedCount),
                            new ObjectPair("unresolved", manualRepair == null ? null
                                    : manualRepair.unresolvedCount),
                            new ObjectPair("lastSyncAt", activeState == null ? null : activeState.lastSyncAt),
                            new ObjectPair("manualRequestedAt", manualRepair == null ? null
                                    : manualRepair.requestedAtMillis),
                            new ObjectPair("manualCompletedAt", manualRepair == null ? null
                                    : manualRepair.completedAtMillis));
                }
            } catch (final Throwable ignored) {
                // Logging failures are ignored
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Logged before the fingerprint is cleared, so the event still carries the dialog id.
        SyncDiagnostics.logEvent("dialog.closed", new ObjectPair("dialogId", dialogFingerprint == null ? null
                : (String) dialogFingerprint.primary));
        dialogFingerprint = null;
        animatorCache.clearAll();
        final var b = views;
        // The chevron animation is cancelled while the binding is still reachable; once views is
        // nulled, bindState and updateRepairToggle return early.
        if (b != null) ((ImageView) b.repairChevron).animate().cancel();
        views = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onViewCreated.
        outState.putBoolean("repair_expanded", repairExpanded);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Each created view gets a new fingerprint, whose dialog id ties together the opened,
        // render and closed events of that view.
        final var fingerprint = new TaggedHolder(12);
        SyncDiagnostics.logEvent("dialog.opened", new ObjectPair("dialogId", (String) fingerprint.primary));
        dialogFingerprint = fingerprint;
        // Defaults to collapsed when there is no saved state or the key is absent.
        repairExpanded = savedInstanceState != null && savedInstanceState.getBoolean("repair_expanded");
        final var b = views;
        if (b != null) {
            final var toggle = (LinearLayout) b.repairToggle;
            androidx.core.view.ViewCompat.setAccessibilityDelegate(toggle, new ButtonAccessibilityDelegate(0));
            toggle.setOnClickListener(new ClickListener(this, 8, b));
            // Applies the restored open or closed state to the chevron and content before any
            // click.
            updateRepairToggle();
        }
        final var close = views;
        if (close != null) {
            ((AppCompatImageButton) close.closeButton).setOnClickListener(new DialogClickListener3(this, 0));
        }
        final var repair = views;
        if (repair != null) {
            ((AppCompatButton) repair.repairButton).setOnClickListener(new DialogClickListener3(this, 1));
        }
        // The coroutine's scope comes from the view lifecycle owner rather than from the fragment
        // itself.
        final var lifecycleScope = CommonUtils5.getLifecycleScope(getViewLifecycleOwner());
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionPoller(this, null, 3));
    }

    /**
     * Reads the sync dependencies from the application object, which must implement
     * ForegroundEntryPoint; any other type is passed with a message built from it to
     * ErrorThrower.throwIllegalState. It needs an attached context, since requireContext is used.
     */
    public final DataSyncDependencies getEntryPoint() {
        final Context appContext = requireContext().getApplicationContext();
        if (appContext instanceof final ForegroundEntryPoint entryPoint) {
            return entryPoint.getDataSyncDependencies();
        }
        ErrorThrower.throwIllegalState(ErrorReporter.messageFor(appContext, "Application must implement ForegroundEntryPoint: "));
        return null;
    }

    public final void updateRepairToggle() {
        final var b = views;
        if (b == null) return;
        final ImageView chevron = (ImageView) b.repairChevron;
        final ContentResizeLayout content = (ContentResizeLayout) b.repairContent;
        // When the result is an AnimatedToggle, the chevron rotates with the content-resize
        // duration and Standard easing; otherwise it snaps to its final angle.
        final var state = animatorCache.updateVisibility(content, repairExpanded);
        // 180 degrees flips the chevron for the open state, and 0 restores it for the closed
        // state.
        final float rotation = repairExpanded ? 180f : 0f;
        // Cancelling first keeps a rotation left over from an earlier toggle from running against
        // the new target when taps come quickly.
        chevron.animate().cancel();
        if (state instanceof AnimatedToggle) {
            chevron.animate()
                    .rotation(rotation)
                    .setDuration(MotionTokens.contentResize.durationMillis)
                    .setInterpolator(RelaxUtils.createInterpolator(MotionEasing.Standard))
                    .start();
        } else {
            chevron.setRotation(rotation);
        }
        final LinearLayout toggle = (LinearLayout) b.repairToggle;
        final String stateText = getString(repairExpanded ? R.string.data_sync_expanded : R.string.data_sync_collapsed);
        // Sets the accessibility state description of the toggle
        androidx.core.view.ViewCompat.setStateDescription(toggle, stateText);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment returns the inflated view itself.
        final var view = inflater.inflate(R.layout.feature_data_sync_dialog, container, false);
        // Each required view is looked up by id. A missing one goes to
        // ErrorHelper.throwNullPointer with its resource name, and views stays unassigned.
        final var closeButton = (AppCompatImageButton) WidgetUtils.findViewByIdInChildren(view, R.id.closeButton);
        if (closeButton == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.closeButton));
            return null;
        }
        // The layout root must be a NestedScrollView, or this cast throws ClassCastException.
        final var root = (NestedScrollView) view;
        final var lastCheck = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.lastCheck);
        if (lastCheck == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.lastCheck));
            return null;
        }
        final var lastSync = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.lastSync);
        if (lastSync == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.lastSync));
            return null;
        }
        final var repairButton = (AppCompatButton) WidgetUtils.findViewByIdInChildren(view, R.id.repairButton);
        if (repairButton == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairButton));
            return null;
        }
        final var repairChevron = (ImageView) WidgetUtils.findViewByIdInChildren(view, R.id.repairChevron);
        if (repairChevron == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairChevron));
            return null;
        }
        final var repairContent = (ContentResizeLayout) WidgetUtils.findViewByIdInChildren(view, R.id.repairContent);
        if (repairContent == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairContent));
            return null;
        }
        final var repairResult = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.repairResult);
        if (repairResult == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairResult));
            return null;
        }
        final var repairSuccessIcon = (AppCompatImageView) WidgetUtils.findViewByIdInChildren(view, R.id.repairSuccessIcon);
        if (repairSuccessIcon == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairSuccessIcon));
            return null;
        }
        final var repairSummary = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.repairSummary);
        if (repairSummary == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairSummary));
            return null;
        }
        final var repairToggle = (LinearLayout) WidgetUtils.findViewByIdInChildren(view, R.id.repairToggle);
        if (repairToggle == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairToggle));
            return null;
        }
        final var repairWait = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.repairWait);
        if (repairWait == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.repairWait));
            return null;
        }
        final var syncState = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.syncState);
        if (syncState == null) {
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.getResources().getResourceName(R.id.syncState));
            return null;
        }
        final var binding = new FeatureDataSyncDialogBinding();
        binding.closeButton = closeButton;
        binding.lastCheck = lastCheck;
        binding.lastSync = lastSync;
        binding.repairButton = repairButton;
        binding.repairChevron = repairChevron;
        binding.repairContent = repairContent;
        binding.repairResult = repairResult;
        binding.repairSuccessIcon = repairSuccessIcon;
        binding.repairSummary = repairSummary;
        binding.repairToggle = repairToggle;
        binding.repairWait = repairWait;
        binding.syncState = syncState;
        // Assigned only after every lookup succeeded, so views is either null or fully populated
        // by the time onViewCreated reads it.
        views = binding;
        return root;
    }
}

/*
 * A single Runnable that picks one of many small deferred jobs by its integer kind and casts the
 * shared payload to the type that job expects. Most kinds call one method on the payload or adjust
 * a few views. Kinds 16, 23, 26 and 27 delegate to private helpers. Those helpers notify task
 * result listeners, prune an idle connection pool in a loop, write a marked user id to a key-value
 * store, and write a snapshot of a marked key map. The kind and payload are fixed at construction,
 * so the pairing must be correct when the action is created; a mismatched payload fails with a
 * ClassCastException only when run executes.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehaviorAccess;
import androidx.customview.widget.ViewDragHelper;
import com.fenlania.relax.feature.create_edit_quantity_log.CreateEditQuantityLogActivity;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.databinding.GoalPopupMenuContentBinding;
import com.kizitonwose.calendar.view.CalendarView;
import com.kizitonwose.calendar.view.WeekCalendarView;
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PostedActionTypes.ColorPreferenceStore;
import unnamed.PostedActionTypes.DebugLog;
import unnamed.PostedActionTypes.FileMapper;
import unnamed.PostedActionTypes.FontMetadataLoader;
import unnamed.PostedActionTypes.IdleConnectionPool;
import unnamed.PostedActionTypes.KeyMap;
import unnamed.PostedActionTypes.KeyValueStore;
import unnamed.PostedActionTypes.LoadCallback;
import unnamed.PostedActionTypes.MoveContext;
import unnamed.PostedActionTypes.PooledConnection;
import unnamed.PostedActionTypes.ResultListener;
import unnamed.PostedActionTypes.ResultTask;
import unnamed.PostedActionTypes.SideSheetSettler;
import unnamed.PostedActionTypes.SliderSelector;
import unnamed.PostedActionTypes.TaskResult;
import unnamed.PostedActionTypes.TraceSupport;

public final class PostedAction implements Runnable {
    /**
     * Chooses the branch in run; 0 to 28 are matched explicitly and every other value falls to the
     * default branch, which expects a WeekCalendarView payload.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast used by the branch
     * for this kind.
     */
    public final Object payload;

    public PostedAction(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Reports a finished task's outcome: a non-null value goes to every success listener;
     * otherwise the stored exception goes to every failure listener, or is logged as a warning
     * when there are none. When the task has no result yet, nothing happens.
     */
    private final void notifyResult() {
        ResultTask task = (ResultTask) this.payload;
        TaskResult result = task.result;
        if (result == null) {
            return;
        }
        Object value = result.value;
        int i = 0;
        // A non-null value is the only test for success, so a result whose value is null takes the
        // failure path even if its exception is also null.
        if (value != null) {
            synchronized (task) {
                // Listeners are copied while the task's lock is held, and the loop walks that
                // copy; the callbacks themselves also run while the lock is held.
                ArrayList listeners = new ArrayList(task.successListeners);
                int size = listeners.size();
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((ResultListener) listener).onResult(value);
                }
            }
            return;
        }
        Throwable error = result.exception;
        synchronized (task) {
            ArrayList listeners = new ArrayList(task.failureListeners);
            if (!listeners.isEmpty()) {
                int size = listeners.size();
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((ResultListener) listener).onResult(error);
                }
                return;
            }
            // With no failure listener the error would otherwise be lost, so it is at least
            // written to the debug log.
            DebugLog.warning("Lottie encountered an error but no failure listener was added:", error);
        }
    }

    /**
     * Cleanup loop for an idle connection pool. Each pass either evicts one connection and loops
     * at once, waits until the oldest idle connection would reach the keep-alive limit, or ends
     * when the pool holds no connections. Ending clears cleanupRunning.
     */
    private final void drainExpiredWork() {
        IdleConnectionPool pool = (IdleConnectionPool) this.payload;
        while (true) {
            long nanoTime = System.nanoTime();
            long nanos;
            // Computes how long to wait before the next pass; -1 stops the cleanup loop.
            computeWait: {
                PooledConnection oldest;
                synchronized (pool) {
                    oldest = null;
                    long longestIdle = Long.MIN_VALUE;
                    int idleCount = 0;
                    int inUseCount = 0;
                    for (PooledConnection connection : (ArrayDeque<PooledConnection>) pool.connections) {
                        // Connections for which pruneAndCount returns a positive count are tallied
                        // as in use and never become eviction candidates; the rest are idle and
                        // compete for the longest idle time.
                        if (pool.pruneAndCount(connection, nanoTime) > 0) {
                            inUseCount++;
                            continue;
                        }
                        idleCount++;
                        long idleDuration = nanoTime - connection.idleAtNanos;
                        if (idleDuration > longestIdle) {
                            oldest = connection;
                            longestIdle = idleDuration;
                        }
                    }
                    nanos = pool.keepAliveNanos;
                    // No eviction while the oldest idle time is under keepAliveNanos and the idle
                    // count is within maxIdleConnections; breaking either limit drops to the
                    // removal below.
                    if (longestIdle < nanos && idleCount <= pool.maxIdleConnections) {
                        if (idleCount > 0) {
                            // Example: a keep-alive of 300 s with the oldest connection idle for
                            // 120 s gives a 180 s wait, after which that connection becomes due.
                            nanos -= longestIdle;
                            break computeWait;
                        }
                        // Only busy connections remain, so the wait is a full keep-alive period
                        // before the next check.
                        if (inUseCount > 0) {
                            break computeWait;
                        }
                        // The pool is empty: mark cleanup as stopped and use -1 as the signal that
                        // makes the outer loop return.
                        pool.cleanupRunning = false;
                        nanos = -1L;
                        break computeWait;
                    }
                    // Removal happens while the pool's lock is held; the socket is closed only
                    // after the lock is released.
                    pool.connections.remove(oldest);
                }
                okhttp3.internal.Util.closeQuietly(oldest.socket);
                // A zero wait starts the next pass immediately, since further connections may also
                // be over a limit.
                nanos = 0L;
            }
            if (nanos == -1L) {
                return;
            }
            if (nanos > 0L) {
                // Splits the wait into the millisecond and nanosecond arguments of Object.wait;
                // for example 1,500,000 ns becomes 1 ms plus 500,000 ns.
                long millis = nanos / 1000000L;
                long remainderNanos = nanos - 1000000L * millis;
                synchronized (pool) {
                    try {
                        // Waiting on the pool's monitor lets a notify on the pool end the wait
                        // early; an interrupt is swallowed and simply starts another pass.
                        pool.wait(millis, (int) remainderNanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Under the reference's own lock, reads the user id if its mark is set and clears the mark
     * while keeping the value. Afterwards, outside the lock, that id is written to the store for
     * the session. An unmarked reference writes nothing, so each set mark leads to one write.
     */
    private final void flushPendingEntry() {
        boolean changed;
        String str;
        MoveContext moveContext = (MoveContext) this.payload;
        synchronized ((AtomicMarkableReference) moveContext.userIdRef) {
            changed = false;
            if (((AtomicMarkableReference) moveContext.userIdRef).isMarked()) {
                str = (String) ((AtomicMarkableReference) moveContext.userIdRef).getReference();
                ((AtomicMarkableReference) moveContext.userIdRef).set(str, false);
                changed = true;
            } else {
                str = null;
            }
        }
        // The store call runs after the synchronized block, so writing does not hold the
        // reference's lock.
        if (changed) {
            ((KeyValueStore) moveContext.store).writeUserId((String) moveContext.sessionId, str);
        }
    }

    /**
     * Resets the holder's value reference, then, if the owner reference is marked, copies its key
     * map into an unmodifiable map and clears the mark. The copy is then written to the store for
     * the session, together with the holder's loaded field, outside both locks. An unmarked owner
     * writes nothing.
     */
    private final void dispatchCompletedMap() {
        Map map = null;
        BridgeCallbackHolder bridgeCallbackHolder = (BridgeCallbackHolder) this.payload;
        ((AtomicReference) bridgeCallbackHolder.value).set(null);
        synchronized (bridgeCallbackHolder) {
            if (((AtomicMarkableReference) bridgeCallbackHolder.owner).isMarked()) {
                KeyMap keyMap = (KeyMap) ((AtomicMarkableReference) bridgeCallbackHolder.owner).getReference();
                synchronized (keyMap) {
                    // The copy is taken under the key map's own lock, so later changes to entries
                    // do not alter what gets written.
                    map = Collections.unmodifiableMap(new HashMap(keyMap.entries));
                }
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) bridgeCallbackHolder.owner;
                // The same key map stays referenced with its mark cleared, so the next run writes
                // nothing unless the mark is set again.
                atomicMarkableReference.set((KeyMap) atomicMarkableReference.getReference(), false);
            }
        }
        if (map != null) {
            MoveContext moveContext = (MoveContext) bridgeCallbackHolder.source;
            ((KeyValueStore) moveContext.store).writeKeys((String) moveContext.sessionId, bridgeCallbackHolder.loaded, map);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Places the brightness selector. The default x is the bar width minus the
                // selector width, e.g. 300 - 20 = 280, which puts the selector at the right end.
                BrightnessSlideBar slideBar = (BrightnessSlideBar) this.payload;
                int ignored = 0;
                int defaultPosition = slideBar.getWidth() - SliderSelector.of(slideBar).getWidth();
                if (slideBar.getPreferenceName() != null) {
                    Context context = slideBar.getContext();
                    // The shared ColorPreferenceStore is created lazily from this slider's context
                    // on first use and reused after that.
                    if (ColorPreferenceStore.instance == null) {
                        ColorPreferenceStore.instance = new ColorPreferenceStore(context);
                    }
                    ColorPreferenceStore store = ColorPreferenceStore.instance;
                    String preferenceName = slideBar.getPreferenceName();
                    // The key is the preference name plus the _SLIDER_BRIGHTNESS suffix, and the
                    // computed right-end position is the fallback when nothing was saved.
                    int position = ((SharedPreferences) store.preferences).getInt(preferenceName + "_SLIDER_BRIGHTNESS", defaultPosition);
                    // Half the selector width is added to the saved position, so a saved 280 with
                    // a 20 px selector passes 290.
                    slideBar.updateSelectorX(SliderSelector.of(slideBar).getWidth() / 2 + position);
                } else {
                    SliderSelector.of(slideBar).setX(defaultPosition);
                }
                return;
            }
            case 1:
                ((CalendarLayoutManager) this.payload).notifyScrollListenerIfNeeded();
                return;
            case 2:
                ((com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter) ((CalendarView) this.payload).getAdapter()).notifyMonthScrollListenerIfNeeded();
                return;
            case 3:
                ((ClearTextEndIconDelegate) this.payload).animateEndIcon(true);
                return;
            case 4: {
                ColorPickerView colorPickerView = (ColorPickerView) this.payload;
                int ignored = 0;
                // Fires the color listener with the current color and true, then moves the flag to
                // the selected point.
                colorPickerView.fireColorListener(colorPickerView.getColor(), true);
                SliderSelector.placeFlag(colorPickerView, colorPickerView.getSelectedPoint());
                return;
            }
            case 5:
                ((FragmentActivity) this.payload).invalidateOptionsMenu();
                return;
            case 6: {
                OnDrawExecutor onDrawExecutor = (OnDrawExecutor) this.payload;
                // pendingTask is cleared only after it has run; a null task means there is nothing
                // to do.
                Runnable runnable = onDrawExecutor.pendingTask;
                if (runnable != null) {
                    runnable.run();
                    onDrawExecutor.pendingTask = null;
                }
                return;
            }
            case 7:
                LifecycleDialog.dispatchSuperBackPressed((LifecycleDialog) this.payload);
                return;
            case 8: {
                ShapeAppearanceState shapeAppearanceState = ((CreateEditQuantityLogActivity) this.payload).binding;
                if (shapeAppearanceState == null) {
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // this branch never reaches the selectAll call.
                    WidgetRenderUtils.throwUninitialized("binding");
                    throw null;
                }
                ((EditText) shapeAppearanceState.bottomLeftCornerSize).selectAll();
                return;
            }
            case 9:
                ((ListSubmitCallback) this.payload).invoke();
                return;
            case 10: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.payload;
                // The icon's checked state and the cached popupShowing flag are both set from the
                // autocomplete view's current popup state, keeping them in step.
                boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                delegate.setIconChecked(popupShowing);
                delegate.popupShowing = popupShowing;
                return;
            }
            case 11: {
                EmojiPopup bottomPopup = (EmojiPopup) this.payload;
                PopupWindow popupWindow = bottomPopup.popupWindow;
                View anchor = bottomPopup.rootView;
                Activity activity = bottomPopup.activity;
                // The popup is shown with no gravity at x 0, and its y is the bottom edge of the
                // window's visible display frame.
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                popupWindow.showAtLocation(anchor, 0, 0, rect.bottom);
                return;
            }
            case 12: {
                EmojiPaletteView host = (EmojiPaletteView) this.payload;
                // Only checks that both emoji fields are set, throwing through throwUninitialized
                // when either is null; otherwise it does nothing.
                if (host.recentEmoji == null) {
                    WidgetRenderUtils.throwUninitialized("");
                    throw null;
                }
                if (host.variantEmoji == null) {
                    WidgetRenderUtils.throwUninitialized("");
                    throw null;
                }
                return;
            }
            case 13: {
                // Loads emoji font metadata. It returns early when no callback is registered.
                // Otherwise it fetches the font, builds a typeface and a memory-mapped font file,
                // and creates a MetadataRepo from them. Success or any failure is reported to the
                // current callback, and cleanUp then runs in either case.
                FontMetadataLoader loader = (FontMetadataLoader) this.payload;
                Object lock = loader.lock;
                synchronized (lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    androidx.core.provider.FontsContractCompat.FontInfo font = loader.retrieveFontInfo();
                    int resultCode = font.getResultCode();
                    // Result code 2 only takes and releases the lock briefly, then still reaches
                    // the non-zero check below.
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        // Any non-zero code, including 2, is turned into an exception that the
                        // outer catch passes to onFailed.
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.MetadataRepo metadata;
                    try {
                        int ignored = TraceSupport.apiLevel;
                        // Each section opened here is closed exactly once: the inner one by its
                        // catch or after its try, and the outer one by its catch or after the
                        // whole block. This keeps beginSection and endSection paired on every
                        // path.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.core.provider.FontsContractCompat.FontInfo[] fonts = {font};
                        Typeface typeface = androidx.core.graphics.TypefaceCompat.createFromFontInfo(loader.context, null, fonts, 0);
                        MappedByteBuffer buffer = FileMapper.mapFile(loader.context, font.getUri());
                        // Both the typeface and the mapped file are required; if either is
                        // missing, the load fails.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = androidx.emoji2.text.MetadataRepo.create(typeface, buffer);
                        } catch (Throwable th) {
                            int ignoredLevel = TraceSupport.apiLevel;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int ignored = TraceSupport.apiLevel;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have become null
                    // while the font was loading.
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        LoadCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    // cleanUp runs on the failure path as well as after a successful onLoaded.
                    loader.cleanUp();
                }
                return;
            }
            case 14: {
                // Clears pendingAction first. When the card's main container sits at translationX
                // 0, any open menu popup is dismissed and replaced by a new one built from the
                // item's popup snapshot. A card that is shifted has its swipe closed instead.
                GoalCardContext controller = (GoalCardContext) this.payload;
                controller.pendingAction = null;
                if (controller.binding.mainContainer.getTranslationX() == 0.0f) {
                    AnchoredPopup anchoredPopup = controller.menuPopup;
                    if (anchoredPopup != null) {
                        anchoredPopup.dismiss();
                    }
                    controller.menuPopup = null;
                    MainGoalItemPlan item = controller.item;
                    // A null item leaves the card with no menu, since menuPopup was already
                    // cleared above.
                    if (item != null) {
                        GoalCardPopupSnapshot goalCardPopupSnapshot = item.popup;
                        boolean isDone = goalCardPopupSnapshot.isDone;
                        boolean isPausedToday = goalCardPopupSnapshot.isPausedToday;
                        GoalPopupMenuContentBinding menuBinding = GoalPopupMenuContentBinding.inflate(LayoutInflater.from(controller.context));
                        TextView undoButton = (TextView) menuBinding.itemCancelComplete;
                        TextView completeButton = (TextView) menuBinding.itemComplete;
                        TextView resumeButton = (TextView) menuBinding.itemResume;
                        TextView pauseButton = (TextView) menuBinding.itemPause;
                        AnchoredPopup anchoredPopup2 = new AnchoredPopup(Objects.requireNonNull(controller.host.getWindow()), Objects.requireNonNull((LinearLayout) menuBinding.getRoot()));
                        ((TextView) menuBinding.itemSortOrder).setVisibility(8);
                        // Pause and resume, like complete and undo, are shown as exclusive pairs;
                        // e.g. isPausedToday true hides pause and shows resume.
                        pauseButton.setVisibility(isPausedToday ? 8 : 0);
                        resumeButton.setVisibility(isPausedToday ? 0 : 8);
                        completeButton.setVisibility(isDone ? 8 : 0);
                        undoButton.setVisibility(isDone ? 0 : 8);
                        ((TextView) menuBinding.itemEdit).setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 3));
                        pauseButton.setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 4));
                        resumeButton.setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 5));
                        completeButton.setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 0));
                        undoButton.setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 1));
                        ((TextView) menuBinding.itemDelete).setOnClickListener(new GoalMenuClickListener(anchoredPopup2, controller, goalCardPopupSnapshot, 2));
                        anchoredPopup2.showRelativeTo((LinearLayout) controller.binding.mainContainer, TooltipPlacement.BELOW, AnchorHorizontalAlign.ALIGN_RIGHT);
                        // Stored so that the next run of this kind dismisses it before it builds
                        // another popup.
                        controller.menuPopup = anchoredPopup2;
                    }
                } else {
                    controller.closeSwipe(true);
                }
                return;
            }
            case 15:
                ((RecyclerView) this.payload).scrollToPosition(0);
                return;
            case 16:
                notifyResult();
                return;
            case 17:
                ((PendingCallback) this.payload).invoke();
                return;
            case 18:
                ((com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter) this.payload).notifyMonthScrollListenerIfNeeded();
                return;
            case 19: {
                NotificationAccessView notificationAccessView = (NotificationAccessView) this.payload;
                int ignored = NotificationAccessView.DEFAULT_FLAGS;
                // Runs an ActionRunner of kind 27 for this view through runWithContentAnimation,
                // passing false as the second argument.
                notificationAccessView.runWithContentAnimation(new ActionRunner(notificationAccessView, 27, null), false);
                return;
            }
            case 20: {
                // Sends deferred lifecycle events: ON_PAUSE when resumedCount is 0, then ON_STOP
                // when startedCount is 0 and a pause has been recorded.
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.payload;
                androidx.lifecycle.LifecycleRegistry registry = tracker.registry;
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // Requiring pauseSent means ON_STOP is dispatched only after ON_PAUSE has been
                // dispatched on this run or an earlier one.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 21: {
                QuantityDailyGoalDialog quantityDailyGoalDialog = (QuantityDailyGoalDialog) this.payload;
                QuantityDailyGoalDialogBinding viewTransitionManager = quantityDailyGoalDialog.binding;
                ((EditText) viewTransitionManager.quantityNumberInput).requestFocus();
                ((EditText) viewTransitionManager.quantityNumberInput).selectAll();
                // After focusing the input and selecting its text, asks the input method manager
                // to show the soft keyboard; flag 1 is InputMethodManager.SHOW_IMPLICIT.
                Object systemService = quantityDailyGoalDialog.getContext().getSystemService("input_method");
                // Throws a NullPointerException when no input method service is returned, instead
                // of failing later at the cast.
                systemService.getClass();
                ((InputMethodManager) systemService).showSoftInput((EditText) viewTransitionManager.quantityNumberInput, 1);
                return;
            }
            case 22:
                ((PendingLayoutTask) this.payload).execute();
                return;
            case 23:
                drainExpiredWork();
                return;
            case 24: {
                // Clears settlingPosted so another settle step can be posted. While the drag
                // helper is still settling, settling continues toward targetState; once it stops
                // and the sheet is in state 2 (settling), targetState is committed.
                SideSheetSettler settler = (SideSheetSettler) this.payload;
                settler.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                ViewDragHelper dragHelper = SideSheetBehaviorAccess.getViewDragHelper(sideSheetBehavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.continueSettling(settler.targetState);
                } else if (sideSheetBehavior.getState() == 2) {
                    SideSheetBehaviorAccess.setStateInternal(sideSheetBehavior, settler.targetState);
                }
                return;
            }
            case 25:
                ((Function0) this.payload).invoke();
                return;
            case 26:
                flushPendingEntry();
                return;
            case 27:
                dispatchCompletedMap();
                return;
            case 28:
                ((com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter) this.payload).notifyWeekScrollListenerIfNeeded();
                return;
            // Any kind outside 0 to 28 is treated as a WeekCalendarView payload whose adapter is
            // told to check its week scroll listener.
            default:
                ((com.kizitonwose.calendar.view.internal.weekcalendar.WeekCalendarAdapter) ((WeekCalendarView) this.payload).getAdapter()).notifyWeekScrollListenerIfNeeded();
                return;
        }
    }
}

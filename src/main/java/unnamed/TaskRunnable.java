/*
 * Runs one of thirty deferred jobs, chosen by kind, with target cast to the type that job needs.
 * Three jobs repost the same instance and so loop until their own stop condition holds: edge
 * auto-scroll, drag auto-scroll and repeated clicking. Several others finish internal steps of
 * library widgets through the *Access helpers, such as sheet settling, LiveData delivery and
 * fragment cleanup. Kind and target must agree, or run() throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccess;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LiveDataAccess;
import androidx.recyclerview.widget.RecyclerViewAccess;
import androidx.viewpager2.adapter.FragmentStateAdapterAccess;
import com.google.android.material.bottomsheet.BottomSheetBehaviorAccess;

import com.alipay.sdk.app.PayResultActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBarAccess;
import androidx.appcompat.widget.SearchAutoCompleteAccess;

import java.util.WeakHashMap;

import unnamed.TaskRunnableTypes.CancelableTask;
import unnamed.TaskRunnableTypes.ClientConnection;
import unnamed.TaskRunnableTypes.ConfigTable;
import unnamed.TaskRunnableTypes.ConnectionHolder;
import unnamed.TaskRunnableTypes.ConnectionLogger;
import unnamed.TaskRunnableTypes.FontResult;
import unnamed.TaskRunnableTypes.MultiRoleAdapter;
import unnamed.TaskRunnableTypes.Refresher;
import unnamed.TaskRunnableTypes.ResultListener;
import unnamed.TaskRunnableTypes.SheetDelegate;
import unnamed.TaskRunnableTypes.SheetWrapper;
import unnamed.TaskRunnableTypes.TaskOwner;
import unnamed.TaskRunnableTypes.ViewTransitionHolder;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 28 select a case; anything higher falls to the default case, which expects a
     * Refresher.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always selects the default case, with the refresher as target.
     */
    public TaskRunnable(Refresher refresher, boolean z) {
        this.kind = 29;
        this.target = refresher;
    }

    /**
     * Only the font result is kept, as target of kind 26.
     */
    public TaskRunnable(TaskOwner taskOwner, FontResult fontResult) {
        this.kind = 26;
        this.target = fontResult;
    }

    @Override
    public final void run() {
        // Declared up front for case 11, so vertical scroll stays 0 unless the dragged item
        // crosses the top or bottom edge.
        int scrollY = 0;
        switch (this.kind) {
            case 0:
                // Scrolls a list while a touch stays near its edge, reposting itself every
                // animation frame until scrolling ends.
                EdgeAutoScroller edgeAutoScroller = (EdgeAutoScroller) this.target;
                ListViewBase listViewBase = edgeAutoScroller.host;
                EdgeScrollRamp scrollState2 = edgeAutoScroller.scrollState;
                if (edgeAutoScroller.scrolling) {
                    // A new request restarts the ramp at the current time, with no end time and
                    // velocity 0.5.
                    if (edgeAutoScroller.scrollRequested) {
                        edgeAutoScroller.scrollRequested = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState2.startTime = currentAnimationTimeMillis;
                        scrollState2.endTime = -1L;
                        scrollState2.lastTime = currentAnimationTimeMillis;
                        scrollState2.velocity = 0.5f;
                    }
                    // Keeps going while the ramp has no end (endTime ≤ 0) or is still within
                    // duration ms after its end, and the list can still scroll that way. Otherwise
                    // the scrolling flag is cleared and the loop stops.
                    if ((scrollState2.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState2.endTime + scrollState2.duration) && edgeAutoScroller.canScrollInDirection()) {
                        // On the first scrolling frame a synthetic ACTION_CANCEL event (action 3)
                        // at (0, 0) is sent to the list, so the touch in progress is dropped; the
                        // event is recycled straight after.
                        if (edgeAutoScroller.pressed) {
                            edgeAutoScroller.pressed = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            listViewBase.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (scrollState2.lastTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float value = scrollState2.getValueAt(currentAnimationTimeMillis2);
                            long j = currentAnimationTimeMillis2 - scrollState2.lastTime;
                            scrollState2.lastTime = currentAnimationTimeMillis2;
                            // Delta is elapsed ms × (4v − 4v²) × targetVelocity, where v is the
                            // ramp value. The factor is 0 at v = 0 and v = 1 and peaks at 1 when v
                            // = 0.5. Example: v = 0.5, 16 ms and targetVelocity 2 give 32 px; the
                            // cast truncates fractions.
                            edgeAutoScroller.listView.scrollListBy((int) (j * (value * 4.0f + -4.0f * value * value) * scrollState2.targetVelocity));
                            WeakHashMap animatorMap = ViewAnimatorRegistry.animators;
                            listViewBase.postOnAnimation(this);
                            return;
                        }
                        // lastTime 0 means the ramp was never started; the error is logged and the
                        // loop ends without reposting.
                        ProtoErrors.log("Cannot compute scroll delta before calling start()");
                        return;
                    }
                    edgeAutoScroller.scrolling = false;
                    return;
                }
                return;
            case 1:
                LineChart lineChart = (LineChart) this.target;
                // Sets all four viewport offsets to 0, then invalidate() redraws the chart with
                // them.
                lineChart.getViewPortHandler().restrainViewPort(0.0f, 0.0f, 0.0f, 0.0f);
                lineChart.invalidate();
                return;
            case 2:
                SheetWrapper sheetWrapper = (SheetWrapper) this.target;
                sheetWrapper.pendingExpand = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetWrapper.sheet;
                ViewDragHelper sheetDelegate = BottomSheetBehaviorAccess.viewDragHelper(bottomSheetBehavior);
                // If the drag helper is still moving the sheet, settling continues toward
                // targetState. If it has stopped but the behaviour still reports state 2
                // (settling), the target state is applied directly.
                if (sheetDelegate != null && sheetDelegate.continueSettling(true)) {
                    sheetWrapper.startSettling(sheetWrapper.targetState);
                    return;
                }
                if (bottomSheetBehavior.getState() == 2) {
                    int b = sheetWrapper.targetState;
                    BottomSheetBehaviorAccess.setStateInternal(bottomSheetBehavior, b);
                    return;
                }
                return;
            case 3:
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                // In indeterminate mode this runnable re-arms the mode runnable 1500 ms ahead,
                // flips the direction, and animates over 1500 ms. It goes to 0 when the new
                // direction is TO_RIGHT, otherwise to the maximum. Outside that mode nothing is
                // scheduled, so the cycle stops.
                if (circularProgressBar.getIndeterminateMode()) {
                    Handler handler = CircularProgressBarAccess.indeterminateModeHandler(circularProgressBar);
                    if (handler != null) {
                        handler.postDelayed(CircularProgressBarAccess.indeterminateModeRunnable(circularProgressBar), 1500L);
                    }
                    CircularProgressBarAccess.setProgressDirectionIndeterminateMode(circularProgressBar, CircularProgressBarAccess.isToRight(CircularProgressBarAccess.progressDirectionIndeterminateMode(circularProgressBar)) ? CircularProgressBar.ProgressDirection.TO_LEFT : CircularProgressBar.ProgressDirection.TO_RIGHT);
                    if (CircularProgressBarAccess.isToRight(CircularProgressBarAccess.progressDirectionIndeterminateMode(circularProgressBar))) {
                        circularProgressBar.setProgressWithAnimation(0.0f, 1500L);
                        return;
                    } else {
                        circularProgressBar.setProgressWithAnimation(circularProgressBar.getProgressMax(), 1500L);
                        return;
                    }
                }
                return;
            case 4:
                try {
                    // Only an IllegalStateException with exactly this after-state-saved message is
                    // swallowed; any other exception is rethrown.
                    androidx.activity.ComponentActivityAccess.superOnBackPressed((FragmentActivity) this.target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                }
            case 5:
                ViewTransitionHolder viewTransitionHolder = (ViewTransitionHolder) this.target;
                // The child's transition in the container ends before the animator is marked
                // complete.
                viewTransitionHolder.container.endViewTransition(viewTransitionHolder.child);
                viewTransitionHolder.animator.complete();
                return;
            case 6:
                DialogFragment baseDialogFragment = (DialogFragment) this.target;
                // The dismissal callback runs only when a dialog actually exists.
                if (baseDialogFragment.getDialog() != null) baseDialogFragment.onDismiss(baseDialogFragment.getDialog());
                return;
            case 7:
                ListViewBase listViewBase2 = (ListViewBase) this.target;
                // Clearing the pending animation first lets drawableStateChanged() refresh the
                // state without it.
                listViewBase2.pendingAnimation = null;
                listViewBase2.drawableStateChanged();
                return;
            case 8:
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                ValueAnimator valueAnimator = animationHolder.animator;
                int i2 = animationHolder.state;
                // State 1 cancels the running animator first, then behaves like state 2: it moves
                // to state 3 and animates from the current value down to 0 over 500 ms. Any other
                // state does nothing. The animated value must be a Float.
                if (i2 != 1) {
                    if (i2 == 2) {
                        animationHolder.state = 3;
                        Object animatedValue = valueAnimator.getAnimatedValue();
                        valueAnimator.setFloatValues(((Float) animatedValue).floatValue(), 0.0f);
                        valueAnimator.setDuration(500L);
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                valueAnimator.cancel();
                animationHolder.state = 3;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                valueAnimator.setFloatValues(((Float) animatedValue2).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            // Runs queued fragment transactions synchronously; FragmentManager requires this on
            // the main thread.
            case 9:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            case 10:
                androidx.viewpager2.adapter.FragmentStateAdapter adapter = (androidx.viewpager2.adapter.FragmentStateAdapter) this.target;
                // The grace period is cleared before collection runs, so the collection treats it
                // as over.
                FragmentStateAdapterAccess.setInGracePeriod(adapter, false);
                FragmentStateAdapterAccess.gcFragments(adapter);
                return;
            case 11:
                // Scrolls the list while a dragged item is held past one of its edges.
                ItemTouchHelper dragScrollHelper = (ItemTouchHelper) this.target;
                // Runs only while an item is being dragged; otherwise it returns without
                // reposting, which ends the loop.
                if (dragScrollHelper.selectedViewHolder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j2 = dragScrollHelper.dragStartTime;
                    // Elapsed ms since edge scrolling began, or 0 while dragStartTime holds the
                    // Long.MIN_VALUE sentinel; interpolateScroll receives it below.
                    long j3 = j2 != Long.MIN_VALUE ? currentTimeMillis - j2 : 0L;
                    RecyclerView recyclerView = dragScrollHelper.recyclerView;
                    if (recyclerView == null) {
                        // A null list throws an uninitialized-property error naming mRecyclerView;
                        // the same guard precedes each later access.
                        ObjectEquality.throwUninitialized("mRecyclerView");
                        throw null;
                    }
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Rect rect = new Rect();
                    layoutManager.getClass();
                    RecyclerView.ViewHolder baseTaskCardPresenter = dragScrollHelper.selectedViewHolder;
                    baseTaskCardPresenter.getClass();
                    // The dragged item's decoration insets are read into rect, so its edges below
                    // include them.
                    layoutManager.calculateItemDecorationsForChild(baseTaskCardPresenter.itemView, rect);
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        // Left overflow is item left − left inset − left padding, and it is used
                        // only when dragging left past the touch slop with a negative result. When
                        // dragging right past the slop, right overflow is item right + right inset
                        // − (width − right padding), kept only if positive. Example: width 1000,
                        // padding 0, left 900, item width 200 gives 100.
                        int left = (int) (dragScrollHelper.selectedStartX + dragScrollHelper.dX);
                        int leftEdge = left - rect.left;
                        RecyclerView leftView = dragScrollHelper.recyclerView;
                        if (leftView == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        scrollX = leftEdge - leftView.getPaddingLeft();
                        float dragX = dragScrollHelper.dX;
                        int slopX = dragScrollHelper.touchSlop;
                        if (!(dragX < -slopX) || scrollX >= 0) {
                            if (!(dragX > slopX)) {
                                scrollX = 0;
                            } else {
                                RecyclerView.ViewHolder selectedX = dragScrollHelper.selectedViewHolder;
                                selectedX.getClass();
                                int right = selectedX.itemView.getWidth() + left + rect.right;
                                RecyclerView widthView = dragScrollHelper.recyclerView;
                                if (widthView == null) {
                                    ObjectEquality.throwUninitialized("mRecyclerView");
                                    throw null;
                                }
                                int listWidth = widthView.getWidth();
                                RecyclerView rightView = dragScrollHelper.recyclerView;
                                if (rightView == null) {
                                    ObjectEquality.throwUninitialized("mRecyclerView");
                                    throw null;
                                }
                                scrollX = right - (listWidth - rightView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    if (layoutManager.canScrollVertically()) {
                        // The vertical axis repeats the horizontal rule with top and bottom edges
                        // and dY, leaving scrollY at 0 unless an edge is crossed.
                        int top = (int) (dragScrollHelper.selectedStartY + dragScrollHelper.dY);
                        int topEdge = top - rect.top;
                        RecyclerView topView = dragScrollHelper.recyclerView;
                        if (topView == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        int candidateY = topEdge - topView.getPaddingTop();
                        float dragY = dragScrollHelper.dY;
                        int slopY = dragScrollHelper.touchSlop;
                        if (!(dragY < -slopY) || candidateY >= 0) {
                            if (dragY > slopY) {
                                RecyclerView.ViewHolder selectedY = dragScrollHelper.selectedViewHolder;
                                selectedY.getClass();
                                int bottom = selectedY.itemView.getHeight() + top + rect.bottom;
                                RecyclerView heightView = dragScrollHelper.recyclerView;
                                if (heightView == null) {
                                    ObjectEquality.throwUninitialized("mRecyclerView");
                                    throw null;
                                }
                                int listHeight = heightView.getHeight();
                                RecyclerView bottomView = dragScrollHelper.recyclerView;
                                if (bottomView == null) {
                                    ObjectEquality.throwUninitialized("mRecyclerView");
                                    throw null;
                                }
                                candidateY = bottom - (listHeight - bottomView.getPaddingBottom());
                                if (candidateY > 0) {
                                    scrollY = candidateY;
                                }
                            }
                        } else {
                            scrollY = candidateY;
                        }
                    }
                    // The raw overflow is replaced by the callback's interpolated amount, based on
                    // item size, overflow and elapsed time.
                    if (scrollX != 0) {
                        ItemTouchCallback itemTouchCallback = dragScrollHelper.callback;
                        RecyclerView recyclerView2 = dragScrollHelper.recyclerView;
                        if (recyclerView2 == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        RecyclerView.ViewHolder baseTaskCardPresenter2 = dragScrollHelper.selectedViewHolder;
                        baseTaskCardPresenter2.getClass();
                        int width = baseTaskCardPresenter2.itemView.getWidth();
                        RecyclerView recyclerView3 = dragScrollHelper.recyclerView;
                        if (recyclerView3 == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        recyclerView3.getWidth();
                        scrollX = itemTouchCallback.interpolateScroll(recyclerView2, width, scrollX, j3);
                    }
                    if (scrollY != 0) {
                        ItemTouchCallback itemTouchCallback2 = dragScrollHelper.callback;
                        RecyclerView recyclerView4 = dragScrollHelper.recyclerView;
                        if (recyclerView4 == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        RecyclerView.ViewHolder baseTaskCardPresenter3 = dragScrollHelper.selectedViewHolder;
                        baseTaskCardPresenter3.getClass();
                        int height = baseTaskCardPresenter3.itemView.getHeight();
                        RecyclerView recyclerView5 = dragScrollHelper.recyclerView;
                        if (recyclerView5 == null) {
                            ObjectEquality.throwUninitialized("mRecyclerView");
                            throw null;
                        }
                        recyclerView5.getHeight();
                        scrollY = itemTouchCallback2.interpolateScroll(recyclerView4, height, scrollY, j3);
                    }
                    // With nothing to scroll, the start time resets to the sentinel and the loop
                    // ends; the next crossing restarts timing from zero.
                    if (scrollX == 0 && scrollY == 0) {
                        dragScrollHelper.dragStartTime = Long.MIN_VALUE;
                        return;
                    }
                    // The first frame that scrolls records when edge scrolling began.
                    if (dragScrollHelper.dragStartTime == Long.MIN_VALUE) {
                        dragScrollHelper.dragStartTime = currentTimeMillis;
                    }
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    if (uptimeMillis2 - CommonUtils.lastSyncMillis >= 120) {
                        CommonUtils.lastSyncMillis = uptimeMillis2;
                    }
                    RecyclerView recyclerView6 = dragScrollHelper.recyclerView;
                    if (recyclerView6 == null) {
                        ObjectEquality.throwUninitialized("mRecyclerView");
                        throw null;
                    }
                    // After scrolling, moveIfNeeded checks whether the dragged item should now
                    // swap with a neighbour at its new position.
                    recyclerView6.scrollBy(scrollX, scrollY);
                    RecyclerView.ViewHolder baseTaskCardPresenter4 = dragScrollHelper.selectedViewHolder;
                    if (baseTaskCardPresenter4 != null) {
                        ItemTouchHelper.moveIfNeeded(dragScrollHelper, baseTaskCardPresenter4);
                    }
                    RecyclerView recyclerView7 = dragScrollHelper.recyclerView;
                    if (recyclerView7 == null) {
                        ObjectEquality.throwUninitialized("mRecyclerView");
                        throw null;
                    }
                    // Any pending post of this runnable is removed before reposting, so only one
                    // copy stays queued.
                    recyclerView7.removeCallbacks(this);
                    RecyclerView recyclerView8 = dragScrollHelper.recyclerView;
                    if (recyclerView8 != null) {
                        WeakHashMap viewAnimators = ViewAnimatorRegistry.animators;
                        recyclerView8.postOnAnimation(this);
                        return;
                    } else {
                        ObjectEquality.throwUninitialized("mRecyclerView");
                        throw null;
                    }
                }
                return;
            case 12:
                Object pendingValue;
                // The pending value is read and reset to NOT_SET under the data lock, so a post
                // arriving afterwards sees an empty slot. setValue then delivers the value outside
                // the lock and must run on the main thread.
                synchronized (LiveDataAccess.dataLock((androidx.lifecycle.MutableLiveData) this.target)) {
                    pendingValue = LiveDataAccess.pendingData((androidx.lifecycle.MutableLiveData) this.target);
                    LiveDataAccess.setPendingData((androidx.lifecycle.MutableLiveData) this.target, LiveDataAccess.NOT_SET);
                }
                ((androidx.lifecycle.MutableLiveData) this.target).setValue(pendingValue);
                return;
            case 13:
                ((PayResultActivity) this.target).finish();
                return;
            case 14:
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.target;
                Handler handler2 = visibilityHolder.handler;
                View view = visibilityHolder.view;
                // Repeats the click while the view is set. It first removes callbacks tokened with
                // the view, then reposts itself 50 ms ahead with the view as token, then fires
                // onClick. The loop ends once the view becomes null.
                if (view != null) {
                    handler2.removeCallbacksAndMessages(view);
                    handler2.postAtTime(this, visibilityHolder.view, SystemClock.uptimeMillis() + 50);
                    visibilityHolder.listener.onClick(visibilityHolder.view);
                    return;
                }
                return;
            case 15:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only for a pending request, and the flag is cleared so
                // each request shows it once.
                if (SearchAutoCompleteAccess.hasPendingShowSoftInputRequest(searchAutoComplete)) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    SearchAutoCompleteAccess.setHasPendingShowSoftInputRequest(searchAutoComplete, false);
                    return;
                }
                return;
            case 16:
                RecyclerViewAccess.checkForGaps((StaggeredGridLayoutManager) this.target);
                return;
            case 17:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 18:
                ((SheetDelegate) this.target).setDragState(0);
                return;
            case 19:
                // Scroll state 0 is idle; populate() then lays out pages for the settled position.
                ViewPager viewPager = (ViewPager) this.target;
                ViewPagerAccess.setScrollState(viewPager, 0);
                ViewPagerAccess.populate(viewPager);
                return;
            case 20:
                try {
                    // Upload failures are reported and not rethrown, so the thread running this
                    // job is not interrupted.
                    TaggedHolder.uploadLogs((TaggedHolder) this.target);
                    return;
                } catch (Exception e2) {
                    ErrorReporter.report(e2);
                    return;
                }
            case 21:
                ((WebViewController) this.target).activity.finish();
                return;
            case 22:
                ((Activity) this.target).finish();
                return;
            case 23:
                ((ClientConnection) this.target).disconnect();
                return;
            case 24:
                ConnectionLogger connectionLogger = ((ClientConnection) ((MultiRoleAdapter) this.target).target).connectionLogger;
                // The disconnect reason is the logger's class name followed by the signed-out
                // text.
                connectionLogger.disconnect(connectionLogger.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Reports a failure through a ConnectionResult built with code 4 and no resolution or
            // message.
            case 25:
                ((ConnectionHolder) this.target).failureListener.onFailure(new ConnectionResult(4, null, null));
                return;
            case 26:
                throw null;
            case 27:
                ConfigTable configTable = (ConfigTable) this.target;
                try {
                    // Sets elapsed_time to 0 on every row of raw_events, since the where clause is
                    // null. An SQLiteException is logged through the analytics error logger once
                    // that logger is confirmed initialized, and is not rethrown.
                    SQLiteDatabase openDatabase = configTable.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    openDatabase.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException e3) {
                    AnalyticsLoggers analyticsLoggers = ((AnalyticsController) configTable.host).loggers;
                    AnalyticsController.checkInitialized(analyticsLoggers);
                    analyticsLoggers.error.log("Failed to remove elapsed times from raw events table", e3);
                    return;
                }
            case 28:
                ResultListener resultListener = (ResultListener) this.target;
                // The pending task is read and cancelled under the listener's lock; with no
                // pending task nothing happens.
                synchronized (resultListener.lock) {
                    CancelableTask pendingTask = (CancelableTask) resultListener.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                        return;
                    }
                    return;
                }
            // Kind 29 and any other value above 28 land here and ask the refresher's repository to
            // refresh.
            default:
                ((Refresher) this.target).repository.refresh();
                return;
        }
    }
}

/*
 * One Runnable whose kind number picks among twenty-one branches: kinds 0 to 19 plus a default for
 * any other value. The branches complete futures, advance a serial executor queue, supply deferred
 * providers, record crash data and apply thread settings. Others update list, checkbox and chart
 * views, finish a scheduled job or reposition a popup. target and argument are cast inside run, so
 * pairing a kind with objects of the wrong types throws ClassCastException only when the task
 * runs, not when it is built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsAccess;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.fenlania.relax.feature.task_details.timer_data_dialog.CustomBarChart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicMarkableReference;
import unnamed.CrashReportController.EventMetadata;
import unnamed.CrashReportController.EventPersister;
import unnamed.MultiTaskRunnableTypes.CompleterFuture;
import unnamed.MultiTaskRunnableTypes.GoalDetailHost;
import unnamed.MultiTaskRunnableTypes.ItemDiffCallback;
import unnamed.MultiTaskRunnableTypes.ItemRowBinding;
import unnamed.MultiTaskRunnableTypes.ObjectHolder;
import unnamed.MultiTaskRunnableTypes.SelectionSet;
import unnamed.MultiTaskRunnableTypes.SettableFutureBase;
import unnamed.MultiTaskRunnableTypes.TransportFlushTask;

public final class MultiTaskRunnable implements Runnable
{
    /**
     * Fixed at construction; selects the branch in run.
     */
    public final int kind;
    /**
     * Its type depends on kind: for example a SerialExecutor for kind 2 but a Runnable for kind
     * 18.
     */
    public final Object target;
    public final Object argument;

    /**
     * Builds the kind-7 task, which records argument as a non-fatal crash report through target.
     */
    public MultiTaskRunnable(final CrashlyticsCore target, final Throwable argument) {
        this.kind = 7;
        final Map empty = Collections.EMPTY_MAP;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0: {
                final ChainedResultFuture future = (ChainedResultFuture)this.target;
                final Future listenableFuture = (ListenableFuture)this.argument;
                try {
                    // A cancelled source clears future.source and cancels the chained future
                    // without interrupting it.
                    if (listenableFuture.isCancelled()) {
                        future.source = null;
                        future.cancel(false);
                    }
                    else {
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            // Futures.getDone reads the finished value without blocking. An
                            // ExecutionException is unwrapped so the chained future fails with the
                            // original cause; any other throwable is stored as it is.
                            future.setResult((ResultPayload) com.google.common.util.concurrent.Futures.getDone(listenableFuture));
                        }
                        catch (ExecutionException obj) {
                            future.setFailure(obj.getCause());
                        }
                        catch (Throwable r) {
                            future.setFailure(r);
                        }
                    }
                }
                finally {
                    future.setResult(null);
                }
                return;
            }
            // Completes the chained future directly with the payload held in argument.
            case 1:
                ((ChainedResultFuture)this.target).setResult((ResultPayload)this.argument);
                return;
            case 2: {
                final SerialExecutor queue = (SerialExecutor)this.target;
                final Runnable runnable = (Runnable)this.argument;
                try {
                    // scheduleNext runs in finally, so the queue advances even when the task
                    // throws. Kind 18 does the same with target and argument swapped.
                    runnable.run();
                }
                finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 3: {
                final DeferredProvider provider = (DeferredProvider)this.target;
                final ValueProvider initialize = (ValueProvider)this.argument;
                // Providing is allowed only once: it proceeds only while delegate is still the
                // NOOP placeholder. A repeated call goes to CoroutineErrors.checkFailed.
                if (provider.delegate == DeferredProvider.NOOP) {
                    final ProviderHandler handler;
                    // The handler is taken and cleared, and the delegate replaced, under the
                    // provider's lock, so no other thread sees a half-done swap. The handler is
                    // then called outside the lock.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = initialize;
                    }
                    handler.handle(initialize);
                }
                else {
                    CoroutineErrors.checkFailed("provide() can be called only once.");
                }
                return;
            }
            case 4: {
                final LazyProviderSet providerSet = (LazyProviderSet)this.target;
                final ValueProvider valueProvider = (ValueProvider)this.argument;
                synchronized (providerSet) {
                    // Under the set's lock: while values is still null, the provider is queued in
                    // pendingProviders. Once values exists, the provider is resolved at once and
                    // its value added.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(valueProvider);
                    }
                    else {
                        providerSet.values.add(valueProvider.provide());
                    }
                }
                return;
            }
            // Records false under the key held in argument, through the controller's recordValue.
            case 5:
                ((CrashReportController)this.target).recordValue((String)this.argument, Boolean.FALSE);
                return;
            case 6: {
                final CrashlyticsCore logger = (CrashlyticsCore)this.target;
                final String s = (String)this.argument;
                // The served user metadata's setUserId: the mark is set to true together with the
                // new id, and the write is queued only after the lock is released.
                logger.setUserId(s);
                return;
            }
            case 7: {
                final CrashlyticsCore appLogger = (CrashlyticsCore)this.target;
                final Throwable t = (Throwable)this.argument;
                final Map empty_MAP = Collections.EMPTY_MAP;
                // Reaches the controller of the Crashlytics core through CrashlyticsAccess.
                final CrashReportController controller = (CrashReportController) CrashlyticsAccess.controller(appLogger);
                final Thread currentThread = Thread.currentThread();
                controller.getClass();
                final long currentTimeMillis = System.currentTimeMillis();
                // Does nothing while the controller is already handling an exception.
                if (CrashlyticsAccess.isHandlingException(controller)) {
                    return;
                }
                // Event times are stored in whole seconds, so 12,345 ms becomes 12.
                final long seconds = currentTimeMillis / 1000L;
                final String f = controller.getCurrentSessionId();
                // With no open session, the exception is logged as a warning and dropped.
                if (f == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable)null);
                    return;
                }
                final EventMetadata metadata = new EventMetadata(f, seconds, empty_MAP);
                final EventPersister persister = controller.eventPersister;
                persister.getClass();
                final String message = "Persisting non-fatal event for session ".concat(f);
                // Level 2 is Log.VERBOSE, so the message is logged only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, (Throwable)null);
                }
                // currentThread is the thread running this task, which need not be the thread that
                // threw t.
                persister.persistExceptionReport(t, currentThread, "error", metadata, false);
                return;
            }
            case 8: {
                final PriorityThreadFactory factory = (PriorityThreadFactory)this.target;
                final Runnable runnable = (Runnable)this.argument;
                // Thread priority and StrictMode policy apply to the calling thread, so both are
                // set here, before the wrapped runnable runs. A null policy leaves the thread's
                // current policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                final StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 9: {
                ChartLifecycleHelper chartLifecycleHelper = (ChartLifecycleHelper) target;
                Function0 onStable = (Function0) argument;
                // The pending callback and the scheduled flag are cleared before onStable runs, so
                // the helper reads as idle while the callback executes.
                chartLifecycleHelper.pendingCallback = null;
                chartLifecycleHelper.state.scheduled = false;
                onStable.invoke();
                return;
            }
            case 10: {
                final Callable callable = (Callable)this.target;
                // The argument is a TaggedDelegate whose delegate is the future to complete.
                final SettableFutureBase result = (CompleterFuture) ((TaggedDelegate)this.argument).delegate;
                try {
                    // The callable's value completes the future, and an Exception from call()
                    // fails it instead. Errors are not caught and propagate.
                    result.set(callable.call());
                }
                catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 11: {
                EmojiListAdapter ctx = (EmojiListAdapter) target;
                List newItems = (List) argument;
                // The old list is copied before items is replaced, so the diff compares the
                // previous contents with newItems.
                ArrayList oldItems = new ArrayList<>(ctx.items);
                ctx.items = newItems;
                // Updates are dispatched through a kind-3 TaggedDelegate wrapping the adapter.
                DecompiledHelpers.computeDiff(new ItemDiffCallback(oldItems, newItems)).dispatchUpdatesTo(new TaggedDelegate(3, ctx));
                return;
            }
            case 12: {
                ObjectHolder holder = (ObjectHolder) target;
                LongBitSetChain selection = (LongBitSetChain) argument;
                // The checkbox is cleared only when the item was actually in the selection.
                if (((SelectionSet) holder.secondary).remove(selection)) {
                    ((ItemRowBinding) holder.primary).checkBox.setChecked(false);
                }
                return;
            }
            case 13: {
                JobService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // Passing false tells JobService the job needs no rescheduling.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 14: {
                TimerDataDialogFragment timerDataDialogFragment = (TimerDataDialogFragment) target;
                ArrayList chartData = (ArrayList) argument;
                TimerDataDialogBinding binding = timerDataDialogFragment.binding;
                // getClass acts as a null check on the binding before the chart is updated.
                binding.getClass();
                ((CustomBarChart) binding.graph).setData(TimerDataDialogFragment.buildBarData(chartData));
                return;
            }
            case 15: {
                final TransportFlushTask task = (TransportFlushTask) this.target;
                final CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    // The transport context is re-issued at the highest priority before it is
                    // handed to the uploader's logAndUpdateState.
                    final ObjectHolder holder = task.holder;
                    final Priority priority = Priority.HIGHEST;
                    final TransportContext prioritized = ((TransportContext) holder.primary).withPriority(priority);
                    TransportRuntime.getInstance().getUploader().logAndUpdateState(prioritized, 1);
                }
                catch (Exception e) {
                    // Failures are ignored; the latch is released either way.
                }
                latch.countDown();
                return;
            }
            // Hands the loaded typeface to PaymentUtils.onFontRetrieved.
            case 16:
                ((PaymentUtils) this.target).onFontRetrieved((Typeface)this.argument);
                return;
            case 17: {
                final GoalDetailHost goalDetailHost = (GoalDetailHost) this.target;
                final LongBitSetChain longBitSetChain = (LongBitSetChain) this.argument;
                // As in kind 12, the done checkbox is unchecked only when the selection actually
                // held the entry.
                if (goalDetailHost.selection.remove(longBitSetChain)) {
                    ((CheckBox) goalDetailHost.binding.doneCheckBox).setChecked(false);
                }
                return;
            }
            case 18: {
                final Runnable runnable = (Runnable) this.target;
                final SerialExecutor queue = (SerialExecutor) this.argument;
                try {
                    runnable.run();
                }
                finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 19: {
                final PopupWindow popupWindow = (PopupWindow) this.target;
                final Point coordinate = (Point) this.argument;
                final View contentView = popupWindow.getContentView();
                Objects.requireNonNull(contentView);
                final int[] array = new int[2];
                contentView.getLocationOnScreen(array);
                final Point location = new Point(array[0], array[1]);
                final int x = location.x;
                final int targetX = coordinate.x;
                // Moves the popup so its content view lands on coordinate. For content at (110,
                // 205) and a target of (100, 200), the offsets are 10 and 5 and the window moves
                // to (90, 195). Width and height of -1 keep the current size.
                if (x != targetX || location.y != coordinate.y) {
                    final int dx = x - targetX;
                    final int y = location.y;
                    final int targetY = coordinate.y;
                    final int dy = y - targetY;
                    popupWindow.update(targetX - dx, targetY - dy, -1, -1);
                }
                return;
            }
            // Any other kind treats target as an IdentifierConnection and passes it the IBinder.
            default:
                ((MultiTaskRunnableTypes.IdentifierConnection) this.target).onServiceBinder((IBinder) this.argument);
                return;
        }
    }

    /**
     * Builds a kind-0 task that, when run, completes target from the finished argument future.
     */
    public MultiTaskRunnable(final ChainedResultFuture target, final ListenableFuture argument, final int kind) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General constructor used for the remaining kinds.
     */
    public MultiTaskRunnable(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}

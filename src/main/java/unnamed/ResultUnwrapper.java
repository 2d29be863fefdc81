/*
 * Static helpers with no common thread. They mask account numbers, resume coroutines from a taken
 * state, wrap and await Tasks API tasks, and decode Base64 images. They also forward log events
 * through a TradeContext's adapter, format durations, and look up serial element indexes through a
 * per-descriptor cache. One helper creates a lifecycle coroutine scope on first use. The only
 * shared state is the static cache key, plus the class lock held by the two statistic methods;
 * instances do nothing on release or reset.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import unnamed.ResultUnwrapperTypes.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.io.ByteArrayInputStream;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.ResultUnwrapperTypes.AccountFlag;
import unnamed.ResultUnwrapperTypes.AccountMissing;
import unnamed.ResultUnwrapperTypes.AccountResult;
import unnamed.ResultUnwrapperTypes.AccountSnapshot;
import unnamed.ResultUnwrapperTypes.AccountSource;
import unnamed.ResultUnwrapperTypes.SessionRequest;
import unnamed.ResultUnwrapperTypes.AsyncRunner;
import kotlinx.coroutines.internal.ThreadContextKt;
import unnamed.ResultUnwrapperTypes.Preconditions;
import unnamed.ResultUnwrapperTypes.SerialMarker;
import unnamed.ResultUnwrapperTypes.StashTask;
import unnamed.ResultUnwrapperTypes.StatStore;
import unnamed.ResultUnwrapperTypes.TaskUtils;
import unnamed.ResultUnwrapperTypes.ThreadContextState;
import unnamed.TaskDecoderBaseTypes.CoroutineContinuation;

import kotlin.coroutines.Continuation;

public abstract class ResultUnwrapper implements Releasable {
    /**
     * Key under which getIntWithCache stores each descriptor's name-to-index map inside the
     * codec's cache.
     */
    public static final CacheKey cache = new CacheKey(25);

    /**
     * A char is blank if either Java test accepts it. Non-breaking space is a space char but not
     * whitespace, and tab is whitespace but not a space char, so both count.
     */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Throws NullPointerException if either argument is null, before comparing the descriptor's
     * kind with the reference kind.
     */
    public static final void verifyNonNull(JsonCodec json, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        json.getClass();
        ObjectEquality.equalsNullSafe(serialDescriptor.getKind(), DescriptorKinds.referenceKind);
    }

    /**
     * Builds a masked account view from a snapshot. A missing account keeps the given state and
     * adds AccountFlag, and any other source goes to ErrorThrower.throwDefault.
     */
    public static AccountResult resolveAccountStatus(AccountState2 accountState, AccountSource accountSource) {
        RenewalType renewalType;
        MaskedAccount maskedAccount;
        if (accountSource instanceof AccountSnapshot) {
            AccountSnapshot accountSnapshot = (AccountSnapshot) accountSource;
            String str = accountSnapshot.number;
            SessionRequest sessionRequest = accountSnapshot.subscription;
            // The subscription counts only when it is present and active; otherwise renewal is
            // NotApplicable and NoRenewalInfo is attached.
            boolean z = sessionRequest != null && sessionRequest.active;
            RenewalType renewalType2 = RenewalType.Automatic;
            // An active subscription with a renewal date is Automatic. One without a date but
            // cancelled is NonRenewing, and one with neither is NotApplicable.
            if (z) {
                if (sessionRequest.renewalDate != null) {
                    renewalType = renewalType2;
                } else if (sessionRequest.cancelled) {
                    renewalType = RenewalType.NonRenewing;
                } else {
                    renewalType = RenewalType.NotApplicable;
                }
            } else {
                renewalType = RenewalType.NotApplicable;
            }
            if (str == null) {
                str = "";
            }
            String str2 = "";
            // Masks by length. An empty string stays empty, and up to 3 chars become all stars
            // ("abc" -> "***"). From 4 to 7 chars, the first half rounded down is kept ("12345" ->
            // "12***"). Longer strings keep 3 leading and 7 trailing chars around four stars
            // ("1234567890" -> "123****4567890").
            if (str.length() != 0) {
                if (str.length() <= 3) {
                    str2 = StringsKt.repeat("*", str.length());
                } else if (str.length() <= 7) {
                    int length = str.length() / 2;
                    str2 = StringsKt.take(str, length).concat(StringsKt.repeat("*", str.length() - length));
                } else {
                    str2 = StringsKt.take(str, 3) + "****" + StringsKt.takeLast(str, 7);
                }
            }
            if (z) {
                if (sessionRequest != null) {
                    maskedAccount = new MaskedAccount(str2, new RenewalInfo(sessionRequest.productId, sessionRequest.productName, renewalType));
                } else {
                    CoroutineErrors.logError("Required value was null.");
                    return null;
                }
            } else {
                maskedAccount = new MaskedAccount(str2, NoRenewalInfo.INSTANCE);
            }
            // The flag list starts empty; only the missing-account case adds a flag.
            return new AccountResult(new AccountState2(maskedAccount), EmptyList.INSTANCE);
        }
        if (accountSource.equals(AccountMissing.INSTANCE)) {
            return new AccountResult(accountState, ListFactory.listOf(AccountFlag.INSTANCE));
        }
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * Turns the continuation's taken state into a success value or a Result.Failure. When z is
     * true, it resumes the delegate inside its coroutine context.
     */
    public static final void resumeWithResult(CancellableContinuation cancellableContinuation, Continuation continuation, boolean z) {
        Object failureResult2;
        Object takeState = cancellableContinuation.takeState();
        // A non-null exception means the state holds a failure, so the delegate gets
        // Result.Failure; otherwise it gets the plain success value.
        Throwable exceptionOf = cancellableContinuation.exceptionOf(takeState);
        if (exceptionOf != null) {
            failureResult2 = new kotlin.Result.Failure(exceptionOf);
        } else {
            failureResult2 = (Object) cancellableContinuation.successValueOf(takeState);
        }
        if (z) {
            continuation.getClass();
            CoroutineContinuation coroutineContinuation = (CoroutineContinuation) continuation;
            Continuation continuation2 = coroutineContinuation.delegate;
            Object obj = coroutineContinuation.resultValue;
            CoroutineContext context = continuation2.getContext();
            // Installs the continuation's thread-context elements for the duration of resumeWith.
            // NO_THREAD_ELEMENTS means there is nothing to install, so no state object is made.
            Object updateContextState = ThreadContextKt.updateThreadContext(context, obj);
            ThreadContextState threadContextState = updateContextState == ThreadContextKt.NO_THREAD_ELEMENTS ? null : Preconditions.enterContext(continuation2, context, updateContextState);
            try {
                continuation2.resumeWith(failureResult2);
            } catch (Throwable th) {
                // Restores the previous thread context before rethrowing when there is no state
                // object or it reports dirty; the same rule runs after a normal return.
                if (threadContextState == null || threadContextState.isDirty()) {
                    ThreadContextKt.restoreThreadContext(context, updateContextState);
                }
                throw th;
            }
            if (threadContextState != null && !threadContextState.isDirty()) {
                return;
            }
            ThreadContextKt.restoreThreadContext(context, updateContextState);
            return;
        }
        // Without z, the continuation is resumed directly, with no thread-context switch.
        continuation.resumeWith(failureResult2);
    }

    /**
     * Throws the exception held by a Result.Failure as it is, checked or not, through
     * rethrowUnchecked; any other value passes silently.
     */
    public static final void throwIfFailed(Object obj) {
        if (obj instanceof kotlin.Result.Failure) {
            throw rethrowUnchecked(((kotlin.Result.Failure) obj).exception);
        }
    }

    /**
     * The generic cast erases to Throwable at runtime, so a checked exception is thrown without a
     * throws clause. The RuntimeException return type lets callers write "throw", although the
     * method never completes normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * A null or empty list gives an already-completed task with a null result. A null element goes
     * to ErrorHelper.throwNullPointer before any task is combined.
     */
    public static com.google.android.gms.tasks.Task whenAll(List list) {
        if (list == null || list.isEmpty()) {
            return completedTask(null);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((com.google.android.gms.tasks.Task) it.next()) == null) {
                ErrorHelper.throwNullPointer("null tasks are not accepted");
                return null;
            }
        }
        return com.google.android.gms.tasks.Tasks.whenAll(list);
    }

    /**
     * Expects a finished task. Success returns its result, cancellation throws
     * CancellationException, and failure wraps the task's exception in ExecutionException.
     */
    public static Object getTaskResult(com.google.android.gms.tasks.Task pendingTask) throws ExecutionException {
        if (pendingTask.isSuccessful()) {
            return pendingTask.getResult();
        }
        if (pendingTask.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(pendingTask.getException());
    }

    // Decodes the encoded image, scaled from 480 dpi to the screen density; null on any failure.
    public static BitmapDrawable decodeDrawable(Context context, String str) {
        ByteArrayInputStream byteArrayInputStream = null;
        BitmapDrawable bitmapDrawable;
        try {
            byteArrayInputStream = new ByteArrayInputStream(android.util.Base64.decode(str, android.util.Base64.DEFAULT));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Declaring the data as 480 dpi makes BitmapFactory scale it by densityDpi/480: a
            // 96-px image on a 240-dpi screen decodes to 48 px.
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
            Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        } catch (Throwable th) {
            // Any throwable, including bad Base64, ends here: the stream is closed if it was made,
            // and null is returned.
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Throwable th2) {
                }
            }
            return null;
        }
        // Closing a ByteArrayInputStream has no effect, and any error from it is ignored.
        try {
            byteArrayInputStream.close();
        } catch (Throwable th) {
        }
        return bitmapDrawable;
    }

    /**
     * Does nothing unless both context and tradeContext are non-null. When AppConfig is enabled,
     * the work is handed to a StashTask on AsyncRunner. Otherwise the adapter-parsed response is
     * stored on the calling thread, and errors are only logged. It shares the class lock with
     * persistStatistic, but the lock covers only the hand-off or the direct store.
     */
    public static synchronized void stashStatistic(TradeContext tradeContext, Context context, String str, String str2) {
        synchronized (ResultUnwrapper.class) {
            if (context != null && tradeContext != null) {
                ViewDragCallback.trackEvent("mspl", "StatisticManager stash start");
                if (AppConfig.getInstance().isEnabled()) {
                    AsyncRunner.execute(new StashTask(context, tradeContext, str, str2, 1, false));
                } else {
                    try {
                        StatStore.store(context, tradeContext.adapter.parsePaymentResponse(str), str2);
                    } catch (Throwable th) {
                        ViewDragCallback.logStackTrace(th);
                    }
                }
                ViewDragCallback.trackEvent("mspl", "StatisticManager stash finish");
            }
        }
    }

    /**
     * This and the logging helpers below do nothing for a null tradeContext and otherwise forward
     * to its adapter.
     */
    public static void logBizEvent(TradeContext tradeContext, String str) {
        if (tradeContext == null) {
            return;
        }
        tradeContext.adapter.logEvent("biz", str);
    }

    /**
     * Joins str2 and str3 with '|' and passes str as the first argument: ("ui", "tap", "ok") logs
     * "tap|ok" under "ui".
     */
    public static void logKeyValue(TradeContext tradeContext, String str, String str2, String str3) {
        if (tradeContext == null) {
            return;
        }
        TaskEditorDomainAdapter taskEditorDomainAdapter = tradeContext.adapter;
        taskEditorDomainAdapter.getClass();
        taskEditorDomainAdapter.logEvent(str, str2 + "|" + str3);
    }

    /**
     * The throwable is turned into text by TaskEditorDomainAdapter.describeThrowable before it is
     * logged.
     */
    public static void logException(TradeContext tradeContext, String str, String str2, Throwable th) {
        if (tradeContext == null) {
            return;
        }
        TaskEditorDomainAdapter taskEditorDomainAdapter = tradeContext.adapter;
        taskEditorDomainAdapter.getClass();
        taskEditorDomainAdapter.logError(str, str2, TaskEditorDomainAdapter.describeThrowable(th));
    }

    /**
     * Always logs under "biz", with the described throwable prefixed by str2 and ": ".
     */
    public static void logExceptionWithMessage(TradeContext tradeContext, String str, Throwable th, String str2) {
        if (tradeContext == null) {
            return;
        }
        TaskEditorDomainAdapter taskEditorDomainAdapter = tradeContext.adapter;
        taskEditorDomainAdapter.getClass();
        taskEditorDomainAdapter.logError("biz", str, str2 + ": " + TaskEditorDomainAdapter.describeThrowable(th));
    }

    /**
     * Blocks until the task finishes. It throws on the main thread, and on the GoogleApiHandler
     * thread it logs a warning and returns null. A task that is already complete is read through
     * getTaskResult without waiting.
     */
    public static Object awaitTask(com.google.android.gms.tasks.Task pendingTask) throws InterruptedException, ExecutionException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            CoroutineErrors.logWarning("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        if (pendingTask.isComplete()) {
            return getTaskResult(pendingTask);
        }
        return com.google.android.gms.tasks.Tasks.await(pendingTask);
    }

    /**
     * Same as awaitTask, but waits at most j milliseconds.
     */
    public static Object awaitTaskTimeout(com.google.android.gms.tasks.Task pendingTask, long j) throws InterruptedException, ExecutionException, TimeoutException {
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper myLooper = Looper.myLooper();
        if (myLooper != null && Objects.equals(myLooper.getThread().getName(), "GoogleApiHandler")) {
            CoroutineErrors.logWarning("Must not be called on GoogleApiHandler thread.");
            return null;
        }
        com.google.android.gms.common.internal.Preconditions.checkNotNull(pendingTask, "Task must not be null");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(timeUnit, "TimeUnit must not be null");
        if (pendingTask.isComplete()) {
            return getTaskResult(pendingTask);
        }
        // If the task does not complete within j ms this throws TimeoutException; the task itself
        // keeps running.
        return com.google.android.gms.tasks.Tasks.await(pendingTask, j, timeUnit);
    }

    /**
     * Stores and syncs through TaskUtils under the class lock; a null context makes it a no-op.
     */
    public static synchronized void persistStatistic(TradeContext tradeContext, Context context, String str, String str2) {
        synchronized (ResultUnwrapper.class) {
            if (context == null) {
                return;
            }
            TaskUtils.storeAndSync(context, tradeContext.adapter, str, str2);
        }
    }

    /**
     * Passes all three strings to the adapter's logError.
     */
    public static void logEvent(TradeContext tradeContext, String str, String str2, String str3) {
        if (tradeContext == null) {
            return;
        }
        tradeContext.adapter.logError(str, str2, str3);
    }

    /**
     * Runs the callable on the executor and returns a task completed with its result or exception;
     * a null executor fails the precondition.
     */
    public static com.google.android.gms.tasks.Task submitTask(Executor executor, Callable callable) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor, "Executor must not be null");
        return com.google.android.gms.tasks.Tasks.call(executor, callable);
    }

    public static com.google.android.gms.tasks.Task completedTask(Object obj) {
        return com.google.android.gms.tasks.Tasks.forResult(obj);
    }

    /**
     * Each field pairs whether the key exists in the store with its stored value, so an absent key
     * can be told apart from a stored false or null.
     */
    public static OnboardingSnapshot loadOnboardingState(SharedPrefsStore sharedPrefsStore) {
        SharedPreferences sharedPreferences = sharedPrefsStore.prefs;
        return new OnboardingSnapshot(new FlagField(sharedPrefsStore.keys().contains("onboarding_completed"), sharedPreferences.getBoolean("onboarding_completed", false)), new ValueField(sharedPrefsStore.keys().contains("onboarding_role"), sharedPreferences.getString("onboarding_role", null)), new ValueField(sharedPrefsStore.keys().contains("onboarding_reasons"), sharedPreferences.getString("onboarding_reasons", null)), new ValueField(sharedPrefsStore.keys().contains("onboarding_source"), sharedPreferences.getString("onboarding_source", null)), new FlagField(sharedPrefsStore.keys().contains("onboarding_options_uploaded"), sharedPreferences.getBoolean("onboarding_options_uploaded", false)));
    }

    /**
     * Takes seconds. 3725 s gives 1 h and (3725 - 3600) / 60 = 2 min through hourMinuteFormat.
     * Under an hour, for example 125 s, only the 2 minutes go to minuteFormat. Leftover seconds
     * are dropped, and Locale.ROOT keeps the digits independent of the device locale.
     */
    public static String formatHours(int i, WidgetTodayTimersFormats widgetTodayTimersFormats) {
        int i2 = i / 3600;
        int i3 = (i - (i2 * 3600)) / 60;
        if (i2 != 0) {
            Locale locale = Locale.ROOT;
            return String.format(locale, widgetTodayTimersFormats.hourMinuteFormat, Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2));
        }
        Locale locale2 = Locale.ROOT;
        return String.format(locale2, widgetTodayTimersFormats.minuteFormat, Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
    }

    /**
     * Accepts radixes 2 through 36 inclusive; any other value throws IllegalArgumentException
     * naming the value and the range.
     */
    public static void checkRadix(int i) {
        boolean z = false;
        if (2 <= i && i < 37) {
            z = true;
        }
        if (z) {
            return;
        }
        throw new IllegalArgumentException(HashCombiner.buildMessage("radix ", i, " was not in valid range ").append(new IntegerRange(2, 36, 1)).toString());
    }

    /**
     * Returns a copy of goalEntity with serverVersion, lastUpdatedAt, clientVersion, deleted and
     * unknownFields taken from goalEntity2. The mask passed to copy$default decides which other
     * fields keep goalEntity's values.
     */
    public static final GoalEntity mergeProperties(GoalEntity goalEntity, GoalEntity goalEntity2) {
        return GoalEntity.copy$default(goalEntity, null, goalEntity2.serverVersion, goalEntity2.lastUpdatedAt, goalEntity2.clientVersion, goalEntity2.deleted, null, null, 0, goalEntity2.unknownFields, 16263);
    }

    /**
     * Throws NullPointerException for a null throwable instead of wrapping it.
     */
    public static final kotlin.Result.Failure toFailure(Throwable th) {
        th.getClass();
        return new kotlin.Result.Failure(th);
    }

    /**
     * Counts edges on the longest downward path: a leaf gives 0, and a node whose deepest child
     * itself has one child gives 2. Recursion depth grows with the tree's height.
     */
    public static final int maxDepth(DetailTaskTree detailTaskTree) {
        Iterator it = detailTaskTree.children.iterator();
        Integer valueOf = it.hasNext() ? Integer.valueOf(maxDepth((DetailTaskTree) it.next()) + 1) : null;
        while (it.hasNext()) {
            Integer valueOf2 = Integer.valueOf(maxDepth((DetailTaskTree) it.next()) + 1);
            if (((Comparable) valueOf).compareTo(valueOf2) < 0) {
                valueOf = valueOf2;
            }
        }
        return valueOf != null ? valueOf.intValue() : 0;
    }

    /**
     * With z set, it also compares the uppercase forms and then their lowercase forms, which
     * matches characters whose uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Takes minutes: 125 gives 2 h and 5 min through hourMinuteFormat, and 45 gives minutes only.
     */
    public static String formatMinutes(int i, WidgetTodayTimersFormats widgetTodayTimersFormats) {
        int i2 = i / 60;
        int i3 = i % 60;
        if (i2 != 0) {
            Locale locale = Locale.ROOT;
            return String.format(locale, widgetTodayTimersFormats.hourMinuteFormat, Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2));
        }
        Locale locale2 = Locale.ROOT;
        return String.format(locale2, widgetTodayTimersFormats.minuteFormat, Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
    }

    /**
     * Returns the element index for name str. Only when the descriptor returns -3 and the codec
     * uses alternative names does it consult a name-to-index map. ActionRunner builds that map
     * once per descriptor, and it is stored in the codec's cache under the static cache key. A
     * name missing from the map also gives -3.
     */
    public static final int getIntWithCache(SerialDescriptor serialDescriptor, JsonCodec json, String str) {
        serialDescriptor.getClass();
        json.getClass();
        str.getClass();
        verifyNonNull(json, serialDescriptor);
        int elementIndex = serialDescriptor.getElementIndex(str);
        if (elementIndex != -3 || !json.config.useAlternativeNames) {
            return elementIndex;
        }
        JsonCodecTypes.ObjectHolder optionsHolder = json.cache;
        ActionRunner actionRunner = new ActionRunner(serialDescriptor, 19, json);
        optionsHolder.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) optionsHolder.payload;
        Map map = (Map) concurrentHashMap.get(serialDescriptor);
        Object obj = cache;
        Object obj2 = map != null ? map.get(obj) : null;
        Object obj3 = obj2 == null ? null : obj2;
        if (obj3 == null) {
            obj3 = actionRunner.invoke();
            Map concurrentHashMap2 = (Map) concurrentHashMap.get(serialDescriptor);
            if (concurrentHashMap2 == null) {
                concurrentHashMap2 = new ConcurrentHashMap(2);
                concurrentHashMap.put(serialDescriptor, concurrentHashMap2);
            }
            concurrentHashMap2.put(obj, obj3);
        }
        Integer num = (Integer) ((Map) obj3).get(str);
        return num != null ? num.intValue() : -3;
    }

    /**
     * Returns the lifecycle's shared scope, creating it on first use with a fresh job and the
     * immediate main dispatcher. compareAndSet installs a new scope only if no other thread got
     * there first; otherwise the loop re-reads and returns the winner's scope. Only the thread
     * that installs the scope launches its UiEventCoroutine.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleProvider lifecycleProvider) {
        lifecycleProvider.getClass();
        Lifecycle lifecycle = lifecycleProvider.getLifecycle();
        lifecycle.getClass();
        AtomicReference atomicReference = lifecycle.getInternalScopeRef();
        while (true) {
            LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (lifecycleCoroutineScopeImpl != null) {
                return lifecycleCoroutineScopeImpl;
            }
            kotlinx.coroutines.CompletableJob newEmptyValue = WidgetUtils.newEmptyValue();
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, Dispatch.plus(newEmptyValue, Dispatchers.getMain().getImmediate()));
            do {
                if (atomicReference.compareAndSet(null, newScope)) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
                    BuildersKt.launch(newScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new UiEventCoroutine(newScope, null, 15));
                    return newScope;
                }
            } while (atomicReference.get() == null);
        }
    }

    /**
     * True when any of the descriptor's annotations is a SerialMarker; an empty list gives false.
     */
    public static final boolean hasMarkerAnnotation(JsonCodec json, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        json.getClass();
        List annotations = serialDescriptor.getAnnotations();
        if (annotations == null || !annotations.isEmpty()) {
            Iterator it = annotations.iterator();
            while (it.hasNext()) {
                if (((Annotation) it.next()) instanceof SerialMarker) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both Releasable hooks do nothing here.
     */
    @Override // unnamed.Releasable
    public void release() {
    }

    @Override // unnamed.Releasable
    public void reset() {
    }
}

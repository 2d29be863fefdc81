/*
 * Static helpers used across the app. They set up the pro overlay on home-screen widgets, store
 * task action events in Bundles and check bottom-sheet fragments against them, fetch cached
 * strings through CachedFetcher, do font temp-file and memory-mapped file I/O, pick list item
 * backgrounds by corner position, and wrap kotlinx.coroutines builders. writeTaskActionEvent and
 * readTaskActionEvent share four bundle keys and must stay in step, because isCurrentTaskActive
 * and ensureFragmentAttached compare what the reader returns. findSegment walks a linked chain of
 * segments and stops at CLOSED_SENTINEL, which it matches by identity. Subclasses supply a float
 * getter and setter for a target.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.RemoteViews;

import com.fenlania.relax.R;
import unnamed.RelaxUtilsTypes.CachedFetcher;
import unnamed.RelaxUtilsTypes.CachedStringCallback;
import unnamed.RelaxUtilsTypes.CachedStringLoader;
import unnamed.RelaxUtilsTypes.CachedValueCallback;
import unnamed.RelaxUtilsTypes.CachedValueLoader;
import unnamed.RelaxUtilsTypes.FeatureFlags;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.Continuation;

public abstract class RelaxUtils {
    public static boolean fontLoaded;
    public static int fontLoadCounter;
    /**
     * Identity marker for a closed segment chain: findSegment returns this exact object as soon as
     * nextOrClosed yields it, so a result equal to it by reference means the chain is closed.
     */
    public static final DeviceInfoHandler CLOSED_SENTINEL = new DeviceInfoHandler(3, "CLOSED");
    public static final Object LOCK = new Object();

    /**
     * Runs the block with the given context merged into the caller's one; the block is dispatched
     * when the interceptor changes and started in place otherwise.
     */
    public static final Object runInContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * Opens the base stream from spec.source at spec.location and collects it in a list. When a
     * ChainedStream over it is built, that stream is added too, so the last entry is the outermost
     * stream.
     */
    public static final InputStream openCompositeStream(CompositeStreamSpec spec) {
        BaseStream base = spec.source.open(spec.location);
        ArrayList streams = new ArrayList<>();
        streams.add(base);
        ArrayList wrappers = spec.wrappers;
        if (!wrappers.isEmpty()) {
            int defaultFlags = ChainedStream.DEFAULT_FLAGS;
            ArrayList chained = new ArrayList<>();
            Iterator iterator = wrappers.iterator();
            if (iterator.hasNext()) {
                throw SupportFunctions.unexpectedElement(iterator);
            }
            ChainedStream chain;
            if (!chained.isEmpty()) {
                chain = new ChainedStream(base, chained);
            } else {
                chain = null;
            }
            if (chain != null) {
                streams.add(chain);
            }
        }
        // With no transforms, the list is reversed so that index 0 holds the last stream added:
        // the chained stream when present, otherwise the base stream itself.
        Iterator iterator = spec.transforms.iterator();
        if (!iterator.hasNext()) {
            Collections.reverse(streams);
            return (InputStream) streams.get(0);
        }
        if (iterator.next() == null) {
            InputStream last = (InputStream) CollectionsKt.last(streams);
            throw null;
        }
        ErrorReporter2.noWhenBranchMatched();
        return null;
    }

    public static final InlineSerialDescriptor wrapWithName(kotlinx.serialization.KSerializer source, String name) {
        return new InlineSerialDescriptor(name, new DescriptorFactory(source));
    }

    /**
     * Shows the pro overlay on a widget only for non-pro users and wires it to open the pro
     * subscription screen. The route source is widget_ plus the widget key, for example
     * widget_task_timer.
     */
    public static void applyProOverlay(Context context, RemoteViews views, WidgetSubscriptionState subscription, String widgetKey, String appWidgetId) {
        boolean isPro = subscription.isPro;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so pro users get the overlay removed
        // and nothing below runs.
        views.setViewVisibility(R.id.widgetProOverlay, !isPro ? 0 : 8);
        if (!isPro) {
            // The accessibility description depends on the widget key; any key other than
            // week_tasks and task_timer gets the default text.
            TextResource description = widgetKey.equals("week_tasks") ? new TextResource(R.string.widget_pro_overlay_week_tasks_content_description)
                    : widgetKey.equals("task_timer") ? new TextResource(R.string.widget_pro_overlay_task_timer_content_description)
                    : new TextResource(R.string.widget_pro_overlay_default_content_description);
            String source = "widget_".concat(widgetKey);
            Intent intent = NavigationRouter.createIntentForRoute(context, new RouteNavigator(ProSubscriptionRoute.route, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProSubscriptionActivity.class)), new ProSubscriptionRoute(source));
            intent.setFlags(536870912);
            // The same pending intent serves both the overlay and its button, so a tap on either
            // opens the same screen.
            PendingIntent pendingIntent = WidgetCalendarUtils.getWidgetActivity(context, intent, "widget_pro_overlay", widgetKey, appWidgetId);
            views.setContentDescription(R.id.widgetProOverlay, context.getString(description.resId));
            views.setOnClickPendingIntent(R.id.widgetProOverlay, pendingIntent);
            views.setOnClickPendingIntent(R.id.widgetProOverlayButton, pendingIntent);
        }
    }

    /** Bit 1 of the mask selects the empty context, bit 2 the default start; otherwise the start is lazy. */
    public static Deferred launchDeferred(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        // Example: mask 2 keeps the given context and uses the default start, while mask 0 keeps
        // the context and starts lazily, so the block runs only once the Deferred is awaited or
        // started.
        return BuildersKt.async(scope, (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.LAZY, block);
    }

    /**
     * Returns an empty string without touching the cache when the cacheEnabled feature flag is
     * off. Otherwise the result comes from CachedFetcher.fetch with a one-day period, a 200 ms
     * duration and a loader bound to the application context.
     */
    public static String fetchCachedString(TradeContext addon, Context context) {
        if (!FeatureFlags.get().cacheEnabled) {
            return "";
        }
        ConcurrentHashMap cache = CachedFetcher.CACHE;
        // The loader gets the application context rather than the one given, and null when no
        // context is given.
        Context appContext = context == null ? null : context.getApplicationContext();
        CachedStringCallback callback = new CachedStringCallback(16);
        CachedStringLoader loader = new CachedStringLoader(appContext, 0);
        return (String) CachedFetcher.fetch(1, 1L, TimeUnit.DAYS, callback, loader, true, 200L, TimeUnit.MILLISECONDS, addon, true);
    }

    /**
     * Maps by ordinal, not by name: 0 gives the plain background, 1 the top, 2 the middle and 3
     * the bottom drawable. Reordering CornerPosition therefore changes which shape each constant
     * gets.
     */
    public static int getItemBackgroundRes(CornerPosition position) {
        int ordinal = position.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return R.drawable.task_details_data_list_item_background_bottom;
                    }
                    // Any ordinal above 3 goes to throwNoBranch.
                    ErrorReporter2.throwNoBranch();
                    return 0;
                }
                return R.drawable.task_details_data_list_item_background_middle;
            }
            return R.drawable.task_details_data_list_item_background_top;
        }
        return R.drawable.task_details_data_list_item_background;
    }

    /**
     * Unlike fetchCachedString, it skips the feature flag check, passes 3 seconds instead of 200
     * ms and false as the last argument, and also hands the addon to its loader.
     */
    public static String fetchCachedValue(TradeContext addon, Context context) {
        ConcurrentHashMap cache = CachedFetcher.CACHE;
        Context appContext = context == null ? null : context.getApplicationContext();
        CachedValueCallback callback = new CachedValueCallback(16);
        CachedValueLoader loader = new CachedValueLoader(appContext, 0, addon);
        return (String) CachedFetcher.fetch(3, 1L, TimeUnit.DAYS, callback, loader, true, 3L, TimeUnit.SECONDS, addon, false);
    }

    /**
     * Copies the whole stream into the file in 1 KB chunks, replacing any earlier contents, and
     * returns false after logging on any IOException. The input stream is left open for the caller
     * to close.
     */
    public static boolean copyStreamToFile(File file, InputStream stream) {
        // Disk writes are allowed on this thread only for the copy; the finally block restores the
        // previous policy on every path, failure included.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // A failure to close is ignored, so the result reflects only the copy itself.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {}
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Reads back what writeTaskActionEvent stores. It returns null unless all four values are
     * present with the right types, both ids and the process epoch are non-blank, and the owner
     * epoch is zero or more. Example: an epoch of -1, or one stored as an Integer rather than a
     * Long, gives null.
     */
    public static final TaskActionEvent readTaskActionEvent(Bundle bundle) {
        Object result;
        try {
            String eventId;
            if (bundle.containsKey("taskActionEventId")) {
                Object value = bundle.get("taskActionEventId");
                eventId = (String) (!(value instanceof String) ? null : value);
            } else {
                eventId = null;
            }
            String ownerUserId;
            if (bundle.containsKey("taskActionOwnerUserId")) {
                Object value = bundle.get("taskActionOwnerUserId");
                ownerUserId = (String) (!(value instanceof String) ? null : value);
            } else {
                ownerUserId = null;
            }
            Long ownerEpoch;
            if (bundle.containsKey("taskActionOwnerEpoch")) {
                Object value = bundle.get("taskActionOwnerEpoch");
                ownerEpoch = (Long) (!(value instanceof Long) ? null : value);
            } else {
                ownerEpoch = null;
            }
            String processEpoch;
            if (bundle.containsKey("taskActionProcessEpoch")) {
                Object value = bundle.get("taskActionProcessEpoch");
                processEpoch = (String) (!(value instanceof String) ? null : value);
            } else {
                processEpoch = null;
            }
            if (eventId != null && !StringsKt.isBlank(eventId) && ownerUserId != null && !StringsKt.isBlank(ownerUserId)
                    && processEpoch != null && !StringsKt.isBlank(processEpoch) && ownerEpoch != null && ownerEpoch >= 0L) {
                result = new TaskActionEvent(eventId, new SessionIdentity(ownerUserId, ownerEpoch), processEpoch);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        return (TaskActionEvent) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    /** Walks forward from the segment, creating missing ones, until one with at least the id is reached. */
    public static final Object findSegment(ChainSegment segment, long id, Function2 factory) {
        // Stops only on a live segment whose id is at least the target; a removed segment is
        // passed over even when its id already matches. Example: from segment 3 with target 5 and
        // no successors, segments 4 and 5 are created and 5 is returned.
        while (segment.id < id || segment.isRemoved()) {
            Object next = segment.nextOrClosed();
            DeviceInfoHandler closed = RelaxUtils.CLOSED_SENTINEL;
            if (next == closed) {
                return closed;
            }
            ChainSegment nextSegment = (ChainSegment) (LinkedNode) next;
            if (nextSegment == null) {
                // A missing successor is created with the next id and the current segment passed
                // as its predecessor.
                nextSegment = (ChainSegment) factory.invoke(segment.id + 1L, segment);
                // If another link won the race, the loop re-reads the successor of the same
                // segment instead of using the one just made.
                if (!segment.trySetNext(nextSegment)) {
                    continue;
                }
                // Once it has a successor, a current segment that is marked removed is unlinked
                // right away.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Creates an empty, uniquely named file in the cache directory, trying the names
     * .font<pid>-<tid>-0 through -99 in order. It returns null when there is no cache directory or
     * all 100 attempts fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile succeeds only when the name was free, so an existing file or an
                // IOException moves on to the next index.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {}
        }
        return null;
    }

    /**
     * True only when the fragment's arguments carry a task action event whose owner equals the
     * current session identity and whose process epoch equals the current non-blank one. A
     * fragment without a context, an application of another type or a null database gives false.
     */
    public static final boolean isCurrentTaskActive(BottomSheetFragment fragment) {
        Bundle arguments = fragment.getArguments();
        com.fenlania.relax.Application owner = null;
        TaskActionEvent event;
        if (arguments != null) {
            event = readTaskActionEvent(arguments);
        } else {
            event = null;
        }
        Context context = fragment.getContext();
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext instanceof com.fenlania.relax.Application) {
                owner = (com.fenlania.relax.Application) applicationContext;
            }
            if (owner != null) {
                AppComponents container = owner.getDatabase();
                if (container != null) {
                    SessionIdentity identity = container.sessionProvider().currentIdentity();
                    String processEpoch = ((LazyStringHolder) container.taskComponents().stringHolderLazy.getValue()).resolveString();
                    if (event != null && event.owner.equals(identity) && processEpoch != null
                            && !StringsKt.isBlank(processEpoch) && event.processEpoch.equals(processEpoch)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Decides whether the collection is sorted by the given comparator. A SortedSet with no
     * comparator counts as natural ordering, a SortedCollection uses its own comparator field, and
     * any other collection gives false. The given comparator must be non-null, since equals is
     * called on it.
     */
    public static boolean isSameComparator(Comparator comparator, Collection collection) {
        Comparator other;
        if (collection instanceof SortedSet) {
            other = ((SortedSet) collection).comparator();
            if (other == null) {
                other = com.google.common.collect.Ordering.natural();
            }
        } else {
            if (!(collection instanceof SortedCollection)) {
                return false;
            }
            other = ((SortedCollection) collection).comparator;
        }
        return comparator.equals(other);
    }

    public static final Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Bit 1 of the mask selects the empty context, bit 2 the default start. */
    public static Job startCoroutineWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        // Example: mask 3 ignores both the context and the start given, launching with the empty
        // context and the default start.
        return startCoroutine(scope, (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Maps the whole content behind the URI read-only into memory, returning null when the
     * resolver gives no descriptor or any IOException occurs. Closing the stream and descriptor at
     * the end of the try blocks leaves the returned mapping valid, since a mapping does not depend
     * on its channel.
     */
    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores the event under the four keys readTaskActionEvent looks for. The epoch goes in with
     * putLong so it reads back as a Long, which the reader requires.
     */
    public static final void writeTaskActionEvent(Bundle bundle, TaskActionEvent event) {
        bundle.putString("taskActionEventId", event.eventId);
        SessionIdentity owner = event.owner;
        bundle.putString("taskActionOwnerUserId", owner.getUserId());
        bundle.putLong("taskActionOwnerEpoch", owner.getEpoch());
        bundle.putString("taskActionProcessEpoch", event.processEpoch);
    }

    /** Backgrounds for the given number of items plus the background of the trailing entry. */
    public static RecentListShapes createLayoutSteps(int count) {
        // Example: count 0 gives no item backgrounds and a Single trailing entry, count 1 gives
        // [Top] with a Bottom trailing entry, and count 3 gives [Top, Middle, Middle] with a
        // Bottom trailing entry.
        int total = count + 1;
        // A negative count makes this constructor throw IllegalArgumentException.
        ArrayList positions = new ArrayList<>(count);
        int index = 0;
        int itemIndex = 0;
        CornerPosition position;
        CornerPosition top;
        CornerPosition single;
        while (true) {
            // These are reset at the top of each pass, so after the loop position is Bottom unless
            // the checks below change it.
            position = CornerPosition.Bottom;
            top = CornerPosition.Top;
            single = CornerPosition.Single;
            if (itemIndex >= count) {
                break;
            }
            if (total <= 1) {
                position = single;
            } else if (itemIndex == 0) {
                position = top;
            } else if (itemIndex != count) {
                position = CornerPosition.Middle;
            }
            positions.add(position);
            itemIndex++;
        }
        // With no items the trailing entry stands alone and gets Single; otherwise it closes the
        // list as Bottom.
        if (total <= 1) {
            position = single;
        } else if (count == 0) {
            position = top;
        }
        ArrayList backgrounds = new ArrayList<>(CollectionSizes.sizeOrDefault(positions, 10));
        int size = positions.size();
        while (index < size) {
            Object item = positions.get(index);
            index++;
            backgrounds.add(Integer.valueOf(getItemBackgroundRes((CornerPosition) item)));
        }
        Integer trailing = getItemBackgroundRes(position);
        return new RecentListShapes(backgrounds, trailing);
    }

    /**
     * Blocks the current thread until the block finishes and rethrows any failure as it is,
     * checked exceptions included, without wrapping it.
     */
    public static final Object runBlockingCoroutine(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Runs with the empty context.
     */
    public static Object runBlocking(Function2 block) {
        return runBlockingCoroutine(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return runBlockingCoroutine(context, block);
    }

    /** Shows the fragment under the tag, replacing an attached one that belongs to another task event. */
    public static final boolean ensureFragmentAttached(androidx.fragment.app.FragmentManager manager, BottomSheetFragment fragment, String tag, TaskActionEvent expectedTaskEvent) {
        // Once the state is saved, no transaction is tried and false is returned.
        boolean stateSaved = manager.isStateSaved();
        boolean attached = false;
        if (!stateSaved) {
            try {
                androidx.fragment.app.Fragment existing = manager.findFragmentByTag(tag);
                int present;
                if (existing != null) {
                    present = 1;
                } else {
                    present = 0;
                }
                Bundle arguments;
                TaskActionEvent existingEvent;
                if (existing != null && (arguments = existing.getArguments()) != null) {
                    existingEvent = readTaskActionEvent(arguments);
                } else {
                    existingEvent = null;
                }
                // An existing fragment is kept, returning true, when no event is expected or its
                // arguments hold the same event; only a mismatching one is replaced.
                if (present == 0 || expectedTaskEvent != null && !ObjectEquality.areEqual(existingEvent, expectedTaskEvent)) {
                    if (present == 0) {
                        // showNow commits synchronously, so the lookup right after shows whether
                        // this fragment now sits under the tag.
                        fragment.showNow(manager, tag);
                        if (manager.findFragmentByTag(tag) == fragment) {
                            attached = true;
                        }
                        return attached;
                    }
                    if (existing == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The old fragment is removed synchronously first. If something is still found
                    // under the tag, the new one is not shown and false is returned.
                    androidx.fragment.app.FragmentTransaction removal = manager.beginTransaction();
                    removal.remove(existing);
                    removal.commitNow();
                    if ((manager.findFragmentByTag(tag) == null ? 1 : 0) == 0) {
                        return attached;
                    }
                    fragment.showNow(manager, tag);
                    if ((manager.findFragmentByTag(tag) == fragment ? 1 : 0) == 0) {
                        return attached;
                    }
                }
                return true;
            } catch (IllegalStateException e) {}
        }
        return attached;
    }

    /**
     * Builds the key for a missing task from the type name Task and the UUID's string form.
     */
    public static final SyncResourceKey taskNotFound(UUID taskId) {
        return new SyncResourceKey("Task", taskId.toString());
    }

    /**
     * Copies the entity field by field. The argument order must match the Task constructor, so a
     * change to either side needs both updated.
     */
    public static final Task toTask(TaskEntity entity) {
        return new Task(entity.userId, entity.id, entity.goalId, entity.parentTaskId, entity.createdAt, entity.title, entity.syncGoalDate,
                entity.startDateString, entity.endDateString, entity.startTimeMinutes, entity.endTimeMinutes, entity.orderID, entity.needNotification, entity.isFolded);
    }

    public static final Interpolator createInterpolator(MotionEasing easing) {
        // Ordinal 0 takes the preset interpolator and 1 a cubic curve with control points (0.2, 0)
        // and (0, 1), so reordering MotionEasing swaps them.
        int ordinal = easing.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F);
            }
            // Any ordinal above 1 goes to throwNoBranch.
            ErrorReporter2.throwNoBranch();
            return null;
        }
        return new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    }

    /**
     * Subclasses read a float from the target; setValue writes it.
     */
    public abstract float getValue(Object target);

    public abstract void setValue(Object target, float value);

    /** Throws any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable propagates unchanged. The declared RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }

    /** The form with a defaults mask that SubscriptionCheckoutHostController calls (see startCoroutineWithDefaults). */
    public static Job startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        return startCoroutineWithDefaults(scope, context, start, block, defaultsMask);
    }
}

/*
 * Each MultiHolder plays one of many unrelated roles, chosen by the integer kind and the delegate
 * object that the constructors store together. Roles include service-binding tracking, Crashlytics
 * settings and report hand-off, RecyclerView update dispatch, calendar day binding, emoji bitmap
 * slicing, window-inset handling and a notification test panel. Most instance methods cast
 * delegate straight to the type their role expects, with no kind check, so a method called on a
 * holder built for another role fails with ClassCastException. Shared static state is limited to
 * the lazily created instance, built under lock by getInstance as a kind 1 holder. Its
 * ConcurrentHashMap is what bindServiceTracked fills and unbindServiceTracked drains, so the two
 * must be called on the same holder.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.alipay.sdk.app.PayTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.fenlania.relax.R;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.ios.IosEmoji;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import unnamed.MultiHolderTypes.CallbackDispatcher;
import unnamed.MultiHolderTypes.ComponentStore;
import unnamed.MultiHolderTypes.CurrencyFormatter;
import unnamed.MultiHolderTypes.LogEvent;
import unnamed.MultiHolderTypes.ReportController;
import unnamed.MultiHolderTypes.LogSiteInfo;
import unnamed.MultiHolderTypes.ObjectHolder;
import unnamed.MultiHolderTypes.StoreAccessor;
import unnamed.MultiHolderTypes.UpdateOp;

public final class MultiHolder implements ConnectionFailedListener, kotlin.collections.Grouping, InsetsListener, PlanFetcher, com.kizitonwose.calendar.view.MonthDayBinder, ValueSupplier, androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback, Closeable2, ScrollListener {

    public static volatile MultiHolder cachedInstance;
    /**
     * Lazily created shared holder returned by getInstance. It is volatile so that the unlocked
     * first read in getInstance sees a fully constructed object, not a partly published one.
     */
    public static volatile MultiHolder instance;
    public static MultiHolder fallbackInstance;
    /**
     * Monitor that serializes creation of instance in getInstance, so at most one kind 1 holder is
     * ever assigned there.
     */
    public static final Object lock = new Object();
    public static final NoOpLogger registry = new NoOpLogger();
    /**
     * Role tag set once by a constructor. keyOf and get branch on it, while the other methods rely
     * on the caller having picked the right holder.
     */
    public final int kind;
    /**
     * Role-specific collaborator whose runtime type depends on kind. It is final, so a holder
     * never changes role after construction.
     */
    public final Object delegate;

    /**
     * Kind 16 keeps only the CurrencyFormatter built from the field. Within this class it is
     * reachable only through get, whose default branch returns delegate unchanged.
     */
    public MultiHolder(EditText context) {
        this.kind = 16;
        this.delegate = new CurrencyFormatter(context, 14);
    }

    /**
     * Kind 19 keeps a GestureDetector that forwards touch gestures to the given listener. It is
     * built with no explicit Handler.
     */
    public MultiHolder(Context context, GestureDetector.OnGestureListener callbacks) {
        this.kind = 19;
        this.delegate = new GestureDetector(context, callbacks, null);
    }

    /**
     * Kind 7 feeds onConnectionFailed. The null check fails fast at construction rather than
     * later, when a connection result arrives.
     */
    public MultiHolder(ServiceClient client) {
        this.kind = 7;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Kind 6 owns a coroutine scope on the main dispatcher with a SupervisorJob, so one failed
     * child does not cancel the scope. It immediately launches a CollectTask given the source's
     * state flow and a fresh MutableLiveData starting at false. That live data is held only by the
     * task, not by this holder.
     */
    public MultiHolder(SessionVisitorService source) {
        this.kind = 6;
        this.delegate = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));
        kotlinx.coroutines.flow.StateFlow stateFlow = source.stateFlow;
        Boolean initial = Boolean.FALSE;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData(initial);
        BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.delegate, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTask(stateFlow, liveData, null, 1));
    }

    /**
     * Kind 24 drives updateTestNotificationView, which reads this section's views.
     */
    public MultiHolder(NotificationTestSection section) {
        this.kind = 24;
        this.delegate = section;
    }

    /**
     * Generic form for roles with no dedicated constructor; the caller must pair kind with a
     * delegate of the type the target methods cast to. For example, get only unwraps an
     * ObjectHolder when kind is 17, and keyOf distinguishes kind 3 from everything else.
     */
    public MultiHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiHolder(CrashReportManager roots) {
        // Kind 8 points at the settings JSON file inside the report manager's base directory. Only
        // readCachedSettings reads it, and the file does not need to exist yet.
        this.kind = 8;
        this.delegate = new File((File) roots.baseDir, "com.crashlytics.settings.json");
    }

    public MultiHolder(Context context) {
        // Kind 10 keeps the app's SharedPreferences file named after its own package, opened with
        // mode 0, which is Context.MODE_PRIVATE.
        this.kind = 10;
        this.delegate = context.getSharedPreferences(context.getPackageName(), 0);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // when it is checked. The RuntimeException return type lets callers write throw
        // rethrow(th), so the compiler treats that path as ending.
        throw (T) th;
    }

    /**
     * Passing 0 to setWindowAnimations clears any window animation style, so the dialog appears
     * and disappears without animation. A dialog that has no window yet is left alone.
     */
    public static void disableWindowAnimations(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(0);
        }
    }

    /**
     * Double-checked locking: the outer test skips the monitor once instance exists, and the inner
     * test stops two racing threads from both constructing. The holder is kind 1, so its delegate
     * is the ConcurrentHashMap used for service-binding tracking.
     */
    public static MultiHolder getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MultiHolder(1);
                }
            }
        }
        MultiHolder multiHolder = instance;
        Objects.requireNonNull(multiHolder);
        return multiHolder;
    }

    /**
     * Returns false when no Activity can be found behind the dialog's context, so an unattached
     * dialog counts as live. Otherwise it is true while the activity is finishing, already
     * destroyed, or being recreated for a configuration change. The getClass call only forces a
     * NullPointerException on a null context.
     */
    public static boolean isActivityDestroyed(MotionAlertDialog motionAlertDialog) {
        Context context = motionAlertDialog.getContext();
        context.getClass();
        Activity findActivity = ViewDragCallback.findActivity(context);
        return findActivity != null && (findActivity.isFinishing() || findActivity.isDestroyed() || findActivity.isChangingConfigurations());
    }

    /**
     * Writes one line to standard error: the event time, then the log site, then the message. The
     * nanosecond timestamp is divided by 1000000 to get epoch milliseconds, for example
     * 1500000000000000000 ns becomes 1500000000000 ms. The time is formatted in the default zone
     * with a numeric offset.
     */
    public static void logError(String str, LogEvent event) {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(event.timestampNanos / 1000000)));
        sb.append(": logging error [");
        LogSiteInfo logSite = event.logSite;
        // Without a log site nothing is printed; reportIllegalState is called with the explanatory
        // text instead.
        if (logSite != null) {
            logSite.appendTo(sb);
            sb.append("]: ");
            sb.append(str);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        ErrorReporter2.reportIllegalState("cannot request log site information prior to postProcess()");
    }

    public final boolean bindServiceTracked(Context context, String str, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        // Maps each tracked ServiceConnection to itself, so later calls can tell whether a
        // connection was bound through this tracker.
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        ComponentName component = intent.getComponent();
        // Only an intent with an explicit component can be checked. For implicit intents the
        // stopped-package test is skipped, as it is when the package is not installed and
        // NameNotFoundException is swallowed.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Refuse to bind into a stopped package.
                if ((com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        // Connections of the Play services internal zzt type bypass the map entirely and are bound
        // directly.
        if (!(serviceConnection instanceof com.google.android.gms.common.internal.zzt)) {
            // Key and value are the same object, so existing differs from serviceConnection only
            // when a distinct but equal connection is already stored. Rebinding the very same
            // object therefore produces no warning.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The Executor overload of bindService exists only from API 29. Older devices, or
                // callers passing no executor, use the classic three-argument form.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable th) {
                // The two-argument remove drops the entry only if it still maps to this
                // connection. The map then never claims a binding that threw before completing,
                // and the original throwable is rethrown.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            if (!bound) {
                // A false result means the system will not deliver callbacks, so the entry is
                // discarded and the caller sees false.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        boolean success = false;
        // Error code 0 is ConnectionResult.SUCCESS.
        if (connectionResult.getErrorCode() == 0) {
            success = true;
        }
        ServiceClient client = (ServiceClient) this.delegate;
        if (success) {
            // On success the client immediately requests the remote service with its own scopes.
            // The null first argument is passed through unchanged.
            client.getRemoteService(null, client.getScopes());
            return;
        }
        // On failure the result goes to the client's failure handler. With no handler set, the
        // failure is dropped silently.
        ConnectionFailedListener handler = client.failureHandler;
        if (handler != null) {
            handler.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final String keyOf(Object obj) {
        // Kind 3 groups RouteTable's DeepLinks, kind 14 DeepLinkPatterns' entries, each by pattern.
        if (this.kind == 3) {
            return ((DeepLink) obj).pattern;
        }
        // Every kind other than 3 takes this branch, so items must then be DeepLinkEntry objects
        // whose route carries the pattern.
        return ((DeepLinkEntry) obj).route.pattern;
    }

    @Override
    public final void bind(com.kizitonwose.calendar.view.ViewContainer holder, Object item) {
        // The calendar library hands back the container it created through create. Storing the day
        // on it lets the container's click callback know which date the cell shows.
        DayViewContainer container = (DayViewContainer) holder;
        com.kizitonwose.calendar.core.CalendarDay day = (com.kizitonwose.calendar.core.CalendarDay) item;
        container.day = day;
        TextView dayText = container.dayText;
        ChangeDoneDateDialog changeDoneDateDialog = (ChangeDoneDateDialog) this.delegate;
        LocalDate date = day.getDate();
        dayText.setText(String.valueOf(date.getDayOfMonth()));
        // Only days of the shown month get a visible, styled cell. Others become invisible, not gone, so
        // the grid keeps their space.
        if (day.getPosition() == com.kizitonwose.calendar.core.DayPosition.MonthDate) {
            dayText.setVisibility(0);
            // Selection is checked before today, so when the selected date is today the selected
            // styling wins. Each branch sets both color and background so that a recycled cell
            // cannot keep a previous day's styling.
            if (ObjectEquality.equalsNullSafe(changeDoneDateDialog.selectedDate, date)) {
                Context context = changeDoneDateDialog.requireContext();
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.taskCalendarDateSelectedColor, value, true);
                dayText.setTextColor(value.data);
                dayText.setBackground(AppCompatResources.getDrawable(dayText.getContext(), R.drawable.task_calendar_date_selected_background));
                return;
            }
            if (date.equals(LocalDate.now())) {
                Context context = changeDoneDateDialog.requireContext();
                TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.taskCalendarDateColor, value, true);
                dayText.setTextColor(value.data);
                dayText.setBackground(AppCompatResources.getDrawable(dayText.getContext(), R.drawable.task_calendar_date_current_background));
                return;
            }
            Context context = changeDoneDateDialog.requireContext();
            TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.taskCalendarDateColor, value, true);
            dayText.setTextColor(value.data);
            // Ordinary dates clear the background explicitly for the same reason: the cell may
            // earlier have shown a selected or current date.
            dayText.setBackground(null);
            return;
        }
        dayText.setVisibility(4);
    }

    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        // The same diagnostic line is logged whatever code and data arrive.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final com.kizitonwose.calendar.view.ViewContainer create(View view) {
        // The getClass call only forces a NullPointerException for a null view. Each new container
        // gets a CalendarCallback bound to this holder's dialog.
        view.getClass();
        ChangeDoneDateDialog changeDoneDateDialog = (ChangeDoneDateDialog) this.delegate;
        return new DayViewContainer(view, new CalendarCallback(changeDoneDateDialog, 1));
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.delegate;
        // Kind 17 wraps the ObjectHolder's current ComponentStore in a new StoreAccessor on every
        // call, so each caller sees the store as it is at that moment. Any other kind returns the
        // delegate itself.
        switch (i) {
            case 17:
                ComponentStore store = (ComponentStore) ((ObjectHolder) obj).value;
                return new StoreAccessor(store);
            default:
                return obj;
        }
    }

    @Override
    public final void onResultReceived(int i, Object obj) {
        String str;
        // Maps the installer's numeric result to a label for logging. Codes outside the listed
        // ones, including 9, log an empty string.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with obj cast to Throwable, so callers must pass a
        // Throwable or null with those codes. All other codes are logged at debug level and obj is
        // ignored.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    @Override
    public final Iterator sourceIterator() {
        // Together with keyOf this implements Kotlin's Grouping: the delegate list supplies the
        // elements and keyOf groups each one by its pattern string.
        return ((List) this.delegate).iterator();
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        androidx.core.view.WindowInsetsCompat impl = insets;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // Identical insets are ignored, so repeated dispatches of the same insets do not trigger
        // another layout pass.
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            CoordinatorLayoutAccess.setLastInsets(coordinatorLayout, insets);
            int top = insets.getSystemWindowInsetTop();
            boolean willNotDraw = true;
            // A status-bar background is drawn only when the top system inset is positive, for
            // example 24 px on a status-bar-height inset and none at 0.
            CoordinatorLayoutAccess.setDrawStatusBarBackground(coordinatorLayout, top > 0);
            if (CoordinatorLayoutAccess.drawStatusBarBackground(coordinatorLayout) || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            // Drawing is turned off only when there is neither a status-bar background nor a view
            // background, which lets the view skip onDraw.
            coordinatorLayout.setWillNotDraw(willNotDraw);
            // Child behaviors are offered the insets one by one, in child order, and only for
            // children that fit system windows and have a behavior. Each behavior receives what
            // the previous one left, and dispatch stops once the insets are consumed.
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewAnimatorRegistry.animators;
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        impl = behavior.onApplyWindowInsets(coordinatorLayout, childAt, impl);
                        if (impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the insets left after the children. When nothing changed, the input insets are
        // returned as is.
        return impl;
    }

    public final void dispatchUpdate(UpdateOp op) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        // Commands 1, 2, 4 and 8 map to add, remove, update and move on the layout manager. Any
        // other command is ignored.
        int cmd = op.cmd;
        if (cmd != 1) {
            if (cmd != 2) {
                if (cmd != 4) {
                    if (cmd == 8) {
                        // For moves, op.itemCount is passed in onItemsMoved's destination slot
                        // with a fixed count of 1. Moves therefore carry the target position in
                        // itemCount and always move a single item.
                        recyclerView.getLayoutManager().onItemsMoved(recyclerView, op.positionStart, op.itemCount, 1);
                        return;
                    }
                    return;
                }
                recyclerView.getLayoutManager().onItemsUpdated(recyclerView, op.positionStart, op.itemCount);
                return;
            }
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, op.positionStart, op.itemCount);
            return;
        }
        recyclerView.getLayoutManager().onItemsAdded(recyclerView, op.positionStart, op.itemCount);
    }

    public final RecyclerView.ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        RecyclerView.ViewHolder found = null;
        // Scans all attached children, including hidden ones, skipping removed holders and those
        // at other positions.
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolderInt(RecyclerViewAccess.unfilteredChildAt(recyclerView, i));
            if (holder != null && !RecyclerViewAccess.isRemoved(holder) && RecyclerViewAccess.position(holder) == position) {
                List childHelper = RecyclerViewAccess.hiddenViews(recyclerView);
                View view = holder.itemView;
                found = holder;
                // A holder that is not hidden wins; a hidden one is only remembered.
                if (!childHelper.contains(view)) {
                    break;
                }
            }
        }
        // The result is non-null only when a matching holder is not hidden. If only hidden holders
        // match, found keeps the last of them and this check turns it into null. For example, a
        // hidden holder at position 4 and no visible one gives null for position 4.
        if (found != null) {
            List childHelper = RecyclerViewAccess.hiddenViews(recyclerView);
            View view = found.itemView;
            if (!childHelper.contains(view)) {
                return found;
            }
        }
        return null;
    }

    public final ItemBundle[] getEmojiArray() {
        EmojiSpriteCache provider = (EmojiSpriteCache) this.delegate;
        ItemBundle[] categories = provider.createDecoders();
        Object empty = IntRange.Companion.getEMPTY();
        // The second createDecoders result is discarded; only the first call's array is sliced.
        provider.createDecoders();
        IntRange span = new IntRange(0, 6);
        // The range 0..6 is never empty, so the result is a copy of the first seven entries,
        // indices 0 through 6. Kotlin's copyOfRange throws IndexOutOfBoundsException if the array
        // holds fewer than seven.
        return (ItemBundle[]) (span.isEmpty() ? kotlin.collections.ArraysKt.copyOfRange(categories, 0, 0) : kotlin.collections.ArraysKt.copyOfRange(categories, 0, span.getLast() + 1));
    }

    public final BitmapDrawable createEmojiDrawable(Emoji emoji, Context context) {
        // These getClass calls only force NullPointerExceptions for null arguments or a null
        // delegate.
        emoji.getClass();
        context.getClass();
        ((EmojiSpriteCache) this.delegate).getClass();
        emoji.getClass();
        context.getClass();
        BitmapDrawable bitmapDrawable = null;
        if (emoji instanceof IosEmoji) {
            IosEmoji iosEmoji = (IosEmoji) emoji;
            int sheet = iosEmoji.c;
            int row = iosEmoji.d;
            // Sheet index and row index together form the cache key, so each emoji is cut out of
            // its sheet at most once while it stays in the LRU cache.
            Point point = new Point(sheet, row);
            LruCache<Point, Bitmap> lruCache = EmojiSpriteCache.bitmapCache;
            Bitmap cached = (Bitmap) lruCache.get(point);
            if (cached != null) {
                bitmapDrawable = new BitmapDrawable(context.getResources(), cached);
            } else {
                // Whole sheets are held softly; single emoji bitmaps are cut out of them.
                SoftReference<Bitmap>[] sheetCache = EmojiSpriteCache.spriteCache;
                SoftReference softReference = sheetCache[sheet];
                Bitmap sheetBitmap = softReference != null ? (Bitmap) softReference.get() : null;
                if (sheetBitmap == null) {
                    // Double-checked under the shared lock: a second thread arriving after the
                    // first one decoded the sheet reuses that bitmap instead of decoding it again.
                    // The soft reference lets the garbage collector free a whole sheet under
                    // memory pressure, after which it is decoded again on demand.
                    synchronized (EmojiSpriteCache.lock) {
                        SoftReference lockedReference = sheetCache[sheet];
                        sheetBitmap = lockedReference != null ? (Bitmap) lockedReference.get() : null;
                        if (sheetBitmap == null) {
                            sheetBitmap = BitmapFactory.decodeResource(context.getResources(), ((Number) EmojiSpriteCache.emojiSheetIds.get(sheet)).intValue());
                            sheetCache[sheet] = new SoftReference(sheetBitmap);
                        }
                    }
                }
                sheetBitmap.getClass();
                // Rows lie 66 pixels apart and each crop is 64×64 starting one pixel in on both
                // axes. For example, row 3 yields the square from x 1, y 199 to x 65, y 263.
                Bitmap createBitmap = Bitmap.createBitmap(sheetBitmap, 1, (row * 66) + 1, 64, 64);
                lruCache.put(point, createBitmap);
                bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
            }
        } else {
            // Any other Emoji type is passed to reportIllegalArgument. If that call returns, the
            // method returns null.
            CoroutineErrors.reportIllegalArgument("emoji needs to be of type IosEmoji");
        }
        return bitmapDrawable;
    }

    @Override
    public final com.google.android.gms.tasks.Task fetchPlan(Object obj) {
        Settings sessionSettings = (Settings) obj;
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.delegate;
        // With no settings, cached reports are left unsent and only a warning is logged.
        if (sessionSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            ReportController controller = (ReportController) callbackDispatcher.controller;
            // The controller is prepared first, then cached reports are sent on the controller's
            // worker executor. Finally reportsAvailable is completed so that anything waiting on
            // it can proceed.
            ReportController.prepare(controller);
            controller.reportManager.sendReports(null, (SerialExecutor2) controller.workers.worker);
            controller.reportsAvailable.complete(null);
        }
        // Returns an already completed task holding null in both branches, so callers cannot tell
        // from the task whether reports were sent.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        // The range is half-open: start 3 with count 2 marks positions 3 and 4 but not 5.
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View child = RecyclerViewAccess.unfilteredChildAt(recyclerView, i);
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolderInt(child);
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder)) {
                int position = RecyclerViewAccess.position(holder);
                if (position >= positionStart && position < positionEnd) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    // A null payload sets flag 1024 and records nothing. Once that flag is set,
                    // later non-null payloads for the same holder are ignored rather than queued.
                    if (payload == null) {
                        RecyclerViewAccess.addFlags(holder, 1024);
                    } else if ((RecyclerViewAccess.flags(holder) & 1024) == 0) {
                        // The payload list is created lazily, together with a read-only view of
                        // it, the first time a payload arrives.
                        if (RecyclerViewAccess.payloads(holder) == null) {
                            ArrayList arrayList = new ArrayList();
                            RecyclerViewAccess.setPayloads(holder, arrayList);
                            RecyclerViewAccess.setUnmodifiedPayloads(holder, Collections.unmodifiableList(arrayList));
                        }
                        RecyclerViewAccess.payloads(holder).add(payload);
                    }
                    // Marking insets dirty makes the layout recompute item decoration insets for
                    // the changed child.
                    RecyclerViewAccess.setInsetsDirty((RecyclerView.LayoutParams) child.getLayoutParams(), true);
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(recyclerView);
        ArrayList cachedViews = RecyclerViewAccess.cachedViews(recycler);
        // Walks the cache backwards because recycleCachedViewAt removes entry i. Entries at lower
        // indices, still to be visited, keep their positions.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            if (holder != null) {
                int position = RecyclerViewAccess.position(holder);
                if (position >= positionStart && position < positionEnd) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recycler, i);
                }
            }
        }
        RecyclerViewAccess.setItemsChanged(recyclerView, true);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolderInt(RecyclerViewAccess.unfilteredChildAt(recyclerView, i));
            // Only positions at or after the insertion point shift. For example, inserting 2 items
            // at 5 moves a holder at 7 to 9 and leaves one at 4 untouched.
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && RecyclerViewAccess.position(holder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(holder, itemCount, false);
                RecyclerViewAccess.setStructureChanged(recyclerView, true);
            }
        }
        ArrayList cachedViews = RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(recyclerView));
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            // Cached holders are shifted by the same rule as attached ones, so their positions
            // stay valid when they are reused.
            if (holder != null && RecyclerViewAccess.position(holder) >= positionStart) {
                RecyclerViewAccess.offsetPosition(holder, itemCount, false);
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView, true);
    }

    public final void notifyItemMoved(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // The moved item jumps by to - from, and every item between the two ends slides one step
        // toward the vacated slot. For example, moving 2 to 5 sends 2 to 5 and 3, 4, 5 to 2, 3, 4.
        // Moving 5 to 2 sends 5 to 2 and 2, 3, 4 to 3, 4, 5.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.childViewHolderInt(RecyclerViewAccess.unfilteredChildAt(recyclerView, i));
            if (holder != null) {
                int position = RecyclerViewAccess.position(holder);
                if (position >= start && position <= end) {
                    if (position == from) {
                        RecyclerViewAccess.offsetPosition(holder, to - from, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, inBetweenOffset, false);
                    }
                    RecyclerViewAccess.setStructureChanged(recyclerView, true);
                }
            }
        }
        // The cached holders get the same shifts as the attached ones. cachedOffset keeps its
        // initial -1 in the forward case and becomes 1 for backward moves.
        ArrayList cachedViews = RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(recyclerView));
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            if (holder != null) {
                int position = RecyclerViewAccess.position(holder);
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        RecyclerViewAccess.offsetPosition(holder, to - from, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView, true);
    }

    public final JSONObject readCachedSettings() {
        try {
            // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so these lines appear only when the
            // tag is enabled at that level.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            FileInputStream fileInputStream = null;
            JSONObject jSONObject = null;
            try {
                File file = (File) this.delegate;
                // A missing file returns null without logging at error level. Read or JSON errors
                // are logged and also return null.
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                } else {
                    fileInputStream = new FileInputStream(file);
                    jSONObject = new JSONObject(AppUtils4.readStream(fileInputStream));
                }
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            } finally {
                // Runs whether or not the stream was opened, so closeQuietly may receive null.
                AppUtils4.closeQuietly(fileInputStream, "Error while closing settings cache file.");
            }
            return jSONObject;
        } catch (Throwable th) {
            // Anything escaping the inner handling is rethrown unchanged through rethrow, without
            // the method declaring checked exceptions.
            throw rethrow(th);
        }
    }

    public final void updateTestNotificationView(NotificationDiagnosticState notificationDiagnosticState, GateState gateState) {
        NotificationTestSection section = (NotificationTestSection) this.delegate;
        notificationDiagnosticState.getClass();
        boolean confirmed = notificationDiagnosticState.receivedByUser;
        MessageSendState messageSendState = notificationDiagnosticState.status;
        gateState.getClass();
        // The panel counts as active only when every gate is allowed and the diagnostic's owner
        // equals the gate's current session. Otherwise the status view is hidden (visibility 8 is
        // View.GONE), and both buttons are disabled.
        boolean matchesTarget = NotificationAccessSupport.allAllowed(gateState) && ObjectEquality.equalsNullSafe(notificationDiagnosticState.owner, gateState.session);
        boolean submitted = messageSendState == MessageSendState.Submitted && confirmed;
        // While a send or cancel is in flight, both buttons stay disabled and the hint is hidden.
        boolean busy = messageSendState == MessageSendState.Sending || messageSendState == MessageSendState.Cancelling;
        View statusView = section.statusView;
        TextView hintText = section.hintText;
        View confirmButton = section.confirmButton;
        Button actionButton = section.actionButton;
        statusView.setVisibility(matchesTarget ? 0 : 8);
        confirmButton.setEnabled(matchesTarget && !busy);
        actionButton.setEnabled(matchesTarget && !busy);
        section.resultView.setVisibility(submitted ? 0 : 8);
        // A submitted result that the user has confirmed swaps the action button for the confirm
        // button and shows the result view.
        confirmButton.setVisibility(submitted ? 0 : 8);
        actionButton.setVisibility(submitted ? 8 : 0);
        hintText.setVisibility(submitted || busy || messageSendState == MessageSendState.CancelUnknown ? 8 : 0);
        TextView titleText = section.titleText;
        int titleRes;
        // The three switches key on the enum's ordinal, so reordering MessageSendState constants
        // changes which strings are shown. Ordinals without a case fall back to the default
        // section texts.
        switch (messageSendState.ordinal()) {
            case 2:
                titleRes = confirmed ? R.string.notification_test_confirmed : R.string.notification_test_question;
                break;
            case 3:
                titleRes = R.string.notification_test_failed;
                break;
            case 4:
                titleRes = R.string.notification_test_unknown;
                break;
            case 6:
                titleRes = R.string.notification_test_cancel_unknown_title;
                break;
            default:
                titleRes = R.string.notification_test_section;
                break;
        }
        titleText.setText(titleRes);
        int hintRes;
        switch (messageSendState.ordinal()) {
            case 2:
                hintRes = R.string.notification_test_submitted;
                break;
            case 3:
                hintRes = R.string.notification_test_failed_hint;
                break;
            case 4:
                hintRes = R.string.notification_test_unknown_hint;
                break;
            case 6:
                hintRes = R.string.notification_test_cancel_unknown;
                break;
            default:
                hintRes = R.string.notification_test_explanation;
                break;
        }
        hintText.setText(hintRes);
        int actionRes;
        switch (messageSendState.ordinal()) {
            case 1:
                actionRes = R.string.notification_test_sending;
                break;
            case 2:
                actionRes = R.string.notification_test_confirm_result;
                break;
            case 3:
                actionRes = R.string.notification_test_retry;
                break;
            case 4:
                actionRes = R.string.notification_test_check_result;
                break;
            case 5:
                actionRes = R.string.notification_test_cancelling;
                break;
            case 6:
                actionRes = R.string.notification_access_retry;
                break;
            default:
                actionRes = R.string.notification_test_now;
                break;
        }
        actionButton.setText(actionRes);
    }

    public final boolean listsEqual(List list, List list2) {
        list.getClass();
        // Lists of different sizes are unequal at once, and two empty lists are equal.
        if (list.size() != list2.size()) {
            return false;
        }
        Iterable indices = CollectionsKt.getIndices(list);
        if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
            return true;
        }
        Iterator it = indices.iterator();
        int nextInt;
        // Compares pairs at equal indices with the delegate's areItemsTheSame and stops at the
        // first mismatch. Item contents are never compared, so two lists holding the same items
        // with changed contents still count as equal.
        do {
            IntProgressionIterator indexIterator = (IntProgressionIterator) it;
            if (!indexIterator.hasNext()) {
                return true;
            }
            nextInt = indexIterator.nextInt();
        } while (((androidx.recyclerview.widget.DiffUtil.ItemCallback) this.delegate).areItemsTheSame(list.get(nextInt), list2.get(nextInt)));
        return false;
    }

    public final boolean hasSurfaceExit(ScrollSource source) {
        SessionRepositoryProvider exitSpec = MotionTokens.emphasizedAccelerate;
        // The surface exit counts as enabled only when the policy resolves this request to an
        // AnimatedToggle. Any other result means no exit animation.
        return ((TransitionPolicy) this.delegate).resolveAnimationScale(new ScrollRequest(source, TransitionType.SurfaceExit), exitSpec) instanceof AnimatedToggle;
    }

    public final void unbindServiceTracked(Context context, ServiceConnection serviceConnection) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.delegate;
        // A tracked connection is unbound using the object stored in the map. The finally block
        // removes it from tracking even when unbinding throws.
        if (!(serviceConnection instanceof com.google.android.gms.common.internal.zzt) && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
        } else {
            try {
                // Untracked or zzt connections are unbound directly. Errors from unbinding
                // something that is not bound are swallowed here just as in the tracked branch.
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
            }
        }
    }

    public final void dismissLoading2() {
        ((PayTask) this.delegate).dismissLoading();
    }

    /**
     * The delegate must be the LinkedHashSet made for kind 29; a default-kind HashSet fails the
     * cast. The method synchronizes on this holder, which orders it only against other code that
     * locks the same holder.
     */
    public synchronized void removeListener(UpdateListener listener) {
        ((LinkedHashSet) this.delegate).remove(listener);
    }

    public void applyWindowAnimations(MotionAlertDialog motionAlertDialog) {
        int i;
        // The exit animation style is applied only while the activity is live and the surface-exit
        // transition is enabled. Otherwise 0 clears animations so the dialog vanishes without
        // animating.
        if (!isActivityDestroyed(motionAlertDialog) && hasSurfaceExit(ScrollSource.Programmatic)) {
            i = R.style.Theme_Relax_AlertDialogExitAnimation;
        } else {
            i = 0;
        }
        Window window = motionAlertDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(i);
        }
    }

    public MultiHolder(int i) {
        this.kind = i;
        // Kind 1 tracks service bindings, 13 slices emoji bitmaps, 28 resolves transitions, and 29
        // keeps ordered listeners for removeListener. Any other kind gets an empty HashSet, which
        // is all that get or sourceIterator would then see through the delegate.
        switch (i) {
            case 1:
                this.delegate = new ConcurrentHashMap();
                return;
            case 13:
                this.delegate = new EmojiSpriteCache();
                return;
            case 28:
                TransitionPolicy widgetHelper = new TransitionPolicy();
                this.delegate = widgetHelper;
                return;
            case 29:
                this.delegate = new LinkedHashSet();
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }
}

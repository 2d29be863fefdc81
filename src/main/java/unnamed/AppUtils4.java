package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.concurrent.futures.ResolvableFuture;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Debug;
import android.os.Parcel;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import unnamed.MultiCaseCallbackTypes.CompletableFutureHolder;
import unnamed.MultiCaseCallbackTypes.FutureCompleterFinalizer;
import unnamed.MultiCaseCallbackTypes.ResultHolder;
import unnamed.AppUtils4Types.SequenceIterator;
import unnamed.AppUtils4Types.SuspendBlock;
import unnamed.AppUtils4Types.ViewTagHolder;
import unnamed.AppUtils4Types.ViewTreeWalkCoroutine;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.UUID;

import androidx.room.util.TableInfo;

public abstract class AppUtils4 {
    public static Method reflectedMethod;
    public static boolean methodResolved;
    public static final Type[] EMPTY_TYPES = new Type[0];
    public static final Object LOCK = new Object();

    public abstract void setAllowScroll(boolean allow);

    public abstract void setAllowZoom(boolean allow);

    /**
     * Lowercase hex alphabet indexed by a 4-bit value from 0 to 15. toHexString reads it twice per
     * byte, so its output is always lowercase.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3',
            '4', '5', '6', '7',
            '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };


    /**
     * Hashes the string's bytes, encoded in the platform default charset, with SHA-1 and returns
     * 40 lowercase hex characters: 20 digest bytes at two characters each. If the runtime has no
     * SHA-1 provider, it logs the exception and returns an empty string instead of throwing, so
     * callers must accept an empty result.
     */
    public static String sha1(final String originString) {
        final byte[] bytes = originString.getBytes();

        MessageDigest messageDigest;

        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (final NoSuchAlgorithmException e) {
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }

        messageDigest.update(bytes);

        // digest() finishes the hash and resets the digest object; here it is used once and then
        // discarded.
        return toHexString(messageDigest.digest());
    }

    /**
     * Reads the whole stream as one string. The \A delimiter matches only at the start of input,
     * so the first token spans everything. An empty stream has no token and yields an empty
     * string. Closing the Scanner in try-with-resources also closes the FileInputStream passed in.
     */
    public static String readStream(final FileInputStream fin) {
        try (Scanner scanner = new Scanner(fin).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    /**
     * Converts a stored goal row into the domain Goal, copying the fields across one to one. The
     * stored Color becomes an ARGB int wrapped in GoalThemeColor, or null when the row has no
     * color. The sort type is matched by equality against each stored singleton and replaced by
     * its domain counterpart. An unmatched sort type goes to ErrorThrower.throwDefault, and the
     * null return after it is reached only if that call returns.
     */
    public static Goal toGoal(final GoalEntity goalEntity) {
        final String userId = goalEntity.userId;
        final UUID id = goalEntity.entityUuid;

        final long createdAt = goalEntity.createdAt;

        final String title = goalEntity.title;
        final String description = goalEntity.goalDescription;
        final Color color = goalEntity.themeColor;
        final GoalThemeColor themeColor;
        if (color != null) {
            themeColor = new GoalThemeColor(color.toArgb());
        } else {
            themeColor = null;
        }

        final LocalDate startDate = goalEntity.startDateString;
        final LocalDate endDate = goalEntity.endDateString;

        final int orderIndex = goalEntity.orderID;
        final TaskSortDbType taskSortType = goalEntity.taskSortType;

        final GoalSchedule goalSchedule;
        // Each branch has an exact inverse in toRepeatType, so a new sort type must be added to
        // both chains or a round trip through toEntity falls into the error path. A null sort type
        // throws NullPointerException at this first equals call.
        if (taskSortType.equals(CreationTimeDescendingSort.INSTANCE)) {
            goalSchedule = CreationTimeDescending.INSTANCE;
        } else if (taskSortType.equals(StartTimeAscendingSort.INSTANCE)) {
            goalSchedule = StartTimeAscending.INSTANCE;
        } else if (taskSortType.equals(FreeOrderSort.INSTANCE)) {
            goalSchedule = DefaultSchedule.INSTANCE;
        } else if (taskSortType.equals(EndTimeAscendingOrder.endTimeAscending)) {
            goalSchedule = LocaleOrder.INSTANCE;
        } else if (taskSortType.equals(CreationTimeAscendingSort.INSTANCE)) {
            goalSchedule = CreationTimeAscending.INSTANCE;
        } else if (taskSortType.equals(StartTimeDescendingOrder.DESCENDING)) {
            goalSchedule = StartTimeDescending.INSTANCE;
        } else if (taskSortType.equals(EndTimeDescendingSort.INSTANCE)) {
            goalSchedule = LocaleOrderReversed.INSTANCE;
        } else if (taskSortType.equals(TitleAscending.INSTANCE)) {
            goalSchedule = TextComparatorOrder.INSTANCE;
        } else if (taskSortType.equals(TitleDescendingSort.INSTANCE)) {
            goalSchedule = TextComparatorOrderReversed.INSTANCE;
        } else if (taskSortType instanceof CustomTaskSortDbType) {
            goalSchedule = new ParameterizedSortType(((CustomTaskSortDbType) taskSortType).rawValue);
        } else {
            ErrorThrower.throwDefault();
            return null;
        }

        return new Goal(
                userId,
                id,
                createdAt,
                title,
                description,
                startDate,
                endDate,
                orderIndex,
                goalSchedule,
                themeColor
        );
    }

    /**
     * Inverse of the sort mapping in toGoal: it turns a domain schedule back into the stored sort
     * type by equality against each singleton. The raw value of a ParameterizedSortType is carried
     * into CustomTaskSortDbType. An unmapped schedule goes to ErrorThrower.throwDefault, and the
     * null return is reached only if that call returns.
     */
    public static TaskSortDbType toRepeatType(final GoalSchedule goalSchedule) {
        if (goalSchedule.equals(CreationTimeDescending.INSTANCE)) {
            return CreationTimeDescendingSort.INSTANCE;
        } else if (goalSchedule.equals(StartTimeAscending.INSTANCE)) {
            return StartTimeAscendingSort.INSTANCE;
        } else if (goalSchedule.equals(DefaultSchedule.INSTANCE)) {
            return FreeOrderSort.INSTANCE;
        } else if (goalSchedule.equals(LocaleOrder.INSTANCE)) {
            return EndTimeAscendingOrder.endTimeAscending;
        } else if (goalSchedule.equals(CreationTimeAscending.INSTANCE)) {
            return CreationTimeAscendingSort.INSTANCE;
        } else if (goalSchedule.equals(StartTimeDescending.INSTANCE)) {
            return StartTimeDescendingOrder.DESCENDING;
        } else if (goalSchedule.equals(LocaleOrderReversed.INSTANCE)) {
            return EndTimeDescendingSort.INSTANCE;
        } else if (goalSchedule.equals(TextComparatorOrder.INSTANCE)) {
            return TitleAscending.INSTANCE;
        } else if (goalSchedule.equals(TextComparatorOrderReversed.INSTANCE)) {
            return TitleDescendingSort.INSTANCE;
        } else if (goalSchedule instanceof ParameterizedSortType) {
            return new CustomTaskSortDbType(((ParameterizedSortType) goalSchedule).rawValue);
        } else {
            ErrorThrower.throwDefault();
            return null;
        }
    }


    /**
     * Builds a storage row from a domain Goal, mirroring toGoal. The ARGB int becomes a Color
     * again through Color.valueOf, or stays null. The sort type is converted by toRepeatType,
     * which errors on an unmapped schedule. The other constructor arguments are fixed values
     * passed as they stand; nothing from the Goal feeds them.
     */
    public static GoalEntity toEntity(final Goal goal) {
        final String userId = goal.getUserId();
        final UUID id = goal.getId();

        final long createdAt = goal.getCreatedAt();

        final String title = goal.getTitle();
        final String description = goal.getDescription();

        final Color themeColor;
        final GoalThemeColor themeColorToUse = goal.getThemeColor();
        if (themeColorToUse != null) {
            themeColor = Color.valueOf(themeColorToUse.getArgb());
        } else {
            themeColor = null;
        }

        final LocalDate startDateString = goal.getStartDate();
        final LocalDate endDateString = goal.getEndDate();

        final int orderIndex = goal.getOrderIndex();

        final TaskSortDbType taskSortType = toRepeatType(goal.getTaskSortType());

        return new GoalEntity(
                userId,
                id,
                createdAt,
                -1,
                null,
                null,
                title,
                description,
                themeColor,
                startDateString,
                endDateString,
                taskSortType,
                orderIndex,
                null,
                16496
        );
    }

    public static String typeName(final Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /**
     * Writes the UUID as two longs, most significant first, so a reader must read them back in the
     * same order to rebuild it. A null UUID throws NullPointerException before anything is
     * written.
     */
    public static void writeUuid(final Parcel dest, final UUID value) {
        dest.writeLong(value.getMostSignificantBits());
        dest.writeLong(value.getLeastSignificantBits());
    }

    // Maps 0..4 to 1..5; anything else maps to 0.
    public static int toOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 0;
        }
    }


    /**
     * Picks a handler object by comparing Build.BRAND, ignoring case, against fixed groups of
     * brand names, some of them in non-Latin spelling. Each group returns its own helper type:
     * some are built with a numeric argument passed as given, and two get flag fields cleared
     * before return. The result is typed Object, so callers must cast it. An empty brand, or an
     * unlisted brand that passes neither fallback check below, yields null.
     */
    public static Object getBrandStrategy() {
        final String brand = Build.BRAND;

        if (!TextUtils.isEmpty(brand)) {
            if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor") || brand.equalsIgnoreCase("华为")) {
                return new AppUtils3(17);
            } else if (brand.equalsIgnoreCase("xiaomi") || brand.equalsIgnoreCase("redmi") || brand.equalsIgnoreCase("meitu") || brand.equalsIgnoreCase("小米") || brand.equalsIgnoreCase("blackshark")) {
                return new WidgetHelper(18);
            } else if (brand.equalsIgnoreCase("vivo")) {
                return new TaskTimerWidgetHelper(18);
            } else if (brand.equalsIgnoreCase("oppo") || brand.equalsIgnoreCase("oneplus") || brand.equalsIgnoreCase("realme")) {
                final OppoStrategy oppoStrategy = new OppoStrategy();
                oppoStrategy.fn1FactoryResetDisabled = false;
                return oppoStrategy;
            } else if (brand.equalsIgnoreCase("lenovo") || brand.equalsIgnoreCase("zuk")) {
                final LenovoStrategy lenovoStrategy = new LenovoStrategy();
                lenovoStrategy.powerShortcutDisabled = false;
                lenovoStrategy.fn1FactoryResetDisabled = false;
                return lenovoStrategy;
            } else if (brand.equalsIgnoreCase("nubia")) {
                return new WidgetHelper(17);
            } else if (brand.equalsIgnoreCase("samsung")) {
                return new TaggedHandler(18);
            } else {
                // Reached only for brands not listed above. Two system properties are probed, and
                // getSystemProperty returns an empty string on failure, which counts as absent
                // here.
                final String emuiName = getSystemProperty("ro.build.version.emui");
                final String platFormVersion = getSystemProperty("hw_sc.build.platform.version");

                // If either property is present, the device is given the same handler as the first
                // brand group, whatever its brand string says.
                if (!TextUtils.isEmpty(emuiName) || !TextUtils.isEmpty(platFormVersion)) {
                    return new AppUtils3(17);
                } else if (brand.equalsIgnoreCase("meizu") || brand.equalsIgnoreCase("mblu")) {
                    return new TaskTimerWidgetHelper(17);
                }
            }
        }
        return null;
    }

    /**
     * Get a system property. Returns an empty string if the lookup fails.
     */
    public static String getSystemProperty(final String propName) {
        try {
            // The properties class is reached by name and reflection. Any Throwable from loading,
            // lookup or invocation ends in the catch below and gives an empty string.
            final Class<?> sysPropClass = Class.forName("android.os.SystemProperties");

            final Method getMethod = sysPropClass.getDeclaredMethod("get", String.class);
            // A static method is invoked with a null receiver. The cast assumes the result is a
            // String or null.
            return (String) getMethod.invoke(null, propName);
        } catch (final Throwable ignored) {
            // ignore
        }

        return "";
    }


    /**
     * Applies the stored app language through AppCompat; tags that are null fall back to the empty
     * list, which follows the device locale.
     */
    public static void applyAppLanguage(final Context context) {
        // If getAppLanguage returns null for an unsupported stored value, reading languageTags
        // here throws NullPointerException.
        final String languageTags = getAppLanguage(context).languageTags;
        AppCompatDelegate.setApplicationLocales(languageTags == null
                ? LocaleListCompat.getEmptyLocaleList()
                : LocaleListCompat.forLanguageTags(languageTags));
    }

    /**
     * Adapts a ResultHolder to a future. A FutureCompleterFinalizer owns a fresh ResolvableFuture,
     * and the returned CompletableFutureHolder and the completer are wired to reference each other
     * before subscribing. The holder is subscribed with a MultiCaseCallback that carries the
     * completer and the holder. The tag starts as a class object and becomes a descriptive string
     * only once subscribe returns normally. If subscribe throws, the exception is passed to
     * future.b.l, and the same future is still returned.
     */
    public static CompletableFutureHolder toListenableFuture(final ResultHolder holder) {
        final FutureCompleterFinalizer completer = new FutureCompleterFinalizer();
        completer.future = ResolvableFuture.create();
        final CompletableFutureHolder future = new CompletableFutureHolder(completer);
        completer.completer = future;
        completer.tag = HashCombiner.class;

        try {
            holder.subscribe(new MultiCaseCallback(completer, 0, holder));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception exception) {
            future.b.l(exception);
        }

        return future;
    }

    /**
     * Fills an ActivityManager.MemoryInfo and returns totalMem, the device's total memory in
     * bytes. Because the method is synchronized, concurrent callers take turns on the class lock.
     */
    public static synchronized long getTotalMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        return mi.totalMem;
    }

    /**
     * Walks the view tree rooted at rootView through a coroutine-backed sequence, handling one
     * view at a time. A view without a ViewTagHolder under the pooling-container tag gets a new
     * one. When TaskSupport.lastIndexOf reports an index of zero or more for a holder's listener
     * list, the walk calls CoroutineErrors.throwAlreadyAttached and the loop ends.
     */
    public static final void setupPoolingContainer(View rootView) {
        SuspendBlock viewSequence = new ViewTreeWalkCoroutine(rootView, null);

        SequenceIterator iterator = new SequenceIterator();
        // The same iterator is passed as both arguments of create. The resulting coroutine is
        // stored on it before the first hasNext call, so the loop has a sequence to advance.
        iterator.coroutine = viewSequence.create(iterator, iterator);

        while (iterator.hasNext()) {
            View view = (View) iterator.next();

            ViewTagHolder holder = (ViewTagHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
            // The holder is created and attached before its list is inspected, so every visited
            // view ends up with a holder even when it had none.
            if (holder == null) {
                holder = new ViewTagHolder();
                view.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }

            ArrayList listeners = holder.listeners;

            int lastIndex = TaskSupport.lastIndexOf(listeners);
            if (-1 < lastIndex) {
                listeners.get(lastIndex);
                CoroutineErrors.throwAlreadyAttached();
                break;
            }
        }
    }

    /**
     * Converts a reflective Type into Gson's own implementations. Array classes become generic
     * array types with a canonicalized component; for example, String[].class becomes a generic
     * array type of String.class. Parameterized and generic array types are rebuilt through Gson
     * factories, and wildcards go to Gson's canonicalize. Non-array classes and type variables
     * come back unchanged.
     */
    public static Type canonicalize(Type type) {
        if (type instanceof Class) {
            Class c = (Class) type;
            return c.isArray() ? com.google.gson.internal.$Gson$Types.arrayOf(canonicalize(c.getComponentType())) : c;

        } else if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            return com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(p.getOwnerType(), p.getRawType(), p.getActualTypeArguments());

        } else if (type instanceof GenericArrayType) {
            GenericArrayType g = (GenericArrayType) type;
            return com.google.gson.internal.$Gson$Types.arrayOf(g.getGenericComponentType());

        } else if (type instanceof WildcardType) {
            WildcardType w = (WildcardType) type;
            return com.google.gson.internal.$Gson$Types.canonicalize(w);

        } else {
            return type;
        }
    }

    /**
     * Returns five dates from four days ago through today, oldest first. The progression counts 4,
     * 3, 2, 1, 0, and each step subtracts that many days. For a today of day 10 the list holds
     * days 6, 7, 8, 9 and 10. minusDays crosses month and year boundaries correctly.
     */
    public static ArrayList recentDates(LocalDate today) {
        kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(4, 0, -1);
        ArrayList dates = new ArrayList(CollectionSizes.sizeHint(range, 10));

        kotlin.collections.IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            dates.add(today.minusDays(iterator.nextInt()));
        }
        return dates;
    }

    /**
     * Rejects primitive classes such as int.class through Gson's checkArgument, which throws
     * IllegalArgumentException. Reference classes and all non-Class types pass.
     */
    public static void checkNotPrimitive(Type type) {
        com.google.gson.internal.$Gson$Preconditions.checkArgument(!(type instanceof Class) || !((Class<?>) type).isPrimitive());
    }

    /**
     * Closes the resource and logs an IOException with the given message instead of propagating
     * it. A null argument does nothing, and runtime exceptions thrown by close still propagate.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * Structural equality of reflective types, so that different Type implementations describing
     * the same type compare equal. The two sides must be the same kind of type. Parameterized
     * types compare owner, raw type and arguments; wildcards compare both bound arrays; type
     * variables need the same declaring element and name. Any other kind is equal only when
     * identical.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) return true;

        if (a instanceof Class) {
            return a.equals(b); // Class already specifies equals().

        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) return false;
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Type oa = pa.getOwnerType();
            Type ob = pb.getOwnerType();
            // Owner types are null for top-level classes, so an identity check, which also covers
            // two nulls, comes before equals.
            return (oa == ob || (oa != null && oa.equals(ob)))
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());

        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) return false;
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            // Components are compared recursively, so nested arrays such as List<String>[][] are
            // compared level by level.
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());

        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) return false;
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());

        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) return false;
            TypeVariable<?> va = (TypeVariable<?>) a;
            TypeVariable<?> vb = (TypeVariable<?>) b;
            // Declarations are compared by identity. The T of one generic class and the T of
            // another therefore differ even though both are named T.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());

        } else {
            return false; // This isn't a type we support!
        }
    }

    /**
     * Reads a named boolean setting from resources, preferring a bool resource and falling back to
     * a string resource. Boolean.parseBoolean turns only a case-insensitive "true" into true, so
     * any other string gives false. A null context, null resources, or a name found under neither
     * type returns defaultValue.
     */
    public static boolean getBooleanResource(Context context, String resourceName, boolean defaultValue) {
        if (context != null) {
            final Resources resources = context.getResources();
            if (resources != null) {
                int resourceId = getResourceId(context, resourceName, "bool");
                // getIdentifier yields 0 when no resource matches, so only positive ids count as
                // found.
                if (resourceId > 0) {
                    return resources.getBoolean(resourceId);
                } else {
                    resourceId = getResourceId(context, resourceName, "string");
                    if (resourceId > 0) {
                        return Boolean.parseBoolean(context.getString(resourceId));
                    }
                }

            }
        }
        return defaultValue;
    }



    /**
     * Reads the language preference from the "settings" file, using "system" when the key is
     * absent, and returns the matching LanguageOption. Options are tried in the order of
     * LanguageOption.ALL. A value equal to an option's code is returned as is. If nothing matches,
     * the value is passed to CoroutineErrors.reportUnsupported, and null is returned only if that
     * call returns.
     */
    public static LanguageOption getAppLanguage(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

        final String str = prefs.getString("app_language", "system");

        StoredAppLanguageMode validMode = null;

        if (str != null) {
            for (LanguageOption mode : LanguageOption.ALL) {
                // For each option the code match is tried before the sortKey match, and the first
                // option that matches either way wins. A string that is a later option's code but
                // also listed in an earlier option's sortKey therefore resolves to the earlier
                // option.
                if (mode.code.equals(str)) {
                    validMode = new StoredAppLanguageMode(mode, false);
                    break;
                }
                // a stored legacy value is accepted but gets rewritten to the current code
                if (CollectionUtils.indexOfElement(mode.sortKey, str) >= 0) {
                    validMode = new StoredAppLanguageMode(mode, true);
                    break;
                }
            }
        }

        if (validMode != null) {
            LanguageOption mode = validMode.mode;
            if (validMode.requiresRewrite) {
                // apply() writes asynchronously, so the rewritten code may not be on disk yet when
                // the option is returned; the in-memory preferences already hold it.
                PrefsEditor prefsEditor = new PrefsEditor(Objects.requireNonNull(prefs.edit()));
                String str2 = mode.code;
                prefsEditor.editor.putString("app_language", str2);
                prefsEditor.editor.apply();
            }
            return mode;
        }

        CoroutineErrors.reportUnsupported(HashCombiner.concat("Unsupported stored app language mode: ", str));
        return null;
    }


    /**
     * Packs three environment checks into a bit mask: 1 for an emulator, 2 for a rooted device, 4
     * for an attached or awaited debugger. For example, a rooted physical device with a debugger
     * attached gives 2 | 4 = 6, and a clean device gives 0.
     */
    public static int getDebugFlags() {
        int f = 0;
        if (isEmulator()) {
            f |= 1;
        }
        if (isRooted()) {
            f |= 2;
        }
        if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
            f |= 4;
        }
        return f;
    }

    /**
     * Finds how rawType, seen through the generic type context, extends or implements toResolve,
     * and returns that supertype as declared. For ArrayList and List, for example, it returns
     * List<E>. When rawType is toResolve, context is returned unchanged. When toResolve is not
     * reached, toResolve itself is returned.
     */
    public static Type getGenericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        if (toResolve == rawType) {
            return context; // We found our target.
        }

        // Check our interfaces.
        if (toResolve.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();
            // getInterfaces and getGenericInterfaces list the same interfaces in the same order,
            // so index i selects the generic form of interfaces[i].
            for (int i = 0, length = interfaces.length; i < length; i++) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    // The search descends into the first interface that can reach the target;
                    // sibling interfaces after it are not tried.
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }

        if (!rawType.isInterface()) {
            // Only classes climb the superclass chain. The loop stops at Object, so a class whose
            // chain never reaches toResolve falls through to the final return.
            while (rawType != Object.class) {
                Class<?> superclass = rawType.getSuperclass();
                if (superclass == toResolve) {
                    return rawType.getGenericSuperclass();
                }
                if (toResolve.isAssignableFrom(superclass)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                }
                rawType = superclass;
            }
        }

        // We couldn't find the target.
        return toResolve;
    }

    /**
     * Reduces a Type to the class an instance would have. Parameterized types give their raw
     * class, and generic arrays give an array class of the raw component, so List<String>[] gives
     * List[].class. Type variables give Object, and wildcards use their first upper bound, so ?
     * super X gives Object. Anything else, including null, goes to ErrorHelper with a message
     * naming the value and its class, and the null return is reached only if that call returns.
     */
    public static Class getRawClass(final Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }

        if (type instanceof ParameterizedType) {
            final Type rawType = ((ParameterizedType) type).getRawType();
            com.google.gson.internal.$Gson$Preconditions.checkArgument(rawType instanceof Class);
            return (Class) rawType;
        }

        if (type instanceof GenericArrayType) {
            final Type component = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array is created only to obtain its class.
            return Array.newInstance(getRawClass(component), 0).getClass();
        }

        if (type instanceof TypeVariable) {
            return Object.class;
        }

        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }

        ErrorHelper.throwIllegalArgumentWithThreeValues("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * Resolves a resource id by name and type, picking the package from the app icon. If the icon
     * belongs to the framework package "android", or its package cannot be found, the app's own
     * package is searched. Otherwise the icon's package is searched, and with no icon the app's
     * package is used. The result is 0 when nothing matches.
     */
    public static int getResourceId(Context context, String resourceName, String resourceType) {
        final Resources resources = context.getResources();
        final int appIcon = context.getApplicationContext().getApplicationInfo().icon;
        final String packageName;

        if (appIcon > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(appIcon);
                if ("android".equals(packageName)) {
                    return resources.getIdentifier(resourceName, resourceType, context.getPackageName());
                }
            } catch (Resources.NotFoundException rnfe) {
                return resources.getIdentifier(resourceName, resourceType, context.getPackageName());
            }
        } else {
            packageName = context.getPackageName();
        }
        return resources.getIdentifier(resourceName, resourceType, packageName);
    }

    /**
     * Encodes each byte as two lowercase hex characters, high nibble first; masking with 0xFF
     * stops negative bytes from sign-extending. For example, byte -1 gives v = 255, so 'f' then
     * 'f', and byte 10 gives '0' then 'a'. An empty array yields an empty string.
     */
    public static String toHexString(final byte[] bytes) {
        final char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            final int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Heuristic built on build strings: a product name containing "sdk", or a hardware name
     * containing "goldfish" or "ranchu", counts as an emulator.
     */
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Returns true when a non-emulator build's tags contain test-keys, when
     * /system/app/Superuser.apk exists on any device, or when /system/xbin/su exists on a
     * non-emulator. Null build tags simply skip the first check.
     */
    public static boolean isRooted() {

        if (!isEmulator() && Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        if ((new File("/system/app/Superuser.apk")).exists()) {
            return true;
        }
        final File file = new File("/system/xbin/su");
        return !isEmulator() && file.exists();
    }

    public static final List readForeignKeys(StatementCursor statementCursor) {
        int columnIndex = CommonUtils3.findColumnIndex(statementCursor, "id");
        int columnIndex2 = CommonUtils3.findColumnIndex(statementCursor, "seq");
        int columnIndex3 = CommonUtils3.findColumnIndex(statementCursor, "from");
        int columnIndex4 = CommonUtils3.findColumnIndex(statementCursor, "to");

        int id;
        int seq;
        String fromColumn;
        String toColumn;
        List list = TaskSupport.newMutableList();
        while (statementCursor.moveToNext()) {
            id = (int) statementCursor.getLong(columnIndex);
            seq = (int) statementCursor.getLong(columnIndex2);
            fromColumn = statementCursor.getString(columnIndex3);
            toColumn = statementCursor.getString(columnIndex4);

            list.add(new ForeignKeyInfo(fromColumn, id, seq, toColumn));
        }
        return CollectionsKt.toList(TaskSupport.freezeList(list));
    }

    public static final TableInfo.Index readIndexInfo(SqlConnection sqlConnection, String indexName, boolean unique) {
        StatementCursor statementCursor = sqlConnection.prepareStatement("PRAGMA index_xinfo(`" + indexName + "`)");

        TableInfo.Index indexInfo = null;
        try {
            int cid;
            int columnIndex = CommonUtils3.findColumnIndex(statementCursor, "seqno");
            int columnIndex2 = CommonUtils3.findColumnIndex(statementCursor, "cid");
            int columnIndex3 = CommonUtils3.findColumnIndex(statementCursor, "name");
            int columnIndex4 = CommonUtils3.findColumnIndex(statementCursor, "desc");

            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                LinkedHashMap columnsBySeq = new LinkedHashMap();
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                while (statementCursor.moveToNext()) {
                    cid = (int) statementCursor.getLong(columnIndex2);
                    // negative column ids are not table columns
                    if (cid < 0) {
                        continue;
                    }
                    int seqno = (int) statementCursor.getLong(columnIndex);
                    String columnName = statementCursor.getString(columnIndex3);
                    // A desc value above zero marks a descending key column; zero gives ASC.
                    String order = statementCursor.getLong(columnIndex4) > 0L ? "DESC" : "ASC";

                    columnsBySeq.put(seqno, columnName);
                    linkedHashMap.put(seqno, order);
                }
                // Both maps hold the same seqno keys in the same insertion order. Each is sorted
                // with its own comparator instance, and its values are copied out in that sorted
                // order.
                Iterable columns = CollectionsKt.sortedWith(columnsBySeq.entrySet(), new ObjectPool(20));
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(columns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) columns) {
                    arrayList.add((String) entry.getValue());
                }
                List columns2 = CollectionsKt.toList(arrayList);
                Iterable names = CollectionsKt.sortedWith(linkedHashMap.entrySet(), new ObjectPool(21));
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeHint(names, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) names) {
                    arrayList2.add((String) entry.getValue());
                }
                indexInfo = new TableInfo.Index(indexName, unique, columns2, CollectionsKt.toList(arrayList2));
            }
        } catch (Throwable throwable2) {
            // Rethrowing inside try/finally closes the cursor, with the failure passed along,
            // before the exception leaves the method.
            try {
                throw throwable2;
            } finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statementCursor, throwable2);
            }
        }
        // Normal path: the cursor is closed with no pending cause. It is also reached when the
        // column check failed and indexInfo stays null.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statementCursor, null);
        return indexInfo;
    }

    /**
     * Replaces type variables inside toResolve with the arguments that context supplies. Arrays,
     * parameterized types and wildcards are rebuilt only when some part changed, so an input with
     * nothing to replace comes back as the same object. visitedTypeVariables breaks cycles: a
     * variable met a second time is returned unresolved. The set is shared across the recursive
     * calls of one resolution and grows as variables are seen.
     */
    public static Type resolveType(Type context, Class<?> contextRawType, Type toResolve, HashSet visitedTypeVariables) {
        while (true) {
            if (toResolve instanceof TypeVariable) {
                TypeVariable<?> typeVariable = (TypeVariable<?>) toResolve;
                if (visitedTypeVariables.contains(typeVariable)) {
                    // cannot reduce due to infinite recursion
                    return toResolve;
                } else {
                    visitedTypeVariables.add(typeVariable);
                }

                GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
                Class<?> declaredByRaw = genericDeclaration instanceof Class ? (Class<?>) genericDeclaration : null;

                // Assume no substitution; the result stays the variable when the declaring element
                // is a method or constructor, or the found supertype is not parameterized.
                toResolve = typeVariable;
                if (declaredByRaw != null) {
                    Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable<?>[] typeParameters = declaredByRaw.getTypeParameters();
                        int index = -1;
                        for (int t = 0, length = typeParameters.length; t < length; t++) {
                            if (typeVariable.equals(typeParameters[t])) {
                                index = t;
                                break;
                            }
                        }
                        // The variable must be one of its declaring class's parameters. Otherwise
                        // the call goes to ErrorHelper, and the null return is reached only if
                        // that call returns.
                        if (index == -1) {
                            ErrorHelper.throwNoSuchElement();
                            return null;
                        }
                        // The argument may itself be a variable, so the loop repeats. With context
                        // ArrayList<String> and the E of List, List<E> is found first, so the
                        // result is ArrayList's E. On the next pass ArrayList's E resolves against
                        // ArrayList<String>, giving String.
                        toResolve = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                    }
                }

                // Nothing was substituted, so looping again could make no progress.
                if (toResolve == typeVariable) {
                    return toResolve;
                }

            } else if (toResolve instanceof Class && ((Class<?>) toResolve).isArray()) {
                Class<?> original = (Class<?>) toResolve;
                Type componentType = original.getComponentType();
                Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                // Comparing by identity keeps the original object when the component is unchanged,
                // and callers can detect that with ==.
                return componentType == newComponentType ? original : com.google.gson.internal.$Gson$Types.arrayOf(newComponentType);

            } else if (toResolve instanceof GenericArrayType) {
                GenericArrayType original = (GenericArrayType) toResolve;
                Type componentType = original.getGenericComponentType();
                Type newComponentType = resolveType(context, contextRawType, componentType, visitedTypeVariables);
                return componentType == newComponentType ? original : com.google.gson.internal.$Gson$Types.arrayOf(newComponentType);

            } else if (toResolve instanceof ParameterizedType) {
                ParameterizedType original = (ParameterizedType) toResolve;
                Type ownerType = original.getOwnerType();
                Type newOwnerType = resolveType(context, contextRawType, ownerType, visitedTypeVariables);
                // The owner may be null for top-level types; resolving null falls to the final
                // else and returns null, leaving changed false.
                boolean changed = newOwnerType != ownerType;

                Type[] args = original.getActualTypeArguments();
                for (int t = 0, length = args.length; t < length; t++) {
                    Type resolvedTypeArgument = resolveType(context, contextRawType, args[t], visitedTypeVariables);
                    if (resolvedTypeArgument != args[t]) {
                        if (!changed) {
                            // The array is cloned on the first change only, so the unchanged case
                            // allocates nothing and the original array is never written.
                            args = args.clone();
                            changed = true;
                        }
                        args[t] = resolvedTypeArgument;
                    }
                }

                return changed
                        ? com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(newOwnerType, original.getRawType(), args)
                        : original;

            } else if (toResolve instanceof WildcardType) {
                WildcardType original = (WildcardType) toResolve;
                Type[] originalLowerBound = original.getLowerBounds();
                Type[] originalUpperBound = original.getUpperBounds();

                // A lower bound means ? super X and takes precedence; otherwise the single upper
                // bound of ? or ? extends X is resolved.
                if (originalLowerBound.length == 1) {
                    Type lowerBound = resolveType(context, contextRawType, originalLowerBound[0], visitedTypeVariables);
                    if (lowerBound != originalLowerBound[0]) {
                        // A resolved bound that is itself a wildcard has its bounds flattened into
                        // this one. If that wildcard has no lower bound, the result widens to ?
                        // extends Object.
                        Type[] lowerBounds = lowerBound instanceof WildcardType
                                ? ((WildcardType) lowerBound).getLowerBounds()
                                : new Type[]{lowerBound};
                        return lowerBounds.length == 0
                                ? com.google.gson.internal.$Gson$Types.subtypeOf(Object.class)
                                : com.google.gson.internal.$Gson$Types.supertypeOf(lowerBounds[0]);
                    }
                } else if (originalUpperBound.length == 1) {
                    Type upperBound = resolveType(context, contextRawType, originalUpperBound[0], visitedTypeVariables);
                    if (upperBound != originalUpperBound[0]) {
                        Type[] upperBounds = upperBound instanceof WildcardType
                                ? ((WildcardType) upperBound).getUpperBounds()
                                : new Type[]{upperBound};
                        return com.google.gson.internal.$Gson$Types.subtypeOf(upperBounds[0]);
                    }
                }
                // Bounds that resolved to the same objects keep the original wildcard.
                return original;
            } else {
                return toResolve;
            }
        }
    }

    /**
     * Returns the selected ids for an available selection and an empty list when nothing is
     * selected. Pending and unavailable states throw AppStateException, whose message names the
     * state as not safe to consume. Any other state goes to ErrorThrower, and the null return is
     * reached only if that call returns.
     */
    public static final List getWidgetIds(SelectionState selectionState) {
        if (selectionState instanceof AvailableSelection) {
            return ((AvailableSelection) selectionState).selectionIds;
        }

        boolean equals = selectionState.equals(NoSelection.INSTANCE);
        if (equals) {
            return EmptyList.INSTANCE;
        } else {
            equals = selectionState.equals(PendingSelection.INSTANCE);

            if (equals || selectionState.equals(UnavailableSelection.INSTANCE)) {
                throw new AppStateException("Widget configuration is not safe to consume: " + selectionState);
            } else {
                ErrorThrower.throwDefault();
                return null;
            }
        }
    }

    public abstract TransformationMethod applyTransformation(TransformationMethod method);

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilters);

    public abstract boolean isActive();
}

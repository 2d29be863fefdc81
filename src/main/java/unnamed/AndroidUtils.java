/*
 * Static helpers for an Android app, grouped into a few flows that are mostly independent of one
 * another. createSessionRecord is the one path through shared locks: it creates a SessionHolder
 * once, reads its stored record and wraps it in a BuilderState. Strings of key={value} fields
 * separated by ';' are parsed by three helpers that fail in different ways, returning "?", a
 * prebuilt status map or null. buildTaskForest indexes a flat task list by id and by parent, then
 * calls the recursive buildChildTree for each root. reduceState drives the onboarding flow one
 * event at a time with clearSelectionIf, buildSelectionSummary and toSelectionItems, and
 * getColorStateListCompat keeps a lock-guarded color list cache.
 */
package unnamed;

import unnamed.AndroidUtilsTypes.SessionHolder;
import androidx.core.app.NotificationManagerCompat;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import com.fenlania.relax.feature.widgets.today_todo_tasks.WidgetTodayTodoTasksService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Adler32;

/**
 * Declared abstract and holding only static members, so it serves as a namespace and cannot be
 * instantiated directly.
 */
public abstract class AndroidUtils {
    /**
     * Held for the whole of createSessionRecord, so concurrent callers build their records one at
     * a time, and the holder is created and read under the same outer lock.
     */
    public static final Object initLock = new Object();
    public static final Object fallbackLock = new Object();
    public static BuilderState sessionRecord;

    /**
     * Returns null for a null context or an empty stored record. Otherwise the record text, minus
     * one trailing newline, becomes the payload of a new BuilderState whose id and uuid are both
     * the device UUID, whose tag is empty and whose timestamp is the current time. Example: a
     * stored record "k={v}" followed by a newline yields payload "k={v}".
     */
    public static BuilderState createSessionRecord(Context context) {
        if (context == null) {
            return null;
        }
        synchronized (initLock) {
            // Double-checked creation: the inner check under SessionHolder.instanceLock catches a
            // holder created by another thread between the two checks, so one holder is built and
            // initialize runs right after its construction.
            if (SessionHolder.instance == null) {
                synchronized (SessionHolder.instanceLock) {
                    if (SessionHolder.instance == null) {
                        SessionHolder.instance = new SessionHolder(context);
                        SessionHolder.instance.initialize();
                    }
                }
            }
            SessionHolder holder = SessionHolder.instance;
            String recordSnapshot;
            // The holder's own monitor guards its record field; when the cached record is null,
            // this call uses loadRecord's result instead, and whether that result is kept depends
            // on loadRecord.
            synchronized (holder) {
                recordSnapshot = holder.record;
                if (recordSnapshot == null) {
                    recordSnapshot = holder.loadRecord();
                }
            }
            // Covers both null and the empty string, so a holder with no stored record gives no
            // BuilderState.
            if (android.text.TextUtils.isEmpty(recordSnapshot)) {
                return null;
            }
            String payloadData = recordSnapshot;
            // Only one trailing newline is removed: a record ending in two newlines keeps the
            // first of them.
            String recordPayload = payloadData.endsWith("\n") ? payloadData.substring(0, payloadData.length() - 1) : payloadData;
            // Fields start at empty defaults; all of them but tag are overwritten below.
            BuilderState builder = new BuilderState();
            builder.id = "";
            builder.tag = "";
            builder.uuid = "";
            builder.payload = "";
            builder.timestamp = 0L;
            long recordTimestamp = System.currentTimeMillis();
            // One UUID read fills both id and uuid, so the two always match in records built here.
            String uuid = CommonUtils.getDeviceUuid();
            builder.id = uuid;
            builder.uuid = uuid;
            builder.timestamp = recordTimestamp;
            builder.tag = "";
            builder.payload = recordPayload;
            // computeChecksum only reads the builder's fields, so the builder returned is the same
            // as before the call.
            computeChecksum(builder);
            return builder;
        }
    }

    /**
     * Searches input for key={value} at the start or right after a ';' and returns the text
     * between the braces, which cannot contain '}'. The key goes into the regex as is, so
     * characters such as '.' or '(' act as pattern syntax. No match, or any Throwable such as a
     * null input or a key that breaks the pattern, gives "?". Example: input "a={1};memo={done}"
     * with key "memo" returns "done".
     */
    public static String extractBracedValue(String input, String key) {
        try {
            String regex = "(^|;)" + key + "=\\{([^}]*?)\\}";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(input);
            // find returns the first field that matches, so when the key repeats the earliest
            // value wins.
            if (matcher.find()) {
                return matcher.group(2);
            }
            return "?";
        } catch (Throwable t) {
            ViewDragCallback.logStackTrace(t);
            return "?";
        }
    }

    /**
     * Parses payload with parseKeyValueBlocks; if that throws, the exception is logged against
     * context under "biz" and "FormatResultEx", and a fallback map is returned instead. The
     * fallback holds a resultStatus and memo taken from StringBuilders for the code built from
     * 6001, plus an empty result. It is built on every call, even when parsing succeeds and it is
     * discarded.
     */
    public static HashMap parseResultMap(TradeContext context, String payload) {
        int code = StringBuilders.resultCodeOf(6001);
        HashMap result = new HashMap();
        String statusCode = Integer.toString(StringBuilders.statusOf(code));
        result.put("resultStatus", statusCode);
        String memo = StringBuilders.memoOf(code);
        result.put("memo", memo);
        result.put("result", "");
        try {
            // A malformed segment, an empty payload or a null payload makes parseKeyValueBlocks
            // throw, and the catch below turns that into the fallback map.
            return parseKeyValueBlocks(payload);
        } catch (Throwable t) {
            ResultUnwrapper.logException(context, "biz", "FormatResultEx", t);
            return result;
        }
    }

    /**
     * Splits input on ';' and maps each segment's text before its first "={" to the text between
     * that marker and the segment's last '}'. A ';' inside a value splits it in two, a repeated
     * key keeps its later value, and a trailing ';' is harmless because split drops trailing empty
     * strings. Example: "a={1};b={x}" gives a mapped to "1" and b mapped to "x".
     */
    public static HashMap parseKeyValueBlocks(String input) {
        String[] segments = input.split(";");
        HashMap map = new HashMap();
        for (String segment : segments) {
            // indexOf returns -1 for a segment without "={", and substring(0, -1) then throws
            // StringIndexOutOfBoundsException; the empty string left by an empty input fails here
            // too.
            String header = segment.substring(0, segment.indexOf("={"));
            String prefix = header.concat("={");
            // The header was cut from the segment's start, so this search finds offset 0 and start
            // lands just past "={"; for "b={x}" that is 3.
            int start = segment.indexOf(prefix) + prefix.length();
            // Using the last '}' keeps inner braces in the value: "a={{1}}" gives "{1}". A segment
            // with no '}' gives -1 here and substring throws.
            int end = segment.lastIndexOf("}");
            String value = segment.substring(start, end);
            map.put(header, value);
        }
        return map;
    }

    /**
     * Feeds payload, uuid, timestamp, tag and id, concatenated in that order, into an Adler32 over
     * the default-charset bytes. Each field is cast to String, so a field of another type throws
     * ClassCastException, while a null field is concatenated as "null".
     */
    public static void computeChecksum(BuilderState state) {
        String uuid = (String) state.uuid;
        long timestamp = state.timestamp;
        String tag = (String) state.tag;
        String id = (String) state.id;
        String payload = (String) state.payload + uuid + timestamp + tag + id;
        // The timestamp always contributes at least one digit, so this string is never empty and
        // the checksum is computed on every call.
        if (!android.text.TextUtils.isEmpty(payload)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(payload.getBytes());
            // the checksum value is computed but not kept
            adler32.getValue();
        }
    }

    /**
     * Places a point magnitude units from center in the direction angle, in radians as Math.cos
     * and Math.sin take it, and returns the square of half-side radius centred on that point.
     * Example: center (10, 10), radius 2, magnitude 5, angle 0 gives the point (15, 10) and
     * RectF(13, 8, 17, 12). In Android's y-down coordinates a positive angle turns clockwise on
     * screen.
     */
    public static final RectF rectAroundPolarPoint(PointF center, float radius, double magnitude, double angle) {
        float x = (float) (center.x + Math.cos(angle) * magnitude);
        float y = (float) (center.y + Math.sin(angle) * magnitude);
        return new RectF(x - radius, y - radius, x + radius, y + radius);
    }

    /**
     * Splits info on ';', splits each part at its first '=', trims both sides and, for the key
     * externalSdkData, drops the value's first and last characters, where the braces sit. The last
     * matching part wins, and null means no such part. A value shorter than two characters makes
     * substring throw, and the catch returns whatever an earlier part had set. Example:
     * "a={1};externalSdkData={x=y}" gives "x=y".
     */
    public static String extractExternalSdkData(String info) {
        String externalData = null;
        try {
            String[] parameters = info.split(";");
            for (String parameter : parameters) {
                // A limit of 2 keeps any further '=' inside the value, which the "x=y" example
                // depends on; a ';' inside a value still breaks it apart.
                String[] parts = parameter.split("=", 2);
                if (parts.length == 2) {
                    String key = parts[0].trim();
                    String value = parts[1].trim();
                    if (TextUtils.equals(key, "externalSdkData")) {
                        externalData = value.substring(1, value.length() - 1);
                    }
                }
            }
            return externalData;
        } catch (Throwable t) {
            ViewDragCallback.logStackTrace(t);
            return externalData;
        }
    }

    /**
     * Depth-first: looks up the children of parentPending's task in childrenByParentId, wraps each
     * in a new PendingItems, appends it to the parent's items and recurses into it before moving
     * on to the next sibling. The map must not lead from a task back to one of its ancestors, or
     * the recursion never ends. Items are appended, so calling this twice on the same parent adds
     * its children twice.
     */
    public static void buildChildTree(PendingItems parentPending, LinkedHashMap childrenByParentId) {
        DetailTaskTree parentNode = parentPending.parent;
        List childItems = parentPending.items;
        UUID parentId = parentNode.task.getId();
        List rawChildNodes = (List) childrenByParentId.get(parentId);
        if (rawChildNodes == null) {
            // A task with no entry in the map is a leaf; the empty list ends the recursion there.
            rawChildNodes = EmptyList.INSTANCE;
        }
        Iterator childNodeIterator = rawChildNodes.iterator();
        while (childNodeIterator.hasNext()) {
            DetailTaskTree childNode = (DetailTaskTree) childNodeIterator.next();
            PendingItems childPending = new PendingItems(childNode);
            childItems.add(childPending);
            buildChildTree(childPending, childrenByParentId);
        }
        // Siblings are ordered by the comparator from ObjectPool(9) only after each one's subtree
        // is built, and a list of zero or one item is left as it is.
        if (childItems.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(childItems, new ObjectPool(9));
        }
    }

    /**
     * Accepts any value of 1 or more; for 0 or a negative value it hands
     * CoroutineErrors.throwIllegalArgumentMessage a message built from the prefix text and the
     * value.
     */
    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism >= 1) return;
        CoroutineErrors.throwIllegalArgumentMessage(StringBuilders.messageWithValue(parallelism, "Expected positive parallelism level, but got "));
    }

    /**
     * Returns 0 or -1, the values of PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED. On
     * API 33 and later, and for every other permission, the answer is Context.checkPermission for
     * this process's pid and uid. A null permission goes to CoroutineErrors.throwIllegalArgument,
     * and the 0 after it is reached only if that call returns.
     */
    public static int checkPermissionGranted(Context context, String permission) {
        if (permission == null) {
            CoroutineErrors.throwIllegalArgument("permission must be non-null");
            return 0;
        }
        // POST_NOTIFICATIONS became a runtime permission at API 33, so only that permission on
        // older versions takes the path below.
        if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // before API 33 the notification permission follows the notification setting
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        return notificationsEnabled ? 0 : -1;
    }

    /**
     * Maps a JVM type name, whether primitive, boxed, a core interface, a Kotlin companion holder
     * or a FunctionN, to its Kotlin qualified name; a name not listed gives null, and a null
     * className throws NullPointerException at hashCode. Primitives and their boxes share a
     * result, so "int" and "java.lang.Integer" both give "kotlin.Int". simpleNameOfJavaType covers
     * the same names, so an entry added here belongs there too.
     */
    public static String mapJavaToKotlinClass(String className) {
        // The hash picks a case quickly and equals confirms it, since different strings can share
        // a hash; a mismatch breaks out of the switch and returns null.
        switch (className.hashCode()) {
            case -2061550653:
                if (className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return "kotlin.Double.Companion";
                }
                break;
            case -2056817302:
                if (className.equals("java.lang.Integer")) {
                    return "kotlin.Int";
                }
                break;
            case -2034166429:
                if (className.equals("java.lang.Cloneable")) {
                    return "kotlin.Cloneable";
                }
                break;
            case -1979556166:
                if (className.equals("java.lang.annotation.Annotation")) {
                    return "kotlin.Annotation";
                }
                break;
            case -1571515090:
                if (className.equals("java.lang.Comparable")) {
                    return "kotlin.Comparable";
                }
                break;
            case -1383349348:
                if (className.equals("java.util.Map")) {
                    return "kotlin.collections.Map";
                }
                break;
            case -1383343454:
                if (className.equals("java.util.Set")) {
                    return "kotlin.collections.Set";
                }
                break;
            case -1325958191:
                if (className.equals("double")) {
                    return "kotlin.Double";
                }
                break;
            case -1182275604:
                if (className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return "kotlin.Byte.Companion";
                }
                break;
            case -1062240117:
                if (className.equals("java.lang.CharSequence")) {
                    return "kotlin.CharSequence";
                }
                break;
            case -688322466:
                if (className.equals("java.util.Collection")) {
                    return "kotlin.collections.Collection";
                }
                break;
            case -527879800:
                if (className.equals("java.lang.Float")) {
                    return "kotlin.Float";
                }
                break;
            case -515992664:
                if (className.equals("java.lang.Short")) {
                    return "kotlin.Short";
                }
                break;
            case -246476834:
                if (className.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return "kotlin.Char.Companion";
                }
                break;
            case -207262728:
                if (className.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return "kotlin.Long.Companion";
                }
                break;
            case -165139126:
                // Nested types use the binary name with '$', so "java.util.Map.Entry" written with
                // a dot is not found.
                if (className.equals("java.util.Map$Entry")) {
                    return "kotlin.collections.Map.Entry";
                }
                break;
            case 104431:
                if (className.equals("int")) {
                    return "kotlin.Int";
                }
                break;
            case 3039496:
                if (className.equals("byte")) {
                    return "kotlin.Byte";
                }
                break;
            case 3052374:
                if (className.equals("char")) {
                    return "kotlin.Char";
                }
                break;
            case 3327612:
                if (className.equals("long")) {
                    return "kotlin.Long";
                }
                break;
            case 64711720:
                if (className.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                break;
            case 65821278:
                if (className.equals("java.util.List")) {
                    return "kotlin.collections.List";
                }
                break;
            case 77230534:
                if (className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return "kotlin.Short.Companion";
                }
                break;
            case 97526364:
                if (className.equals("float")) {
                    return "kotlin.Float";
                }
                break;
            case 109413500:
                if (className.equals("short")) {
                    return "kotlin.Short";
                }
                break;
            case 155276373:
                if (className.equals("java.lang.Character")) {
                    return "kotlin.Char";
                }
                break;
            case 226173651:
                if (className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return "kotlin.Enum.Companion";
                }
                break;
            case 344809556:
                if (className.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                break;
            case 398507100:
                if (className.equals("java.lang.Byte")) {
                    return "kotlin.Byte";
                }
                break;
            case 398585941:
                if (className.equals("java.lang.Enum")) {
                    return "kotlin.Enum";
                }
                break;
            case 398795216:
                if (className.equals("java.lang.Long")) {
                    return "kotlin.Long";
                }
                break;
            case 482629606:
                if (className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return "kotlin.Float.Companion";
                }
                break;
            case 499831342:
                if (className.equals("java.util.Iterator")) {
                    return "kotlin.collections.Iterator";
                }
                break;
            case 577341676:
                if (className.equals("java.util.ListIterator")) {
                    return "kotlin.collections.ListIterator";
                }
                break;
            case 599019395:
                if (className.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return "kotlin.String.Companion";
                }
                break;
            case 761287205:
                if (className.equals("java.lang.Double")) {
                    return "kotlin.Double";
                }
                break;
            case 1052881309:
                if (className.equals("java.lang.Number")) {
                    return "kotlin.Number";
                }
                break;
            case 1063877011:
                // java.lang.Object maps to kotlin.Any rather than to a type of the same simple
                // name.
                if (className.equals("java.lang.Object")) {
                    return "kotlin.Any";
                }
                break;
            case 1195259493:
                if (className.equals("java.lang.String")) {
                    return "kotlin.String";
                }
                break;
            case 1275614662:
                if (className.equals("java.lang.Iterable")) {
                    return "kotlin.collections.Iterable";
                }
                break;
            case 1383693018:
                if (className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return "kotlin.Boolean.Companion";
                }
                break;
            case 1630335596:
                if (className.equals("java.lang.Throwable")) {
                    return "kotlin.Throwable";
                }
                break;
            case 1877171123:
                if (className.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return "kotlin.Int.Companion";
                }
                break;
            // The FunctionN entries cover arities 0 to 22; Function23 and above fall through to
            // null.
            case -1811142716:
                if (className.equals("kotlin.jvm.functions.Function10")) {
                    return "kotlin.Function10";
                }
                break;
            case -1811142715:
                if (className.equals("kotlin.jvm.functions.Function11")) {
                    return "kotlin.Function11";
                }
                break;
            case -1811142714:
                if (className.equals("kotlin.jvm.functions.Function12")) {
                    return "kotlin.Function12";
                }
                break;
            case -1811142713:
                if (className.equals("kotlin.jvm.functions.Function13")) {
                    return "kotlin.Function13";
                }
                break;
            case -1811142712:
                if (className.equals("kotlin.jvm.functions.Function14")) {
                    return "kotlin.Function14";
                }
                break;
            case -1811142711:
                if (className.equals("kotlin.jvm.functions.Function15")) {
                    return "kotlin.Function15";
                }
                break;
            case -1811142710:
                if (className.equals("kotlin.jvm.functions.Function16")) {
                    return "kotlin.Function16";
                }
                break;
            case -1811142709:
                if (className.equals("kotlin.jvm.functions.Function17")) {
                    return "kotlin.Function17";
                }
                break;
            case -1811142708:
                if (className.equals("kotlin.jvm.functions.Function18")) {
                    return "kotlin.Function18";
                }
                break;
            case -1811142707:
                if (className.equals("kotlin.jvm.functions.Function19")) {
                    return "kotlin.Function19";
                }
                break;
            case -1811142685:
                if (className.equals("kotlin.jvm.functions.Function20")) {
                    return "kotlin.Function20";
                }
                break;
            case -1811142684:
                if (className.equals("kotlin.jvm.functions.Function21")) {
                    return "kotlin.Function21";
                }
                break;
            case -1811142683:
                if (className.equals("kotlin.jvm.functions.Function22")) {
                    return "kotlin.Function22";
                }
                break;
            case 80123371:
                if (className.equals("kotlin.jvm.functions.Function0")) {
                    return "kotlin.Function0";
                }
                break;
            case 80123372:
                if (className.equals("kotlin.jvm.functions.Function1")) {
                    return "kotlin.Function1";
                }
                break;
            case 80123373:
                if (className.equals("kotlin.jvm.functions.Function2")) {
                    return "kotlin.Function2";
                }
                break;
            case 80123374:
                if (className.equals("kotlin.jvm.functions.Function3")) {
                    return "kotlin.Function3";
                }
                break;
            case 80123375:
                if (className.equals("kotlin.jvm.functions.Function4")) {
                    return "kotlin.Function4";
                }
                break;
            case 80123376:
                if (className.equals("kotlin.jvm.functions.Function5")) {
                    return "kotlin.Function5";
                }
                break;
            case 80123377:
                if (className.equals("kotlin.jvm.functions.Function6")) {
                    return "kotlin.Function6";
                }
                break;
            case 80123378:
                if (className.equals("kotlin.jvm.functions.Function7")) {
                    return "kotlin.Function7";
                }
                break;
            case 80123379:
                if (className.equals("kotlin.jvm.functions.Function8")) {
                    return "kotlin.Function8";
                }
                break;
            case 80123380:
                if (className.equals("kotlin.jvm.functions.Function9")) {
                    return "kotlin.Function9";
                }
                break;
        }
        return null;
    }

    /**
     * When clear is false the same list instance comes back unchanged; when true, a new list of
     * copies made by OnboardingOptionState.withSelected(item, false). Every element must be an
     * OnboardingOptionState, or the cast throws ClassCastException. Example: [a selected, b] with
     * clear true gives [a, b] with neither selected.
     */
    public static List clearSelectionIf(List list, boolean clear) {
        if (!clear) return list;
        ArrayList modified = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator listIter = list.iterator();
        while (listIter.hasNext()) {
            Object item = listIter.next();
            modified.add(OnboardingOptionState.withSelected((OnboardingOptionState) item, false));
        }
        return modified;
    }

    // needs exactly one selected first option, at least one selected second option and exactly one selected third option
    public static OnboardingAnswers buildSelectionSummary(OnboardingFlowState state) {
        // A second selected role sets role back to null and stops the loop, so roles [a selected,
        // b, c selected] end here with null and the method returns null below; one selection with
        // a null optionId also gives null.
        OnboardingOptionState role = null;
        boolean hasRole = false;
        for (Object optionObj : state.roleOptions) {
            OnboardingOptionState option = (OnboardingOptionState) optionObj;
            if (option.selected) {
                if (hasRole) {
                    role = null;
                    break;
                }
                role = option;
                hasRole = true;
            }
        }
        if (role == null || role.optionId == null) {
            return null;
        }
        String roleId = role.optionId;
        // Reasons allow several selections, so every selected one is collected, in list order.
        ArrayList selectedSecond = new ArrayList();
        for (Object optionObj : state.reasonOptions) {
            if (((OnboardingOptionState) optionObj).selected) {
                selectedSecond.add(optionObj);
            }
        }
        // Joins the selected items with ',' and no prefix, postfix or limit, turning each into
        // text through IdProperty2.ID; no selection gives the empty string, which the check below
        // rejects.
        String selectedIds = CollectionsKt.joinToString(selectedSecond, ",", "", "", -1, "...", IdProperty2.ID);
        if (selectedIds.length() == 0) {
            return null;
        }
        // Same scan as for roles, over sourceOptions: a second selection resets the choice to
        // null.
        OnboardingOptionState reason = null;
        boolean hasReason = false;
        for (Object optionObj : state.sourceOptions) {
            OnboardingOptionState option = (OnboardingOptionState) optionObj;
            if (option.selected) {
                if (hasReason) {
                    reason = null;
                    break;
                }
                reason = option;
                hasReason = true;
            }
        }
        if (reason == null || reason.optionId == null) {
            return null;
        }
        // Carries the role id, the joined reason text and the source id, in that order.
        return new OnboardingAnswers(roleId, selectedIds, reason.optionId);
    }

    /**
     * Turns a flat list of DetailTaskTree nodes into a forest in three passes: index by task id,
     * group by parent id, then collect as roots the nodes whose parent id is not an indexed task,
     * a null parent id included. buildChildTree then fills each root from the grouping. Roots keep
     * list order; children are sorted there. Tasks whose parent chain loops back on itself never
     * reach a root and are absent from the result. With duplicate ids the later node wins in the
     * index, but both are grouped as children.
     */
    public static TaskForest buildTaskForest(List list) {
        ArrayList roots = new ArrayList();
        // Presizes the id index from the list size through MapsKt.mapCapacity, never below 16.
        int capacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(list, 10));
        if (capacity < 16) capacity = 16;
        LinkedHashMap taskById = new LinkedHashMap(capacity);
        Iterator taskIter = list.iterator();
        while (taskIter.hasNext()) {
            DetailTaskTree element = (DetailTaskTree) taskIter.next();
            UUID taskId = element.task.getId();
            taskById.put(taskId, element);
        }
        LinkedHashMap childrenMap = new LinkedHashMap();
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            DetailTaskTree node = (DetailTaskTree) iter.next();
            // A null parent id is a valid LinkedHashMap key, so top-level tasks are grouped under
            // null like any other parent.
            UUID parentId = node.task.getParentTaskId();
            Object childList = childrenMap.get(parentId);
            if (childList == null) {
                childList = new ArrayList();
                childrenMap.put(parentId, childList);
            }
            ((List) childList).add(node);
        }
        Iterator nodeIter = ((List<DetailTaskTree>) list).iterator();
        while (nodeIter.hasNext()) {
            DetailTaskTree candidate = (DetailTaskTree) nodeIter.next();
            UUID parentId = candidate.task.getParentTaskId();
            // tasks whose parent is not in the list become roots
            if (taskById.get(parentId) == null) {
                // Example: tasks A with no parent, B with parent A and C with parent X, which is
                // not in the list, give roots A and C, with B under A.
                roots.add(new PendingItems(candidate));
            }
        }
        Iterator rootIter = roots.iterator();
        while (rootIter.hasNext()) {
            PendingItems root = (PendingItems) rootIter.next();
            buildChildTree(root, childrenMap);
        }
        return new TaskForest(roots);
    }

    public static ActionSender createTodoDependencies(Context context, androidx.fragment.app.FragmentManager activity, ResultMapper transitionFlow, kotlin.jvm.functions.Function0 sessionProvider) {
        // The given context is used as is, not replaced by its application context.
        Context appContext = context;
        ResourceLocator locator3 = new ResourceLocator(appContext, 3);
        ResourceLocator locator4 = new ResourceLocator(appContext, 4);
        ResourceLocator locator5 = new ResourceLocator(appContext, 5);
        FactorySwitchFunction factory9 = new FactorySwitchFunction(appContext, 9);
        FactorySwitchFunction factory10 = new FactorySwitchFunction(appContext, 10);
        FactorySwitchFunction factory11 = new FactorySwitchFunction(appContext, 11);
        ActionDispatcher dispatcher = new ActionDispatcher(18, activity);
        FactorySwitchFunction factory6 = new FactorySwitchFunction(appContext, 6);
        UiActionFunction uiAction = new UiActionFunction(24, activity);
        FactorySwitchFunction factory7 = new FactorySwitchFunction(appContext, 7);
        FactorySwitchFunction factory8 = new FactorySwitchFunction(appContext, 8);
        ActionRunner runner = new ActionRunner(appContext, 16, activity);
        ResourceLocator locator1 = new ResourceLocator(appContext, 1);
        ResourceLocator locator2 = new ResourceLocator(appContext, 2);
        MultiCaseMapper scope = new MultiCaseMapper(27);
        ActionBundle deps = new ActionBundle(transitionFlow, sessionProvider, locator3, locator4, locator5, factory9, factory10, factory11, dispatcher, locator2, factory6, uiAction, factory7, factory8, runner, locator1, scope);
        return new ActionSender(deps);
    }

    /**
     * Returns a ColorStateList for resId, caching the lists it inflates per Resources and Theme
     * pair. A hit needs a cached entry whose configuration equals the current one and whose theme
     * hash matches, with 0 standing for a null theme; an entry that fails this is removed. On a
     * miss the value is resolved and, unless it is a plain color, inflated from XML, cached and
     * returned; otherwise the framework's getColorStateList answers.
     */
    public static ColorStateList getColorStateListCompat(Context context, int resId) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // A fresh key is built on each call, so cache hits need ResourceKey's equals and hashCode
        // to treat the same resources and theme as the same key.
        ResourceKey key = new ResourceKey(resources, theme);
        ColorStateList cached;
        Object lock = ColorStateListCache.lock;
        // The lock covers only cache reads and writes, not resolution or inflation, so two threads
        // can inflate the same id at once; the later append then replaces the earlier entry.
        synchronized (lock) {
            SparseArray cachedColors = (SparseArray) ColorStateListCache.cache.get(key);
            cached = null;
            if (cachedColors != null && cachedColors.size() > 0) {
                CachedColorState cachedState = (CachedColorState) cachedColors.get(resId);
                if (cachedState != null) {
                    // A null theme matches only a stored themeHash of 0, and a configuration
                    // change such as a rotation makes the entry fail here and be dropped.
                    if (cachedState.configuration.equals(resources.getConfiguration()) && ((theme == null && cachedState.themeHash == 0) || (theme != null && cachedState.themeHash == theme.hashCode()))) {
                        cached = cachedState.colorStateList;
                    } else {
                        cachedColors.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused across calls, and getValue overwrites it each time,
        // so it is only read before this method returns.
        ThreadLocal local = ColorStateListCache.tlsValue;
        Object value = local.get();
        if (value == null) {
            value = new TypedValue();
            local.set(value);
        }
        // resolveRefs true follows references to the final value; an unknown resId makes getValue
        // throw Resources.NotFoundException.
        resources.getValue(resId, (TypedValue) value, true);
        TypedValue typedValue = (TypedValue) value;
        ColorStateList colorList = null;
        // plain color values are left to the framework
        if (typedValue.type < 28 || typedValue.type > 31) {
            XmlResourceParser xml = resources.getXml(resId);
            try {
                // The theme is passed so themed attributes in the list resolve; any Exception is
                // logged and leaves colorList null.
                colorList = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only lists inflated here are cached. Failed inflation and plain colors go to
        // the framework's getColorStateList on every call.
        if (colorList != null) {
            ColorStateList loaded = colorList;
            lock = ColorStateListCache.lock;
            synchronized (lock) {
                WeakHashMap cache = ColorStateListCache.cache;
                SparseArray insertMap = (SparseArray) cache.get(key);
                if (insertMap == null) {
                    insertMap = new SparseArray();
                    cache.put(key, insertMap);
                }
                // The stored configuration is read from key.resources, the same Resources the
                // lookup used, so the next hit check compares like with like.
                insertMap.append(resId, new CachedColorState(loaded, key.resources.getConfiguration(), theme));
            }
            return loaded;
        }
        return resources.getColorStateList(resId, theme);
    }

    /**
     * 1 is View.LAYOUT_DIRECTION_RTL, so this is true only for a resolved right-to-left direction.
     */
    public static boolean isRtlLayout(View view) {
        return view.getLayoutDirection() == 1;
    }

    /**
     * Maps an integer mode to a PorterDuff.Mode through nested conditionals: 3 gives SRC_OVER, 5
     * SRC_IN, 9 SRC_ATOP, 14 MULTIPLY, 15 SCREEN and 16 ADD; any other value, 0 for example,
     * returns defaultMode as passed.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        return mode != 3 ? mode != 5 ? mode != 9 ? mode != 14 ? mode != 15 ? mode != 16 ? defaultMode : PorterDuff.Mode.ADD : PorterDuff.Mode.SCREEN : PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_ATOP : PorterDuff.Mode.SRC_IN : PorterDuff.Mode.SRC_OVER;
    }

    /**
     * Transition function for onboarding: given the current state, one event and a supplier of new
     * correlation ids, it returns an OnboardingTransition with the next state, an optional effect,
     * an optional list of follow-up items and an optional rejection. Phases advance Editing,
     * Persisting, Tracking, Uploading, Completed, and a failed persist returns to Editing. Each
     * call pairs its arguments with the trailing number the same way: 6 with a rejection only, 14
     * with a new state only, 12 with an effect, 10 with a list.
     */
    public static OnboardingTransition reduceState(OnboardingFlowState onboardingState, TrackingEvent onboardingEvent, kotlin.jvm.functions.Function0 uuidProvider) {
        String identity = onboardingState.correlationId;
        OnboardingStep step = onboardingState.step;
        OnboardingPhase phase = onboardingState.phase;
        kotlin.jvm.functions.Function0 currentId = uuidProvider;
        // Singleton events are matched with equals and data events with instanceof; an event that
        // matches no branch ends at ErrorThrower.throwDefault.
        if (onboardingEvent.equals(NextEvent.INSTANCE)) {
            // Next, Back, option taps and Save are refused with CompletionInProgress once the
            // phase has left Editing.
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.CompletionInProgress, 6);
            }
            if (!onboardingState.isComplete()) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.SelectionRequired, 6);
            }
            // The next step is the STEP_ORDER entry at ordinal + 1; past the last step getOrNull
            // returns null, which is rejected as InvalidStep.
            OnboardingStep nextStep = (OnboardingStep) CollectionsKt.getOrNull(OnboardingStep.STEP_ORDER, step.ordinal() + 1);
            if (nextStep == null) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidStep, 6);
            }
            return new OnboardingTransition(OnboardingFlowState.copyWith(onboardingState, nextStep, null, null, null, null, null, 62), null, null, null, 14);
        } else if (onboardingEvent.equals(BackEvent.INSTANCE)) {
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.CompletionInProgress, 6);
            }
            // Going back from the first step asks for index -1, getOrNull returns null and the
            // event is rejected as InvalidStep.
            OnboardingStep prevStep = (OnboardingStep) CollectionsKt.getOrNull(OnboardingStep.STEP_ORDER, step.ordinal() - 1);
            if (prevStep == null) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidStep, 6);
            }
            int nextLevel = prevStep.level;
            // selections of steps after the one returned to are cleared
            OnboardingFlowState nextState = OnboardingFlowState.copyWith(onboardingState, prevStep, clearSelectionIf(onboardingState.roleOptions, nextLevel < 2), clearSelectionIf(onboardingState.reasonOptions, nextLevel < 3), clearSelectionIf(onboardingState.sourceOptions, nextLevel < 4), null, null, 48);
            return new OnboardingTransition(nextState, null, null, null, 14);
        } else if (onboardingEvent instanceof OptionEvent) {
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.CompletionInProgress, 6);
            }
            String optionId = ((OptionEvent) onboardingEvent).optionId;
            OnboardingStep sourceStep = ((OptionEvent) onboardingEvent).sourceStep;
            // A tap tagged with a step other than the current one is refused, so it cannot change
            // another step's options.
            if (sourceStep != step) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidStep, 6);
            }
            List items;
            // Ordinals 1 to 3 pick roles, reasons and sources; any other step has no options, so
            // its tap ends as UnknownOption rather than InvalidStep.
            switch (sourceStep.ordinal()) {
                case 1:
                    items = onboardingState.roleOptions;
                    break;
                case 2:
                    items = onboardingState.reasonOptions;
                    break;
                case 3:
                    items = onboardingState.sourceOptions;
                    break;
                default:
                    items = EmptyList.INSTANCE;
                    break;
            }
            if (!items.isEmpty()) {
                Iterator iter = items.iterator();
                while (iter.hasNext()) {
                    OnboardingOptionState item = (OnboardingOptionState) iter.next();
                    // The list changes only if some option carries the tapped id; otherwise the
                    // loop finishes and UnknownOption is returned.
                    if (ObjectEquality.equalsNullSafe(item.optionId, optionId)) {
                        List updated = null;
                        switch (sourceStep.ordinal()) {
                            case 1:
                            case 3:
                                // single choice: only the tapped option can be selected
                                updated = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
                                Iterator itemIterator = items.iterator();
                                while (itemIterator.hasNext()) {
                                    OnboardingOptionState item2 = (OnboardingOptionState) itemIterator.next();
                                    // Example: with [a selected, b], tapping a gives [a, b] with
                                    // none selected and tapping b gives [a, b selected]; tapping
                                    // the selected option again clears the step.
                                    boolean newValue = ObjectEquality.equalsNullSafe(item2.optionId, optionId) && !item2.selected;
                                    updated.add(OnboardingOptionState.withSelected(item2, newValue));
                                }
                                break;
                            case 2:
                                // multiple choice: the tapped option is toggled
                                updated = new ArrayList(CollectionSizes.sizeOrDefault(items, 10));
                                Iterator itemIterator2 = items.iterator();
                                while (itemIterator2.hasNext()) {
                                    OnboardingOptionState item2 = (OnboardingOptionState) itemIterator2.next();
                                    if (ObjectEquality.equalsNullSafe(item2.optionId, optionId)) {
                                        // Every option with the tapped id flips, so duplicate ids
                                        // flip together; all others are kept as the same objects.
                                        item2 = OnboardingOptionState.withSelected(item2, !item2.selected);
                                    }
                                    updated.add(item2);
                                }
                                break;
                            default:
                                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidStep, 6);
                        }
                        OnboardingFlowState stateUpdate;
                        // The updated list goes back into the field it came from, chosen by the
                        // same ordinal as above.
                        switch (sourceStep.ordinal()) {
                            case 1:
                                stateUpdate = OnboardingFlowState.copyWith(onboardingState, null, updated, null, null, null, null, 61);
                                break;
                            case 2:
                                stateUpdate = OnboardingFlowState.copyWith(onboardingState, null, null, updated, null, null, null, 59);
                                break;
                            case 3:
                                stateUpdate = OnboardingFlowState.copyWith(onboardingState, null, null, null, updated, null, null, 55);
                                break;
                            default:
                                stateUpdate = onboardingState;
                                break;
                        }
                        return new OnboardingTransition(stateUpdate, null, null, null, 14);
                    }
                }
            }
            return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.UnknownOption, 6);
        } else if (onboardingEvent.equals(SaveEvent.INSTANCE)) {
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.CompletionInProgress, 6);
            }
            // Saving is allowed only from the AppIntroduction step and only with a complete
            // summary from buildSelectionSummary.
            if (step != OnboardingStep.AppIntroduction) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidStep, 6);
            }
            OnboardingAnswers summary = buildSelectionSummary(onboardingState);
            if (summary == null) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.SelectionRequired, 6);
            }
            // A new id is drawn from uuidProvider on every accepted save and passed both to
            // copyWith with the Persisting phase and to the PersistEffect; later completion events
            // are checked against the state's correlationId.
            String newId = (String) currentId.invoke();
            OnboardingFlowState updatedState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Persisting, newId, 15);
            return new OnboardingTransition(updatedState, new PersistEffect(newId, summary), null, null, 12);
        } else if (onboardingEvent.equals(RestoreRequest.INSTANCE)) {
            // A restore request is honoured only while editing and jumps straight to Completed
            // with a DefaultTracking item, without any persist effect.
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidRestore, 6);
            }
            OnboardingFlowState restoredState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Completed, null, 15);
            return new OnboardingTransition(restoredState, null, CollectionsKt.listOf(DefaultTracking.INSTANCE), null, 10);
        } else if (onboardingEvent instanceof RestoreEvent) {
            OnboardingRestoreSnapshot snapshot = ((RestoreEvent) onboardingEvent).snapshot;
            if (phase != OnboardingPhase.Editing) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidRestore, 6);
            }
            // sourceOptionIds is the snapshot's full source ordering, not a selection; it must
            // have the same size and the same distinct ids as OnboardingIds.sourceIds, so a
            // repeated or missing id fails.
            List selectedSources = snapshot.sourceOptionIds;
            Set<String> selectedRoles = snapshot.selectedRoleIds;
            Set<String> selectedReasons = snapshot.selectedReasonIds;
            Set<String> sourceSelected = snapshot.selectedSourceIds;
            boolean validSources = selectedSources.size() == OnboardingIds.sourceIds.size() && CollectionsKt.toSet(selectedSources).equals(CollectionsKt.toSet(OnboardingIds.sourceIds));
            // Roles and sources allow at most one selection, reasons any number, and every id must
            // be a known one.
            boolean validRoles = selectedRoles.size() <= 1 && OnboardingIds.roleIds.containsAll(selectedRoles);
            boolean validReasons = OnboardingIds.reasonIds.containsAll(selectedReasons);
            boolean validSourceSel = sourceSelected.size() <= 1 && OnboardingIds.sourceIds.containsAll(sourceSelected);
            boolean stepContentValid;
            // The snapshot's step must be backed by its selections: ordinals 0 and 1 need none, 2
            // needs a role, 3 a role and a reason, 4 and 5 all three. Example: a snapshot at
            // ordinal 3 with a role but no reasons is refused as InvalidRestore.
            switch (snapshot.step.ordinal()) {
                case 0:
                case 1:
                    stepContentValid = true;
                    break;
                case 2:
                    stepContentValid = selectedRoles.size() == 1;
                    break;
                case 3:
                    stepContentValid = selectedRoles.size() == 1 && !selectedReasons.isEmpty();
                    break;
                case 4:
                case 5:
                    stepContentValid = selectedRoles.size() == 1 && !selectedReasons.isEmpty() && sourceSelected.size() == 1;
                    break;
                default:
                    ErrorThrower.throwDefault();
                    return null;
            }
            if (!validSources || !validRoles || !validReasons || !validSourceSel || !stepContentValid) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.InvalidRestore, 6);
            }
            // The restored state starts from OnboardingFlowState.initial built on the snapshot's
            // source order, then takes the snapshot step and selection lists rebuilt by
            // toSelectionItems; roles and reasons follow OnboardingIds order.
            OnboardingFlowState restoredFull = OnboardingFlowState.copyWith(OnboardingFlowState.initial(selectedSources), snapshot.step, toSelectionItems(OnboardingIds.roleIds, selectedRoles), toSelectionItems(OnboardingIds.reasonIds, selectedReasons), toSelectionItems(selectedSources, sourceSelected), null, null, 48);
            return new OnboardingTransition(restoredFull, null, null, null, 14);
        } else if (onboardingEvent instanceof PersistenceCompleted) {
            PersistenceCompleted finishedEvent = (PersistenceCompleted) onboardingEvent;
            String eventId = finishedEvent.correlationId;
            // An outcome for a save that is no longer current, because the phase moved on or
            // another id was issued, is refused as StaleOutcome.
            if (phase != OnboardingPhase.Persisting || !ObjectEquality.equalsNullSafe(identity, eventId)) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.StaleOutcome, 6);
            }
            // Ordinal 0 moves to Tracking with a TrackCompletion for the saved answers; ordinal 1
            // returns to Editing with TrackingStart. The summary is rebuilt from the state that
            // Save already checked, and a null one goes to throwRequiredValueNull.
            switch ((finishedEvent.outcome).ordinal()) {
                case 0:
                    OnboardingAnswers summary = buildSelectionSummary(onboardingState);
                    if (summary == null) {
                        CoroutineErrors.throwRequiredValueNull("Required value was null.");
                        return null;
                    }
                    OnboardingFlowState trackingState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Tracking, null, 47);
                    return new OnboardingTransition(trackingState, null, CollectionsKt.listOf(new TrackCompletion(eventId, summary)), null, 10);
                case 1:
                    OnboardingFlowState editingState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Editing, null, 15);
                    return new OnboardingTransition(editingState, null, CollectionsKt.listOf(TrackingStart.INSTANCE), null, 10);
                default:
                    ErrorThrower.throwDefault();
                    return null;
            }
        } else if (onboardingEvent instanceof TrackingCompleted) {
            String completedIdTracking = ((TrackingCompleted) onboardingEvent).correlationId;
            // Same stale check as for persist outcomes, here against the Tracking phase.
            if (phase != OnboardingPhase.Tracking || !ObjectEquality.equalsNullSafe(identity, completedIdTracking)) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.StaleOutcome, 6);
            }
            OnboardingFlowState uploadingState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Uploading, null, 47);
            // The correlation id travels in the UploadEffect so the matching UploadCompletedEvent
            // can be recognised.
            return new OnboardingTransition(uploadingState, new UploadEffect(completedIdTracking), null, null, 12);
        } else if (onboardingEvent instanceof UploadCompletedEvent) {
            UploadCompletedEvent uploadEvent = (UploadCompletedEvent) onboardingEvent;
            String eventCorrId = uploadEvent.correlationId;
            // Only an upload result carrying the current id while Uploading completes the flow.
            if (phase != OnboardingPhase.Uploading || !ObjectEquality.equalsNullSafe(identity, eventCorrId)) {
                return new OnboardingTransition(onboardingState, null, null, OnboardingRejection.StaleOutcome, 6);
            }
            OnboardingFlowState finalState = OnboardingFlowState.copyWith(onboardingState, null, null, null, null, OnboardingPhase.Completed, null, 15);
            return new OnboardingTransition(finalState, null, CollectionsKt.listOf(DefaultTracking.INSTANCE), null, 10);
        }
        // The null return is reached only if ErrorThrower.throwDefault returns.
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * Delegates to the static dataStore on WidgetTodayTodoTasksService and returns its writeItems
     * result unchanged.
     */
    public static boolean dispatchTodoTaskUpdate(Context context, String action, ArrayList parameters, int flags) {
        return WidgetTodayTodoTasksService.dataStore.writeItems(context, action, parameters, flags);
    }

    /**
     * Below API 33 returns false. From API 33 it returns
     * ActivityCompat.shouldShowRequestPermissionRationale for POST_NOTIFICATIONS, which reports
     * whether the system suggests explaining the request, not whether the permission is held.
     */
    public static boolean hasNotificationPermission(RouteActivity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // The two strings compared are the same literal, so this test depends only on the SDK
        // level.
        if (sdkVersion < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
            return false;
        }
        RouteActivity context = activity;
        String permission = "android.permission.POST_NOTIFICATIONS";
        // Code past the first check runs only on API 33 or later, so this branch is the one taken;
        // the two below make the same call.
        if (sdkVersion >= 32) {
            return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
        }
        if (sdkVersion == 31) {
            return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
        }
        return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(context, permission);
    }

    /**
     * Covers the same names as mapJavaToKotlinClass but returns only the Kotlin simple name:
     * "java.lang.Object" gives "Any", "int" gives "Int", and each Kotlin companion holder gives
     * "Companion". Unknown names, and names that share a listed hash but fail equals, give null.
     */
    public static String simpleNameOfJavaType(String className) {
        switch (className.hashCode()) {
            case -2061550653:
                if (className.equals("kotlin.jvm.internal.DoubleCompanionObject")) return "Companion";
                return null;
            case -2056817302:
                if (className.equals("java.lang.Integer")) return "Int";
                return null;
            case -2034166429:
                if (className.equals("java.lang.Cloneable")) return "Cloneable";
                return null;
            case -1979556166:
                if (className.equals("java.lang.annotation.Annotation")) return "Annotation";
                return null;
            case -1571515090:
                if (className.equals("java.lang.Comparable")) return "Comparable";
                return null;
            case -1383349348:
                if (className.equals("java.util.Map")) return "Map";
                return null;
            case -1383343454:
                if (className.equals("java.util.Set")) return "Set";
                return null;
            case -1325958191:
                if (className.equals("double")) return "Double";
                return null;
            case -1182275604:
                if (className.equals("kotlin.jvm.internal.ByteCompanionObject")) return "Companion";
                return null;
            case -1062240117:
                if (className.equals("java.lang.CharSequence")) return "CharSequence";
                return null;
            case -688322466:
                if (className.equals("java.util.Collection")) return "Collection";
                return null;
            case -527879800:
                if (className.equals("java.lang.Float")) return "Float";
                return null;
            case -515992664:
                if (className.equals("java.lang.Short")) return "Short";
                return null;
            case -246476834:
                if (className.equals("kotlin.jvm.internal.CharCompanionObject")) return "Companion";
                return null;
            case -207262728:
                if (className.equals("kotlin.jvm.internal.LongCompanionObject")) return "Companion";
                return null;
            case -165139126:
                if (className.equals("java.util.Map$Entry")) return "Entry";
                return null;
            case 104431:
                if (className.equals("int")) return "Int";
                return null;
            case 3039496:
                if (className.equals("byte")) return "Byte";
                return null;
            case 3052374:
                if (className.equals("char")) return "Char";
                return null;
            case 3327612:
                if (className.equals("long")) return "Long";
                return null;
            case 64711720:
                if (className.equals("boolean")) return "Boolean";
                return null;
            case 65821278:
                if (className.equals("java.util.List")) return "List";
                return null;
            case 77230534:
                if (className.equals("kotlin.jvm.internal.ShortCompanionObject")) return "Companion";
                return null;
            case 97526364:
                if (className.equals("float")) return "Float";
                return null;
            case 109413500:
                if (className.equals("short")) return "Short";
                return null;
            case 155276373:
                if (className.equals("java.lang.Character")) return "Char";
                return null;
            case 226173651:
                if (className.equals("kotlin.jvm.internal.EnumCompanionObject")) return "Companion";
                return null;
            case 344809556:
                if (className.equals("java.lang.Boolean")) return "Boolean";
                return null;
            case 398507100:
                if (className.equals("java.lang.Byte")) return "Byte";
                return null;
            case 398585941:
                if (className.equals("java.lang.Enum")) return "Enum";
                return null;
            case 398795216:
                if (className.equals("java.lang.Long")) return "Long";
                return null;
            case 482629606:
                if (className.equals("kotlin.jvm.internal.FloatCompanionObject")) return "Companion";
                return null;
            case 499831342:
                if (className.equals("java.util.Iterator")) return "Iterator";
                return null;
            case 577341676:
                if (className.equals("java.util.ListIterator")) return "ListIterator";
                return null;
            case 599019395:
                if (className.equals("kotlin.jvm.internal.StringCompanionObject")) return "Companion";
                return null;
            case 761287205:
                if (className.equals("java.lang.Double")) return "Double";
                return null;
            case 1052881309:
                if (className.equals("java.lang.Number")) return "Number";
                return null;
            case 1063877011:
                if (className.equals("java.lang.Object")) return "Any";
                return null;
            case 1195259493:
                if (className.equals("java.lang.String")) return "String";
                return null;
            case 1275614662:
                if (className.equals("java.lang.Iterable")) return "Iterable";
                return null;
            case 1383693018:
                if (className.equals("kotlin.jvm.internal.BooleanCompanionObject")) return "Companion";
                return null;
            case 1630335596:
                if (className.equals("java.lang.Throwable")) return "Throwable";
                return null;
            case 1877171123:
                if (className.equals("kotlin.jvm.internal.IntCompanionObject")) return "Companion";
                return null;
            case -1811142716:
                if (className.equals("kotlin.jvm.functions.Function10")) return "Function10";
                return null;
            case -1811142715:
                if (className.equals("kotlin.jvm.functions.Function11")) return "Function11";
                return null;
            case -1811142714:
                if (className.equals("kotlin.jvm.functions.Function12")) return "Function12";
                return null;
            case -1811142713:
                if (className.equals("kotlin.jvm.functions.Function13")) return "Function13";
                return null;
            case -1811142712:
                if (className.equals("kotlin.jvm.functions.Function14")) return "Function14";
                return null;
            case -1811142711:
                if (className.equals("kotlin.jvm.functions.Function15")) return "Function15";
                return null;
            case -1811142710:
                if (className.equals("kotlin.jvm.functions.Function16")) return "Function16";
                return null;
            case -1811142709:
                if (className.equals("kotlin.jvm.functions.Function17")) return "Function17";
                return null;
            case -1811142708:
                if (className.equals("kotlin.jvm.functions.Function18")) return "Function18";
                return null;
            case -1811142707:
                if (className.equals("kotlin.jvm.functions.Function19")) return "Function19";
                return null;
            case -1811142685:
                if (className.equals("kotlin.jvm.functions.Function20")) return "Function20";
                return null;
            case -1811142684:
                if (className.equals("kotlin.jvm.functions.Function21")) return "Function21";
                return null;
            case -1811142683:
                if (className.equals("kotlin.jvm.functions.Function22")) return "Function22";
                return null;
            case 80123371:
                if (className.equals("kotlin.jvm.functions.Function0")) return "Function0";
                return null;
            case 80123372:
                if (className.equals("kotlin.jvm.functions.Function1")) return "Function1";
                return null;
            case 80123373:
                if (className.equals("kotlin.jvm.functions.Function2")) return "Function2";
                return null;
            case 80123374:
                if (className.equals("kotlin.jvm.functions.Function3")) return "Function3";
                return null;
            case 80123375:
                if (className.equals("kotlin.jvm.functions.Function4")) return "Function4";
                return null;
            case 80123376:
                if (className.equals("kotlin.jvm.functions.Function5")) return "Function5";
                return null;
            case 80123377:
                if (className.equals("kotlin.jvm.functions.Function6")) return "Function6";
                return null;
            case 80123378:
                if (className.equals("kotlin.jvm.functions.Function7")) return "Function7";
                return null;
            case 80123379:
                if (className.equals("kotlin.jvm.functions.Function8")) return "Function8";
                return null;
            case 80123380:
                if (className.equals("kotlin.jvm.functions.Function9")) return "Function9";
                return null;
            default:
                return null;
        }
    }

    /**
     * Reads a long from the system property key. An unset property, or one hidden by a
     * SecurityException, returns defaultValue without a range check. A set value must parse as a
     * long and lie within min..max inclusive, or an IllegalStateException names the key and the
     * value. Example: "5" with range 1..10 gives 5, "0" throws the range message and "five" the
     * unrecognized-value message.
     */
    public static final long getLongSystemProperty(String key, long defaultValue, long min, long max) {
        int processors = Runtime.getRuntime().availableProcessors();
        String value = null;
        try {
            value = System.getProperty(key);
        } catch (SecurityException e) {
        }
        if (value == null) {
            return defaultValue;
        }
        String str = value;
        // toLongOrNull does no trimming, so a value with surrounding spaces counts as
        // unrecognized.
        Long LongValue = StringsKt.toLongOrNull(str);
        if (LongValue == null) {
            throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + str + "'").toString());
        }
        long longValue = LongValue;
        if (min > longValue || longValue > max) {
            throw new IllegalStateException(("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    // bit 8 of the defaults mask selects Integer.MAX_VALUE as the upper bound
    public static int getIntSystemProperty(String key, int defaultValue, int defaultsMask) {
        // The minimum is always 1, and the maximum is 2097150 unless (defaultsMask & 8) is
        // nonzero. Both bounds fit an int, so the cast back loses nothing for a parsed value;
        // defaultValue comes back as given, even below 1. Example: a property of 3000000 with a
        // mask of 0 throws, since it exceeds 2097150.
        return (int) getLongSystemProperty(key, defaultValue, 1L, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Builds one OnboardingOptionState per id of list, in list order, selected when the id is in
     * selected; ids in selected but not in list are ignored, and every list element must be a
     * String. Example: list [a, b, c] with selected {b} gives a, b selected, c.
     */
    public static ArrayList toSelectionItems(List list, Set selected) {
        ArrayList items = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            String optionId = (String) iter.next();
            items.add(new OnboardingOptionState(optionId, selected.contains(optionId)));
        }
        return items;
    }

    /**
     * Returns a transition holding a value equal to second in every case; when the two are equal
     * the existing first instance is kept. A null second throws NullPointerException at equals.
     */
    public static TasksCalendarTransition selectOtherValue(DailyNotifierState first, DailyNotifierState second) {
        DailyNotifierState targetValue = second.equals(first) ? first : second;
        return new TasksCalendarTransition(targetValue);
    }
}

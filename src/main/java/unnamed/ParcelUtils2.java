/*
 * Groups several kinds of static helpers around one core: reading length-prefixed fields from an
 * Android Parcel. Each nullable field reader passes a header int to readSize, treats size zero as
 * null, and reads with the matching Parcel call. It then moves the position to the payload start
 * plus the size, so the next field begins where the header says. readObjectHeader returns an end
 * position that enforceNoOverread checks later. The other helpers map task, widget and goal
 * records to UI state, build Lottie keyframe series, inspect serial descriptors and reflection
 * types, and test whether a change request fits a task's current state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import kotlinx.serialization.descriptors.SerialDescriptor;

import com.fenlania.relax.R;
import com.fenlania.relax.core.widget.collection.WidgetCheckInTaskCellStatus;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskCellItem;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ParcelUtils2Types.CacheFactory;
import unnamed.ParcelUtils2Types.CornerTypeResolver;
import unnamed.ParcelUtils2Types.TaggedFactory;

public abstract class ParcelUtils2 {

    public static volatile String pendingTag;
    public static volatile String pendingValue;
    /**
     * Shared result for empty input in toDescriptorArray; a zero-length array has no elements to
     * change, so one instance serves every caller.
     */
    public static final SerialDescriptor[] EMPTY = new SerialDescriptor[0];

    public static final Set toSet(SerialDescriptor serialDescriptor) {
        // Throws NullPointerException on a null descriptor before any other work; the same
        // getClass null check recurs in the methods below.
        serialDescriptor.getClass();
        // Descriptors that already expose their key set return that set directly, with no copy;
        // all others get a fresh set built from their element names.
        if (serialDescriptor instanceof KeySetProvider) {
            return ((KeySetProvider) serialDescriptor).getKeys();
        }
        HashSet strings = new HashSet(serialDescriptor.getElementsCount());
        int count = serialDescriptor.getElementsCount();
        // Names are added by index from 0 to count-1; a repeated name collapses into one entry, so
        // the set can be smaller than the element count.
        for (int i = 0; i < count; i++) {
            strings.add(serialDescriptor.getElementName(i));
        }
        return strings;
    }

    // A null or empty list yields the shared empty array.
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            // Given a zero-length array, toArray allocates one of the list's size, so the result
            // holds every list element in order.
            SerialDescriptor[] descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY;
    }

    /**
     * Returns null for a zero-size field. The start position is taken after readSize, which may
     * itself consume an extended size int, so start plus size marks the field's end.
     */
    public static IBinder readIBinder(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // Jumping to the declared end skips any bytes the binder read left behind and keeps the
        // next header aligned.
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    /**
     * The field must declare exactly 4 bytes, or a SafeParcelReader.ParseException is thrown before anything is
     * read.
     */
    public static int readInt(Parcel parcel, int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Needs a declared size of exactly 8 bytes; on a mismatch enforceSize throws before the value
     * is read.
     */
    public static long readLong(Parcel parcel, int i) {
        enforceSize(parcel, i, 8);
        return parcel.readLong();
    }

    // The size lives in the upper 16 bits of the header unless they are all set,
    // in which case it follows as a separate int.
    public static int readSize(Parcel parcel, int i) {
        // ~0xffff is -65536, so this test fails only when the upper 16 bits are all ones. Example:
        // header 0x00080003 gives (char) 0x0008 = 8, while header 0xFFFF0003 reads the next int as
        // the size. The char cast keeps the shifted value unsigned, in the range 0 to 65535.
        if ((i & ~0xffff) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Moves past a field without decoding it; for an extended header readSize has already consumed
     * the size int, so the jump starts at the payload.
     */
    public static void skipField(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + readSize);
    }

    /**
     * Reads the header int, then its size, and records where the payload starts. Returns the
     * absolute end position, which callers pass to enforceNoOverread after reading the fields.
     */
    public static int readObjectHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readSize = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        // Only the low 16 bits are compared with the object-header marker; the size has already
        // been read, so on a mismatch the exception reports a position past the header.
        if ((char) readInt != '\u4f45') {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(readInt), parcel);
        }
        int i = readSize + dataPosition;
        // end < start catches int overflow from a huge size, and end > dataSize rejects a size
        // that runs past the parcel. Example: start 20, size 100 and dataSize 80 give end 120,
        // which throws.
        if (i < dataPosition || i > parcel.dataSize()) {
            StringBuilder sb = new StringBuilder(String.valueOf(dataPosition).length() + 32 + String.valueOf(i).length());
            sb.append("Size read is invalid start=");
            sb.append(dataPosition);
            sb.append(" end=");
            sb.append(i);
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
        return i;
    }

    /**
     * Throws unless the position is exactly on the end returned by readObjectHeader, so stopping
     * short fails just as running past does.
     */
    public static void enforceNoOverread(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 26);
            sb.append("Overread allowed size end=");
            sb.append(i);
            throw new SafeParcelReader.ParseException(sb.toString(), parcel);
        }
    }

    /**
     * Reads the size from the header, which may consume an extended size int, and throws
     * SafeParcelReader.ParseException unless it equals i2. Example: expected 4 and got 8 gives
     * "Expected size 4 got 8 (0x8)".
     */
    public static void enforceSize(Parcel parcel, int i, int i2) {
        int readSize = readSize(parcel, i);
        if (readSize == i2) {
            return;
        }
        String hexString = Integer.toHexString(readSize);
        // The capacity only estimates the message length; StringBuilder grows if the estimate is
        // short.
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + String.valueOf(i2).length() + 19 + String.valueOf(readSize).length() + 4 + 1);
        sb.append("Expected size ");
        sb.append(i2);
        sb.append(" got ");
        sb.append(readSize);
        sb.append(" (0x");
        sb.append(hexString);
        sb.append(")");
        throw new SafeParcelReader.ParseException(sb.toString(), parcel);
    }

    /**
     * Same test and message as enforceSize, but on a size the caller already holds, so nothing is
     * read from the parcel.
     */
    public static void checkSize(Parcel parcel, int i, int i2) {
        if (i == i2) {
            return;
        }
        String hexString = Integer.toHexString(i);
        StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + String.valueOf(i2).length() + 19 + String.valueOf(i).length() + 4 + 1);
        sb.append("Expected size ");
        sb.append(i2);
        sb.append(" got ");
        sb.append(i);
        sb.append(" (0x");
        sb.append(hexString);
        sb.append(")");
        throw new SafeParcelReader.ParseException(sb.toString(), parcel);
    }

    /**
     * Signed bytes -128 through -65, that is 0x80 to 0xBF, return false; every other value,
     * including all ASCII bytes, returns true.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    /**
     * Builds the holder with true and then sets its value to null before handing it out.
     */
    public static FlagValueHolder newDefaultInstance() {
        FlagValueHolder flagValueHolder = new FlagValueHolder(true);
        flagValueHolder.setValue(null);
        return flagValueHolder;
    }

    /**
     * A ParameterizedType recurses on its raw type, so List<String> yields List.class. Any other
     * Type, such as a wildcard or a type variable, is logged and yields null, so callers must
     * handle null.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        CoroutineErrors.logError("TODO");
        return null;
    }

    /**
     * True for primitives (isPrimitive also holds for void.class), for String, for the boxed
     * Integer, Long, Double, Float, Boolean, Short, Character and Byte, and for Void; any other
     * class returns false.
     */
    public static boolean isSimpleValueType(Class cls) {
        if (cls.isPrimitive()) {
            return true;
        }
        if (cls.equals(String.class)) {
            return true;
        }
        if (cls.equals(Integer.class)) {
            return true;
        }
        if (cls.equals(Long.class)) {
            return true;
        }
        if (cls.equals(Double.class)) {
            return true;
        }
        if (cls.equals(Float.class)) {
            return true;
        }
        if (cls.equals(Boolean.class)) {
            return true;
        }
        if (cls.equals(Short.class)) {
            return true;
        }
        if (cls.equals(Character.class)) {
            return true;
        }
        if (cls.equals(Byte.class)) {
            return true;
        }
        return cls.equals(Void.class);
    }

    public static final boolean finishActivityToHome(RouteActivity baseLoadingActivity, Bundle bundle, boolean z) {
        // Acts only when a saved bundle exists and z is false; otherwise it returns false and
        // changes nothing.
        if (bundle != null && !z) {
            // When this activity is the root of its task, the main route is started before
            // finishing so the task keeps an activity; SINGLE_TOP with CLEAR_TOP reuses an
            // existing main instance and clears the activities above it.
            if (baseLoadingActivity.isTaskRoot()) {
                RouteNavigator routeNavigator = RouteIntents.MAIN_ROUTE;
                baseLoadingActivity.startActivity(RouteIntents.createMainIntent(baseLoadingActivity).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // The activity finishes whether or not it was the task root; true reports that it was
            // finished.
            baseLoadingActivity.finish();
            return true;
        }
        return false;
    }

    /**
     * Maps the schedule status to a TaskState and lets CornerTypeResolver.resolve choose the rows
     * and the divider. It then turns each row's token, tone and shape into a label resource and UI
     * enums for the action sheet.
     */
    public static ActionSheetState buildCheckInTaskCells(TaskScheduleStatus taskScheduleStatus, boolean z, int i, int i2) {
        TaskState taskState;
        taskScheduleStatus.getClass();
        // Ordinals follow enum declaration order: 0 is Skipped, 1 is Done and 2 is Scheduled.
        // Reordering TaskScheduleStatus changes this mapping with no error; any other ordinal goes
        // to ErrorThrower.throwDefault.
        int ordinal = taskScheduleStatus.ordinal();
        if (ordinal == 0) {
            taskState = TaskState.Skipped;
        } else if (ordinal == 1) {
            taskState = TaskState.Done;
        } else if (ordinal == 2) {
            taskState = TaskState.Scheduled;
        } else {
            ErrorThrower.throwDefault();
            return null;
        }
        ActionSheetPlan resolve = CornerTypeResolver.resolve(taskState, z, i, i2);
        List<LoopDataActionRowPlan> list = resolve.rows;
        // sizeHint only sets the initial capacity; the list grows as rows are added.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeHint(list, 10));
        for (LoopDataActionRowPlan loopDataActionRowPlan : list) {
            LoopActionToken loopActionToken = loopDataActionRowPlan.token;
            // Token ordinals 2 and 4 share the check_in label; 0 maps to undo_skip, 1 to
            // check_in_once, 3 to undo_all_check_ins and 5 to undo_check_in. The token itself is
            // also kept in the row state next to its label.
            int i4 = loopActionToken.ordinal();
            int i5;
            if (i4 == 0) {
                i5 = R.string.undo_skip;
            } else if (i4 == 1) {
                i5 = R.string.check_in_once;
            } else if (i4 == 2 || i4 == 4) {
                i5 = R.string.check_in;
            } else if (i4 == 3) {
                i5 = R.string.undo_all_check_ins;
            } else if (i4 == 5) {
                i5 = R.string.undo_check_in;
            } else {
                ErrorThrower.throwDefault();
                return null;
            }
            // Tone ordinal 0 gives PRIMARY and 1 gives DANGER; shape ordinals 0, 1 and 2 give
            // SINGLE, TOP and BOTTOM.
            int i6 = loopDataActionRowPlan.tone.ordinal();
            ActionTone actionTone;
            if (i6 == 0) {
                actionTone = ActionTone.PRIMARY;
            } else if (i6 == 1) {
                actionTone = ActionTone.DANGER;
            } else {
                ErrorThrower.throwDefault();
                return null;
            }
            int i7 = loopDataActionRowPlan.shape.ordinal();
            ActionShape actionShape;
            if (i7 == 0) {
                actionShape = ActionShape.SINGLE;
            } else if (i7 == 1) {
                actionShape = ActionShape.TOP;
            } else if (i7 == 2) {
                actionShape = ActionShape.BOTTOM;
            } else {
                ErrorThrower.throwDefault();
                return null;
            }
            arrayList.add(new LoopDataActionRowState(loopActionToken, i5, actionTone, actionShape));
        }
        // Rows keep the resolver's order, and its divider flag passes through unchanged.
        return new ActionSheetState(arrayList, resolve.showDivider);
    }

    /**
     * Works in four passes: keep loop tasks that are not quantity tasks, take the date columns
     * from the first of them, keep the selected task ids, then map cells and headers into widget
     * items. localDate is the day that the future and today flags are measured against.
     */
    public static WidgetCheckInTasksState buildCheckInTasks(ArrayList arrayList, List list, LocalDate localDate, WidgetLayoutMode layoutMode) {
        // A null list or layoutMode throws NullPointerException here.
        list.getClass();
        layoutMode.getClass();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            WidgetTaskShapeFacts widgetTaskShapeFacts = ((CheckInTaskRecord) obj).shape;
            // Only loop tasks that are not quantity tasks reach the widget; quantity loop tasks
            // and non-loop tasks are dropped.
            if (widgetTaskShapeFacts.isLoopTask && !widgetTaskShapeFacts.isQuantityTask) {
                arrayList2.add(obj);
            }
        }
        Set set = CollectionsKt.toSet(list);
        // Date columns come from the first filtered record, before the selection filter below, so
        // they can belong to a task that is not selected. With no filtered record, the dates are
        // an empty list.
        CheckInTaskRecord checkInTaskRecord = (CheckInTaskRecord) CollectionsKt.firstOrNull(arrayList2);
        List arrayList3 = null;
        if (checkInTaskRecord != null) {
            List<CheckInCellRecord> list2 = checkInTaskRecord.cells;
            ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeHint(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList4.add(((CheckInCellRecord) it.next()).date);
            }
            arrayList3 = arrayList4;
        }
        List list3 = arrayList3;
        if (list3 == null) {
            list3 = EmptyList.INSTANCE;
        }
        ArrayList arrayList5 = new ArrayList();
        // Output follows the order of the input records, not the order of ids in list; an id
        // listed twice still yields its task once.
        for (Object obj2 : arrayList2) {
            if (set.contains(((CheckInTaskRecord) obj2).taskId)) {
                arrayList5.add(obj2);
            }
        }
        ArrayList arrayList6 = new ArrayList(CollectionSizes.sizeHint(arrayList5, 10));
        Iterator it2 = arrayList5.iterator();
        while (it2.hasNext()) {
            CheckInTaskRecord checkInTaskRecord2 = (CheckInTaskRecord) it2.next();
            String uuid = checkInTaskRecord2.taskId.toString();
            uuid.getClass();
            String str2 = checkInTaskRecord2.title;
            Integer num = checkInTaskRecord2.color;
            String str3 = checkInTaskRecord2.ownerUserId;
            List<CheckInCellRecord> list4 = checkInTaskRecord2.cells;
            ArrayList arrayList7 = new ArrayList(CollectionSizes.sizeHint(list4, 10));
            for (CheckInCellRecord checkInCellRecord : list4) {
                WidgetCheckInTaskCellStatus widgetCheckInTaskCellStatus = checkInCellRecord.status;
                LocalDate localDate2 = checkInCellRecord.date;
                int i = checkInCellRecord.checkInTimes;
                widgetCheckInTaskCellStatus.getClass();
                WidgetCheckInTaskCellStatus widgetCheckInTaskCellStatus2 = WidgetCheckInTaskCellStatus.Scheduled;
                WidgetCheckInTaskCellStatus widgetCheckInTaskCellStatus3 = WidgetCheckInTaskCellStatus.Done;
                // Skipped cells keep their status; the rest show as scheduled or not scheduled.
                if (widgetCheckInTaskCellStatus != WidgetCheckInTaskCellStatus.Skipped) {
                    // Example: Done with 0 check-ins becomes Scheduled, NotScheduled with 2
                    // check-ins becomes Scheduled, and NotScheduled with 0 check-ins stays
                    // NotScheduled.
                    if (widgetCheckInTaskCellStatus == widgetCheckInTaskCellStatus2 || widgetCheckInTaskCellStatus == widgetCheckInTaskCellStatus3 || i > 0) {
                        widgetCheckInTaskCellStatus = widgetCheckInTaskCellStatus2;
                    } else {
                        widgetCheckInTaskCellStatus = WidgetCheckInTaskCellStatus.NotScheduled;
                    }
                }
                String localDate3 = localDate2.toString();
                localDate3.getClass();
                int i2 = checkInCellRecord.checkInTimes;
                int i3 = checkInCellRecord.frequencyTimes;
                // isFuture holds only for dates strictly after localDate; localDate itself is not
                // future.
                boolean z = localDate2.compareTo(localDate) > 0;
                int i4 = checkInCellRecord.frequencyTimes;
                widgetCheckInTaskCellStatus.getClass();
                int i5 = 0;
                // Progress is computed only for Scheduled cells that have check-ins. Example: 2
                // check-ins of 3 give 200/3 = 66 after integer truncation, and 5 of 3 give 166,
                // which is clamped to 100. A frequency of 0 or less with any check-in gives 100.
                if (widgetCheckInTaskCellStatus == widgetCheckInTaskCellStatus2 && i > 0) {
                    if (i2 <= 0) {
                        i5 = 0;
                    } else if (i4 <= 0) {
                        i5 = 100;
                    } else {
                        i5 = kotlin.ranges.RangesKt.coerceIn((i2 * 100) / i4, 0, 100);
                    }
                }
                arrayList7.add(new WidgetCheckInTaskCellPlan(localDate3, widgetCheckInTaskCellStatus, i2, i3, z, i5));
            }
            arrayList6.add(new CheckInTaskPlan(uuid, str2, num, str3, arrayList7));
        }
        ArrayList arrayList8 = new ArrayList(CollectionSizes.sizeHint(list3, 10));
        Iterator it3 = ((List) list3).iterator();
        while (it3.hasNext()) {
            LocalDate localDate4 = (LocalDate) it3.next();
            // Each column is flagged as today when its date equals localDate.
            boolean equalsNullSafe = ObjectEquality.equalsNullSafe(localDate4, localDate);
            arrayList8.add(new CheckInDateHeaderRecord(localDate4, equalsNullSafe));
        }
        arrayList6.isEmpty();
        ArrayList arrayList9 = new ArrayList(CollectionSizes.sizeHint(arrayList6, 10));
        Iterator it4 = arrayList6.iterator();
        while (it4.hasNext()) {
            CheckInTaskPlan checkInTaskPlan = (CheckInTaskPlan) it4.next();
            String str4 = checkInTaskPlan.taskId;
            String str5 = checkInTaskPlan.title;
            Integer num2 = checkInTaskPlan.color;
            // A task without its own color gets the fixed fallback -9663233.
            int intValue = num2 != null ? num2.intValue() : -9663233;
            String str6 = checkInTaskPlan.ownerUserId;
            List<WidgetCheckInTaskCellPlan> list5 = checkInTaskPlan.cells;
            ArrayList arrayList10 = new ArrayList(CollectionSizes.sizeHint(list5, 10));
            for (WidgetCheckInTaskCellPlan widgetCheckInTaskCellPlan : list5) {
                arrayList10.add(new WidgetCheckInTaskCellItem(widgetCheckInTaskCellPlan.date, widgetCheckInTaskCellPlan.status, widgetCheckInTaskCellPlan.checkInTimes, widgetCheckInTaskCellPlan.frequencyTimes, widgetCheckInTaskCellPlan.isFuture, widgetCheckInTaskCellPlan.progressPercent));
            }
            arrayList9.add(new WidgetCheckInTaskItem(str4, str5, intValue, str6, arrayList10));
        }
        ArrayList arrayList11 = new ArrayList(CollectionSizes.sizeHint(arrayList8, 10));
        Iterator it5 = arrayList8.iterator();
        while (it5.hasNext()) {
            CheckInDateHeaderRecord checkInDateHeaderRecord = (CheckInDateHeaderRecord) it5.next();
            LocalDate localDate5 = checkInDateHeaderRecord.date;
            boolean isToday = checkInDateHeaderRecord.isToday;
            // Today's header gets -1 and the today background drawable; other headers get -7566196
            // and drawable id 0.
            int i6 = isToday ? -1 : -7566196;
            int i7 = isToday ? R.drawable.widget_check_in_tasks_today_background : 0;
            arrayList11.add(new WidgetCheckInTasksDateHeaderItem(localDate5, isToday, i6, i7));
        }
        // The raw date list is passed next to the header items built from it, in the same order.
        return new WidgetCheckInTasksState(arrayList9, list3, arrayList11, layoutMode);
    }

    /**
     * Maps the snapshotStatus ordinal to a LoadStatus and keeps routeGeneration in every result: 0
     * gives Empty, 1 Loading, 2 Available, 3 Missing and 4 Failure. The last int argument differs
     * by status and must stay paired with it.
     */
    public static final GoalDetailsRenderState toUiState(GoalDetailsState goalDetailsState) {
        goalDetailsState.getClass();
        int i = goalDetailsState.snapshotStatus.ordinal();
        if (i == 0) {
            return new GoalDetailsRenderState(LoadStatus.Empty, goalDetailsState.routeGeneration, null, 28);
        }
        if (i == 1) {
            return new GoalDetailsRenderState(LoadStatus.Loading, goalDetailsState.routeGeneration, null, 28);
        }
        if (i == 2) {
            GoalDetailsAvailableProjection goalDetailsAvailableProjection = goalDetailsState.availableProjection;
            long j = goalDetailsState.routeGeneration;
            // Ordinal 2 without a projection is treated as Failure, so Available always carries a
            // non-null projection.
            if (goalDetailsAvailableProjection != null) {
                return new GoalDetailsRenderState(LoadStatus.Available, j, goalDetailsAvailableProjection, 24);
            }
            return new GoalDetailsRenderState(LoadStatus.Failure, j, null, 4);
        }
        if (i == 3) {
            return new GoalDetailsRenderState(LoadStatus.Missing, goalDetailsState.routeGeneration, null, 20);
        }
        if (i == 4) {
            return new GoalDetailsRenderState(LoadStatus.Failure, goalDetailsState.routeGeneration, null, 4);
        }
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * Same contract as readIBinder: size 0 gives null, and the position ends at start plus size
     * however much readBundle consumed.
     */
    public static Bundle readBundle(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        // A zero size yields null, not an empty array.
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        // The payload is an element count followed by that many byte arrays; createByteArray reads
        // each array's own length prefix.
        int readInt = parcel.readInt();
        byte[][] bArr = new byte[readInt][];
        for (int i2 = 0; i2 < readInt; i2++) {
            bArr[i2] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + readSize);
        return bArr;
    }

    public static int[] readIntArray(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createIntArray;
    }

    /**
     * The creator reads from the current position, and the final reposition skips whatever it
     * leaves unread.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return parcelable;
    }

    public static String readString(Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    /**
     * Same null and reposition contract; the given creator builds each element.
     */
    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArray;
    }

    /**
     * Same null and reposition contract as readTypedArray, but the result is an ArrayList.
     */
    public static ArrayList readTypedArrayList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return createTypedArrayList;
    }

    /**
     * Parses keyframes at scale 1 with ScheduleSupport.THREE as the value parser and wraps them as
     * kind 0.
     */
    public static ListOperationFactory buildPointSeries(JsonReader source, LottieComposition options) throws IOException {
        return new ListOperationFactory(0, KeyframeParser.parseKeyframes(source, options, 1.0f, ScheduleSupport.THREE, false));
    }

    /**
     * Values are scaled by display density only when adaptToDensity is set, and by 1 otherwise;
     * the list is wrapped as kind 1.
     */
    public static BarListOperationFactory buildBarSeries(JsonReader source, LottieComposition options, boolean adaptToDensity) throws IOException {
        float displayDensity = 1.0f;
        if (adaptToDensity) {
            displayDensity = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        }
        return new BarListOperationFactory(1, KeyframeParser.parseKeyframes(source, options, displayDensity, SeriesConverters.barConverter, false));
    }

    /**
     * Parses gradient keyframes with a CacheFactory set to keyframeWidth, then gives the start and
     * end of each mismatched keyframe the same position array, so both sides have equal lengths.
     */
    public static ListOperationFactory buildMergedSeries(JsonReader source, LottieComposition options, int keyframeWidth) throws IOException {
        CacheFactory cacheFactory = new CacheFactory();
        cacheFactory.initialize = keyframeWidth;
        ArrayList parseKeyframes = KeyframeParser.parseKeyframes(source, options, 1.0f, cacheFactory, false);
        for (int i = 0; i < parseKeyframes.size(); i++) {
            Keyframe keyframePair = (Keyframe) parseKeyframes.get(i);
            GradientColor floatCurve = (GradientColor) keyframePair.startValue;
            GradientColor floatCurve2 = (GradientColor) keyframePair.endValue;
            if (floatCurve != null && floatCurve2 != null) {
                float[] fArr = floatCurve.getPositions();
                // Only pairs with different position counts are merged; equal-length arrays are
                // left as parsed even if their values differ. Keyframes with a null start or end
                // pass through unchanged.
                if (fArr.length != floatCurve2.getPositions().length) {
                    // Merge both sample positions into one sorted, de-duplicated set
                    float[] fArr2 = new float[fArr.length + floatCurve2.getPositions().length];
                    System.arraycopy(fArr, 0, fArr2, 0, fArr.length);
                    float[] fArr3 = floatCurve2.getPositions();
                    System.arraycopy(fArr3, 0, fArr2, floatCurve.getPositions().length, fArr3.length);
                    Arrays.sort(fArr2);
                    int length = fArr2.length;
                    int i2 = 0;
                    float f = Float.NaN;
                    // Example: [0, 0.5, 1] and [0, 1] sort to [0, 0, 0.5, 1, 1] and compact in
                    // place to [0, 0.5, 1]. The NaN seed equals no value, so the first element is
                    // always kept; i2 counts the kept values.
                    for (int i3 = 0; i3 < length; i3++) {
                        float f2 = fArr2[i3];
                        if (f2 != f) {
                            fArr2[i2] = f2;
                            f = f2;
                            i2++;
                        }
                    }
                    float[] copyOfRange = Arrays.copyOfRange(fArr2, 0, i2);
                    // Both ends are rebuilt with the merged positions, and this copy replaces the
                    // original keyframe at index i.
                    keyframePair = keyframePair.copyWith(floatCurve.copyWithPositions(copyOfRange), floatCurve2.copyWithPositions(copyOfRange));
                }
            }
            parseKeyframes.set(i, keyframePair);
        }
        return new ListOperationFactory(1, parseKeyframes);
    }

    public static ListOperationFactory buildLineSeries(JsonReader source, LottieComposition options) throws IOException {
        // Scale 1 with ScheduleSupport.SEVEN, wrapped as kind 2.
        return new ListOperationFactory(2, KeyframeParser.parseKeyframes(source, options, 1.0f, ScheduleSupport.SEVEN, false));
    }

    public static ListOperationFactory buildAreaSeries(JsonReader source, LottieComposition options) throws IOException {
        // Unlike the other builders, this one always scales by display density, uses
        // TaggedFactory.eightKind and passes true as the last parse flag; the list is wrapped as
        // kind 3.
        return new ListOperationFactory(3, KeyframeParser.parseKeyframes(source, options, android.content.res.Resources.getSystem().getDisplayMetrics().density, TaggedFactory.eightKind, true));
    }

    /**
     * The rule follows the ActionKind2 ordinal. In most kinds an empty entry list matches.
     */
    public static boolean matchesRule(ChangeRequest changeRequest, TaskState2 taskState2) {
        // Kinds 8 to 12 read entries directly, while the other kinds work on
        // TaskDiffUtils.collectEntries.
        List list = taskState2.entries;
        ActionKind2 changeKind = changeRequest.kind;
        switch (changeKind.ordinal()) {
            case 0:
                return false;
            case 1:
            // Matches when every collected entry is present, done and not quit; a null entry
            // fails.
            case 5:
                ArrayList collectEntries = TaskDiffUtils.collectEntries(taskState2);
                if (collectEntries.isEmpty()) {
                    return true;
                }
                Iterator it = collectEntries.iterator();
                while (it.hasNext()) {
                    TaskActionExpectedStatus taskActionExpectedStatus = (TaskActionExpectedStatus) it.next();
                    if (taskActionExpectedStatus != null) {
                        if (!taskActionExpectedStatus.isDone || taskActionExpectedStatus.isQuit) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            case 2:
            // Matches when no present entry is done or quit.
            case 6:
                ArrayList collectEntries2 = TaskDiffUtils.collectEntries(taskState2);
                if (collectEntries2.isEmpty()) {
                    return true;
                }
                Iterator it2 = collectEntries2.iterator();
                while (it2.hasNext()) {
                    TaskActionExpectedStatus taskActionExpectedStatus2 = (TaskActionExpectedStatus) it2.next();
                    // Missing entries are skipped here.
                    if (taskActionExpectedStatus2 != null) {
                        if (taskActionExpectedStatus2.isDone || taskActionExpectedStatus2.isQuit) {
                            return false;
                        }
                    }
                }
                return true;
            // Kinds 3 and 7 both defer to TaskDiffUtils.allEntriesValid.
            case 3:
                return TaskDiffUtils.allEntriesValid(taskState2);
            // Each entry must be done, and its doneDate, read as epoch milliseconds in zoneId,
            // must fall on the request date. Example: a time late in the evening UTC, read in a
            // zone ahead of UTC, lands on the next local date and fails. A done entry with no
            // doneDate compares null with the date and fails.
            case 4:
                java.util.Comparator taskComparator = TaskDiffUtils.comparator;
                LocalDate localDate = changeRequest.date;
                String str = changeRequest.zoneId;
                localDate.getClass();
                ArrayList collectEntries3 = TaskDiffUtils.collectEntries(taskState2);
                if (collectEntries3.isEmpty()) {
                    return true;
                }
                Iterator it3 = collectEntries3.iterator();
                while (it3.hasNext()) {
                    TaskActionExpectedStatus taskActionExpectedStatus3 = (TaskActionExpectedStatus) it3.next();
                    if (taskActionExpectedStatus3 == null || !taskActionExpectedStatus3.isDone) {
                        return false;
                    }
                    Number l = taskActionExpectedStatus3.doneDate;
                    LocalDate localDate2 = null;
                    if (l != null) {
                        // ZoneId.of throws DateTimeException on an invalid zone id; this line runs
                        // only for entries that have a doneDate.
                        LocalDate atDate = Instant.ofEpochMilli(l.longValue()).atZone(ZoneId.of(str)).toLocalDate();
                        atDate.getClass();
                        localDate2 = atDate;
                    }
                    if (!ObjectEquality.equalsNullSafe(localDate2, localDate)) {
                        return false;
                    }
                }
                return true;
            case 7:
                return TaskDiffUtils.allEntriesValid(taskState2);
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                List list3 = changeRequest.facts.entries;
                // Kinds 8 to 10 compare the current entries with the request's entries through
                // matchesTransition; kind 11 also matches on empty entries, and kind 12 matches
                // only on empty entries.
                switch (changeKind.ordinal()) {
                    case 8:
                    case 9:
                    case 10:
                        java.util.Comparator taskComparator2 = TaskDiffUtils.comparator;
                        return TaskDiffUtils.matchesTransition(list, list3, changeKind);
                    case 11:
                        if (list.isEmpty()) {
                            return true;
                        }
                        java.util.Comparator taskComparator3 = TaskDiffUtils.comparator;
                        return TaskDiffUtils.matchesTransition(list, list3, changeKind);
                    case 12:
                        return list.isEmpty();
                    default:
                        return false;
                }
            case 13:
                // Matches only when no quantity log owners remain.
                return taskState2.quantityLogOwners.isEmpty();
            case 14:
                // The payload must be a FoldedPayloadSnapshot, or the cast throws.
                return taskState2.folded == ((FoldedPayloadSnapshot) changeRequest.payload).folded;
            // Ordinals past 14 go to ErrorThrower.throwDefault.
            default:
                ErrorThrower.throwDefault();
                return false;
        }
    }

    /**
     * Needs a 4-byte field; any non-zero int reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        enforceSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * The time log editor's name for {@link #finishActivityToHome}: true when a saved bundle finished
     * the activity, so its setup is skipped.
     */
    public static final boolean handleSavedState(RouteActivity activity, Bundle bundle, boolean started) {
        return finishActivityToHome(activity, bundle, started);
    }
}

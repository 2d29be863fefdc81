/*
 * Static helpers used across the app. They cover thin list builders over Kotlin's collection
 * functions, a byte-string escaper and a prepare-step-close SQL helper. They also cover
 * comparators and an id merge for ordering a goal's tasks, a stable key for week task list items,
 * and small builders for task-action results, move conflicts and legal page links. The class is
 * abstract with one abstract method, dispatchEvent, but every other member is static, and none of
 * them reads or writes shared mutable state. The two marker constants are created once at class
 * load and shared by all callers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.database.SQLException;
import android.view.ViewGroup;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import unnamed.ListFactoryTypes.TaskRecord;
import unnamed.TaskActionConflictTypes.TaskSource;

public abstract class ListFactory {
    public static final DeviceInfoHandler NULL_MARKER = new DeviceInfoHandler(3, "NULL");
    public static final DeviceInfoHandler UNINITIALIZED_MARKER = new DeviceInfoHandler(3, "UNINITIALIZED");

    public abstract void dispatchEvent(FormWriter writer, Object value);

    /**
     * Always throws an ArithmeticException and never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Always throws; the message joins both values, so code 5 with message "busy" gives "Error
     * code: 5, message: busy".
     */
    public static final void throwSqlError(int errorCode, String message) {
        String prefix = "Error code: " + errorCode;
        String text = prefix + ", message: ".concat(message);
        throw new SQLException(text);
    }

    /**
     * Returns a Kotlin list builder with initial capacity 10; it stays mutable until it is passed
     * to freezeList.
     */
    public static List newMutableList() {
        return kotlin.collections.CollectionsKt.createListBuilder(10);
    }

    /**
     * Works one byte at a time, so each byte of 0x80 or above gets its own escape; the result has
     * at least bytes.size() characters.
     */
    public static String escapeByteString(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for(int i = 0; i < bytes.size(); ++i) {
            byte b = bytes.byteAt(i);
            // Bytes 7 through 13 get the C-style letter escapes; the default branch handles quote,
            // double quote and backslash before the printable-range check.
            switch(b) {
                case 7: {
                    builder.append("\\a");
                    break;
                }
                case 8: {
                    builder.append("\\b");
                    break;
                }
                case 9: {
                    builder.append("\\t");
                    break;
                }
                case 10: {
                    builder.append("\\n");
                    break;
                }
                case 11: {
                    builder.append("\\v");
                    break;
                }
                case 12: {
                    builder.append("\\f");
                    break;
                }
                case 13: {
                    builder.append("\\r");
                    break;
                }
                default: {
                    if(b == 39) {
                        builder.append("\\\'");
                    }
                    else if(b == 34) {
                        builder.append("\\\"");
                    }
                    else if(b == 92) {
                        builder.append("\\\\");
                    }
                    else if(b < 0x20 || b > 0x7E) {
                        // Non-printable bytes become three-digit octal escapes.
                        builder.append('\\');
                        // b is a signed byte, so bytes 0x80 and above arrive negative; the shifts
                        // and masks still yield the three octal digits of the unsigned value, so
                        // 0x80 (-128) gives \200, 0x1B gives \033 and 0x7F gives \177.
                        builder.append(((char)((b >>> 6 & 3) + 0x30)));
                        builder.append(((char)((b >>> 3 & 7) + 0x30)));
                        builder.append(((char)((b & 7) + 0x30)));
                    }
                    else {
                        // Printable ASCII from space through tilde is copied unchanged.
                        builder.append(((char)b));
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Prepares sql, steps it once with moveToNext and always closes the statement. The getClass
     * call rejects a null connection with a NullPointerException before anything is prepared.
     */
    public static final void useAndClose(SqlConnection connection, String sql) {
        connection.getClass();
        StatementCursor statement = connection.prepareStatement(sql);
        try {
            statement.moveToNext();
        }
        catch(Throwable e) {
            try {
                // Rethrows the step's failure; closeFinally in the finally block closes the
                // statement and attaches any close failure to e as suppressed, so the original
                // exception is the one that escapes.
                throw e;
            }
            finally {
                kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
            }
        }
        // Success path: closing with no cause lets a close failure propagate directly.
        kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
    }

    /**
     * An empty collection gives the range 0 to -1 with step 1, which holds no indices; three
     * elements give 0 through 2.
     */
    public static IntegerRange indicesOf(Collection collection) {
        collection.getClass();
        return new IntegerRange(0, collection.size() - 1, 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndexOf(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * The quantity widget's chart days: the five dates that end on end (end minus 4 days through
     * end), oldest first.
     */
    public static List<LocalDate> toListOfPairs(LocalDate end) {
        // The loop counts daysBefore down from 4 to 0, so the dates are added in order and no
        // reversal or sort is needed.
        ArrayList<LocalDate> dates = new ArrayList<>(5);
        for (long daysBefore = 4; daysBefore >= 0; daysBefore--) {
            dates.add(end.minusDays(daysBefore));
        }
        return dates;
    }

    /**
     * Wraps one element, null included, in an immutable singleton list.
     */
    public static List listOf(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * No arguments give the shared empty list; otherwise Arrays.asList returns a fixed-size view
     * backed by the varargs array rather than a copy.
     */
    public static List listOfArgs(Object... elements) {
        if(elements.length <= 0) {
            return CollectionsKt.emptyList();
        }
        List list = Arrays.asList(elements);
        list.getClass();
        return list;
    }

    /**
     * Null gives an empty list rather than a list holding null, which listOf would return.
     */
    public static List listOfNullable(Object element) {
        return element == null ? CollectionsKt.emptyList() : ListFactory.listOf(element);
    }

    /**
     * Both branches return a fresh, growable ArrayList that the caller owns; the elements are
     * copied, so later writes to the array do not show in it.
     */
    public static ArrayList toArrayList(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(java.util.Arrays.asList(elements));
    }

    /**
     * Behaves exactly like toArrayList.
     */
    public static ArrayList toArrayListFromArray(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(java.util.Arrays.asList(elements));
    }

    /**
     * The argument must be a list from newMutableList (Kotlin's list builder); build freezes it, and
     * an empty list is replaced by the shared empty list, so the caller's instance is not returned then.
     */
    public static List freezeList(List list) {
        list.getClass();
        return kotlin.collections.CollectionsKt.build(list);
    }

    /**
     * Normalizes by size: zero elements give the shared empty list and one element is copied into
     * an immutable singleton. Two or more return the same list instance, still mutable if it was.
     */
    public static final List simplifyList(List list) {
        switch(list.size()) {
            case 0: {
                return CollectionsKt.emptyList();
            }
            case 1: {
                Object element = list.get(0);
                return ListFactory.listOf(element);
            }
            default: {
                return list;
            }
        }
    }

    /**
     * Collects the direct children in index order from 0 to getChildCount()-1 into a new list; a
     * ViewGroup with no children gives an empty list.
     */
    public static final ArrayList getChildViews(ViewGroup viewGroup) {
        viewGroup.getClass();
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, viewGroup.getChildCount());
        ArrayList children = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
        kotlin.collections.IntIterator iterator = (kotlin.collections.IntIterator) range.iterator();
        while(iterator.hasNext()) {
            int index = iterator.nextInt();
            children.add(viewGroup.getChildAt(index));
        }
        return children;
    }

    /**
     * factor is what one source unit converts to in target units. When it is positive, the
     * duration is multiplied by it; when it is zero or less, the reverse conversion is used as a
     * divisor. For example, a factor of 1000 turns 2.5 into 2500, while a factor of 0 with 1000
     * source units per target unit turns 1500 into 1.5.
     */
    public static final double convertDuration(double duration, TimeScale sourceUnit, TimeScale targetUnit) {
        long factor = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit);
        return factor <= 0L ? duration / ((double)sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)) : duration * ((double)factor);
    }

    /**
     * Gives each week task list item a long key. Task cards mix the task id with the card's day,
     * and the two other accepted item types each get one fixed constant. Any other type ends in
     * ErrorHelper.throwIllegalState.
     */
    public static long stableHash(Object item) {
        item.getClass();
        if(item instanceof TaskCardView) {
            TaskCardView card = (TaskCardView)item;
            UUID id = card.tree.task.getId();
            LocalDate date = card.date;
            id.getClass();
            // Folds the 128-bit id into 64 bits by XORing its halves; the day is taken as a count
            // of days from the epoch.
            long idBits = id.getMostSignificantBits() ^ id.getLeastSignificantBits();
            long epochDay = date.toEpochDay();
            // Mixes the task id and the day into one stable key.
            long hash = -3750763034362894444L;
            long[] parts = {idBits, epochDay};
            // Each part is XORed into the hash, which is then multiplied by a fixed odd constant
            // with wrapping overflow, so the same id and day always give the same key.
            for(int i = 0; i < 2; ++i) {
                hash = (hash ^ parts[i]) * 1099511628211L;
            }
            // A result of -1 is replaced by Long.MIN_VALUE, so this branch never returns -1.
            return hash == -1L ? Long.MIN_VALUE : hash;
        }
        if(item instanceof ItemPayload) {
            return -3750763034362894441L;
        }
        if(item instanceof TasksOfTodayTitleData) {
            return -3750763034362894442L;
        }
        ErrorHelper.throwIllegalState("Unsupported week task list item: " + item.getClass().getName());
        return 0L;
    }

    /**
     * Null titles sort after non-null ones in both directions; descending only swaps the arguments
     * given to the collator's comparator. Equal titles fall back to ascending task id, so two
     * tasks with different ids compare as 0 only when both titles are null.
     */
    public static int compareByName(DetailTaskTree first, DetailTaskTree second, TextComparator textComparator, boolean descending) {
        String name = first.task.getTitle();
        String otherName = second.task.getTitle();
        if(name == null && otherName == null) {
            return 0;
        }
        if(name == null) {
            return 1;
        }
        if(otherName == null) {
            return -1;
        }
        int result = descending ? textComparator.comparator.compare(otherName, name) : textComparator.comparator.compare(name, otherName);
        return result != 0 ? result : first.task.getId().compareTo(second.task.getId());
    }

    /**
     * Orders by end date, then by order index, and a null value sorts last in either step.
     * hasNaturalLanguage selects the tree's date for language instead of the task's own. isAllDay
     * true puts earlier dates first, while false compares in reverse, so later dates come first.
     */
    public static int compareByDueDate(DetailTaskTree treeA, DetailTaskTree treeB, boolean isAllDay, boolean hasNaturalLanguage, String language) {
        LocalDate startDate = hasNaturalLanguage ? treeA.getEndDate(language) : treeA.task.getEndDate();
        LocalDate endDate = hasNaturalLanguage ? treeB.getEndDate(language) : treeB.task.getEndDate();
        // Example: when A has a date and B has none, dateOrder is -1 and A sorts first whatever
        // isAllDay is.
        Integer dateOrder = startDate == null && endDate == null ? 0 : (startDate == null ? 1 : (endDate == null ? -1 : (isAllDay ? ((int)startDate.compareTo(endDate)) : endDate.compareTo(startDate))));
        if(dateOrder != null) {
            int order = (int)dateOrder;
            if(order != 0) {
                return order;
            }
        }
        Integer orderA = treeA.task.getOrderIndex();
        Integer orderB = treeB.task.getOrderIndex();
        return orderA == null && orderB == null ? 0 : (orderA == null ? 1 : (orderB == null ? -1 : ((Number)IntComparison.INT_COMPARE.invoke(orderA, orderB)).intValue()));
    }

    /**
     * Returns root task ids in display order. Roots that are not in tasks come first, sorted by
     * the goal's schedule, followed by tasks sorted with the ObjectPool(12) comparator. A missing
     * sort type counts as the default schedule, which yields an empty list. For roots A, B, C and
     * tasks [B], the result is A and C in schedule order, then B.
     */
    public static List mergeSortedTasks(GoalDetail goalDetail, TextComparator collator, String language, List tasks) {
        tasks.getClass();
        GoalSchedule schedule = goalDetail.goal.getTaskSortType();
        if(schedule == null) {
            schedule = DefaultSchedule.INSTANCE;
        }
        if(schedule.equals(DefaultSchedule.INSTANCE)) {
            return CollectionsKt.emptyList();
        }
        // Ids are gathered once, so each root check is a hash lookup instead of a scan of tasks.
        HashSet givenIds = new HashSet();
        Iterator iterator = tasks.iterator();
        while(iterator.hasNext()) {
            givenIds.add(((DetailTaskTree)iterator.next()).task.getId());
        }
        Iterable rootTasks = goalDetail.getRootTasks();
        ArrayList remaining = new ArrayList();
        for(Object rootTask : rootTasks) {
            if(!givenIds.contains(((DetailTaskTree)rootTask).task.getId())) {
                remaining.add(rootTask);
            }
        }
        List merged = CollectionsKt.plus(CollectionsKt.sortedWith(remaining, new TaskComparator2(schedule, language, collator)), CollectionsKt.sortedWith(tasks, new ObjectPool(12)));
        ArrayList ids = new ArrayList(CollectionSizes.sizeOrDefault(merged, 10));
        int size = merged.size();
        for(int i = 0; i < size; ++i) {
            ids.add(((DetailTaskTree)merged.get(i)).task.getId());
        }
        return ids;
    }

    /**
     * Clears the display text but keeps the counts and the confirm flag. NoPreview is returned
     * unchanged, and any other preview type throws.
     */
    public static final TaskActionPreview withBlankName(TaskActionPreview name) {
        if(name.equals(NoPreview.INSTANCE)) {
            return name;
        }
        if(name instanceof DeletionPreview) {
            int count = ((DeletionPreview)name).getCount();
            return new DeletionPreview("", count);
        }
        if(name instanceof ItemsPreview) {
            int todoCount = ((ItemsPreview)name).getCount();
            boolean confirm = ((ItemsPreview)name).getConfirmed();
            return new ItemsPreview("", todoCount, confirm);
        }
        ErrorThrower.throwDefault();
        return null;
    }

    /**
     * Levels 2 through 6 match android.util.Log's VERBOSE through ERROR; 7 and every other value
     * give UNKNOWN.
     */
    public static final String logLevelName(int level) {
        switch(level) {
            case 2: {
                return "VERBOSE";
            }
            case 3: {
                return "DEBUG";
            }
            case 4: {
                return "INFO";
            }
            case 5: {
                return "WARN";
            }
            case 6: {
                return "ERROR";
            }
            default: {
                return "UNKNOWN";
            }
        }
    }

    /**
     * Always throws an ArithmeticException, like throwIndexOverflow but with a count message.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Builds a one-task result whose single record carries a SameTask conflict from a Coalesced
     * source, with backgroundColor on both the record and the conflict.
     */
    public static final TaskActionStepResult newTaskEntry(String taskId, String backgroundColor) {
        List tasks = ListFactory.listOf(new TaskRecord(taskId, backgroundColor, new TaskActionConflict(TaskMoveRelation.SameTask, TaskSource.Coalesced, backgroundColor)));
        return new TaskActionStepResult(tasks, null, 2);
    }

    /**
     * Scans only the holders that come before target, from the front, so the earliest related
     * holder wins; if target is absent, every holder is checked. Returns null when no holder is
     * related.
     */
    public static final MoveTarget findRelatedTasks(Collection holders, TaskHolder target) {
        ArrayList preceding = new ArrayList();
        Iterator iterator = holders.iterator();
        while(iterator.hasNext()) {
            Object next = iterator.next();
            // The comparison is by reference, so an equal but distinct holder does not stop the
            // scan.
            if(((TaskHolder)next) == target) {
                break;
            }
            preceding.add(next);
        }
        Iterator candidates = preceding.iterator();
        while(candidates.hasNext()) {
            TaskHolder holder = (TaskHolder)candidates.next();
            KeyedSource source = holder.source;
            KeyedSource targetSource = target.source;
            TaskMoveRelation relation = null;
            // When both sides are action keys, the checks run in a fixed priority: a shared task
            // id, then the holder's task in the target's ancestry (Ancestor), then the target's
            // task in the holder's ancestry (Descendant), and last any shared target task id.
            if(source instanceof ActionKey && targetSource instanceof ActionKey) {
                TaskActionIdentity identity = ((ActionKey)source).intent.identity;
                TaskActionIdentity targetIdentity = ((ActionKey)targetSource).intent.identity;
                TaskActionCanonicalFacts facts = identity.canonicalFacts;
                TaskActionCanonicalFacts targetFacts = targetIdentity.canonicalFacts;
                if(ObjectEquality.equalsNullSafe(identity.taskId, targetIdentity.taskId)) {
                    relation = TaskMoveRelation.SameTask;
                }
                else if(targetFacts.ancestryTaskIds.contains(identity.taskId)) {
                    relation = TaskMoveRelation.Ancestor;
                }
                else if(facts.ancestryTaskIds.contains(targetIdentity.taskId)) {
                    relation = TaskMoveRelation.Descendant;
                }
                else {
                    Set targetIds = facts.targetTaskIds;
                    Set otherTargetIds = targetFacts.targetTaskIds;
                    if(!targetIds.isEmpty()) {
                        Iterator idIterator = targetIds.iterator();
                        while(idIterator.hasNext()) {
                            if(otherTargetIds.contains(((UUID)idIterator.next()))) {
                                relation = TaskMoveRelation.MoveOverlap;
                                break;
                            }
                        }
                    }
                }
            }
            else {
                // For other source types, the only relation is a shared tag, which also counts as
                // MoveOverlap.
                Set tags = source.getTags();
                Set targetTags = targetSource.getTags();
                if(tags == null || !tags.isEmpty()) {
                    Iterator tagIterator = tags.iterator();
                    while(tagIterator.hasNext()) {
                        if(targetTags.contains(((UUID)tagIterator.next()))) {
                            relation = TaskMoveRelation.MoveOverlap;
                            break;
                        }
                    }
                }
            }
            if(relation != null) {
                return new MoveTarget(holder, relation);
            }
        }
        return null;
    }

    /**
     * An empty list returns the same entry instance. Otherwise the given tasks are placed before
     * the entry's existing tasks in a new result that keeps the entry's outcome.
     */
    public static final TaskActionStepResult withAppendedTasks(TaskActionStepResult entry, ArrayList tasks) {
        if(tasks.isEmpty()) {
            return entry;
        }
        List existing = entry.tasks;
        List combined = CollectionsKt.plus(tasks, existing);
        ActionOutcome outcome = entry.outcome;
        return new TaskActionStepResult(combined, outcome);
    }

    /**
     * A null value throws through ErrorHelper with name followed by " must not be null"; name
     * itself must be non-null for the concat.
     */
    public static void checkNotNull(String name, Object value) {
        if(value == null) {
            ErrorHelper.throwNullPointer(name.concat(" must not be null"));
        }
    }

    /**
     * Builds the privacy, terms and auto-renew links from one base. The default locale's language
     * is read on every call, and only zh adds a /zh path segment, so all other languages share the
     * unprefixed pages.
     */
    public static LegalLinks getLegalLinks() {
        String language = Locale.getDefault().getLanguage();
        language.getClass();
        String localePath = language.equals("zh") ? "/zh" : "";
        StringBuilder privacyBuilder = new StringBuilder("https://www.vendor.example");
        privacyBuilder.append(localePath);
        privacyBuilder.append("/privacy/");
        String privacyUrl = privacyBuilder.toString();
        StringBuilder termsBuilder = new StringBuilder("https://www.vendor.example");
        termsBuilder.append(localePath);
        termsBuilder.append("/agreements/terms-of-service.html");
        String termsUrl = termsBuilder.toString();
        StringBuilder autoRenewBuilder = new StringBuilder("https://www.vendor.example");
        autoRenewBuilder.append(localePath);
        autoRenewBuilder.append("/agreements/auto-renew.html");
        return new LegalLinks(privacyUrl, termsUrl, autoRenewBuilder.toString());
    }

    /** The array's elements as an Iterable, in order (ComponentProvider's sync repositories). */
    public static Iterable fromArray(Object[] elements) {
        // Arrays.asList gives a fixed-size view backed by elements, not a copy.
        return Arrays.asList(elements);
    }
}

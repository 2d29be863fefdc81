/*
 * Reads task-row actions back from a raw argument bundle and checks a built list of them. readRoot
 * turns the shared keys into SharedActionFacts, and readRowAction combines those facts with one
 * row's token, kind and id. readSecondaryRowAction first decides from the secondary keys whether a
 * second action exists at all. validateRowActions rebuilds the check-in cells and compares their
 * tokens, kinds and ids with a given list. Each missing or wrongly typed value goes to
 * Logger2.logError, and the method stops there.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.UUID;

public abstract class RowActionCodec {
    /**
     * Key names for the first row action; the secondary set uses the same three roles under other
     * names, so one bundle can hold two actions.
     */
    public static final RowActionKeys primaryRowAction = new RowActionKeys("primaryRowToken", "primaryActionKind", "primaryActionId");
    public static final RowActionKeys secondaryRowAction = new RowActionKeys("secondaryRowToken", "secondaryActionKind", "secondaryActionId");

    /**
     * Throws IllegalStateException (Logger2.logError) when any of the three values is absent or
     * not a String.
     */
    public static RowAction readRowAction(RawArgumentReaderRef rawArgumentReaderRef, RowActionKeys rowActionKeys, SharedActionFacts sharedActionFacts) {
        // Values are read in the order token, kind, id. A non-String value counts as missing, so a
        // Long stored under a key fails the same way as no entry.
        Object rawArgument = rawArgumentReaderRef.getRawArgument(rowActionKeys.rowToken);
        if (!(rawArgument instanceof String)) {
            rawArgument = null;
        }
        if (rawArgument == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        LoopActionToken valueOf = LoopActionToken.valueOf((String) rawArgument);
        Object rawArgument2 = rawArgumentReaderRef.getRawArgument(rowActionKeys.actionKind);
        if (!(rawArgument2 instanceof String)) {
            rawArgument2 = null;
        }
        if (rawArgument2 == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        ActionKind2 valueOf2 = ActionKind2.valueOf((String) rawArgument2);
        RootInfo rootInfo = sharedActionFacts.binding;
        WeekStartSnapshot weekStartSnapshot = sharedActionFacts.weekStartSnapshot;
        // The week-start snapshot is kept only for completion actions; every other kind gets a
        // copy of the root with null in its place and the other root fields unchanged.
        if (!CommonUtils3.isCompletionAction(valueOf2)) {
            weekStartSnapshot = null;
        }
        RootInfo rootInfo2 = new RootInfo(rootInfo.goalId, rootInfo.rootCreatedAt, rootInfo.routeGeneration, rootInfo.date, rootInfo.mode, weekStartSnapshot);
        ProcessIdentity processIdentity = sharedActionFacts.authority;
        Object rawArgument3 = rawArgumentReaderRef.getRawArgument(rowActionKeys.actionId);
        if (!(rawArgument3 instanceof String)) {
            rawArgument3 = null;
        }
        if (rawArgument3 != null) {
            // Done mode is fixed to None and the destination to the task detail screen for every
            // action read here.
            return new RowAction(valueOf, new TaskDetailsActionToken(rootInfo2, valueOf2, DoneMode.None, ScreenDestination.TaskDetail, processIdentity, (String) rawArgument3));
        }
        Logger2.logError("Required value was null.");
        return null;
    }

    /**
     * Counts how many secondary keys have no value. All missing returns null with no secondary
     * action, and none missing delegates to readRowAction. A mix logs a warning and returns null;
     * for example, with only the token key set, the count is 2 of 3 and the partial path is taken.
     * A key holding a non-String still counts as present and then fails inside readRowAction.
     */
    public static RowAction readSecondaryRowAction(RawArgumentReaderRef rawArgumentReaderRef, SharedActionFacts sharedActionFacts) {
        RowActionKeys keys = secondaryRowAction;
        Iterable keyNames = keys.keys;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(keyNames, 10));
        for (String key : (Iterable<String>) keyNames) {
            arrayList.add(rawArgumentReaderRef.getRawArgument(key));
        }
        // number of keys without a value
        int i = 0;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object value = arrayList.get(index);
                index++;
                // When the count wraps negative, throwCountOverflow is called instead of
                // continuing.
                if (value == null && ++i < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
            }
        }
        if (i == arrayList.size()) {
            return null;
        }
        if (i == 0) {
            return readRowAction(rawArgumentReaderRef, keys, sharedActionFacts);
        }
        Logger2.logWarning("Partial secondary row action");
        return null;
    }

    /**
     * rootCreatedAt, routeGeneration and ownerEpoch must be Long; ownerUserId and processEpoch
     * must be String. Any other type is treated as absent and throws (Logger2.logError).
     */
    public static SharedActionFacts readRoot(RawArgumentReaderRef rawArgumentReaderRef, UUID uuid, LocalDate localDate, WeekStartSnapshot weekStartSnapshot) {
        Object rawArgument = rawArgumentReaderRef.getRawArgument("rootCreatedAt");
        if (!(rawArgument instanceof Long)) {
            rawArgument = null;
        }
        Long l = (Long) rawArgument;
        if (l == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        long longValue = l.longValue();
        Object rawArgument2 = rawArgumentReaderRef.getRawArgument("routeGeneration");
        if (!(rawArgument2 instanceof Long)) {
            rawArgument2 = null;
        }
        Long l2 = (Long) rawArgument2;
        if (l2 == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        RootInfo rootInfo = new RootInfo(uuid, longValue, l2.longValue(), localDate, DateMode.Explicit, null);
        Object rawArgument3 = rawArgumentReaderRef.getRawArgument("ownerUserId");
        if (!(rawArgument3 instanceof String)) {
            rawArgument3 = null;
        }
        String str = (String) rawArgument3;
        if (str == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        Object rawArgument4 = rawArgumentReaderRef.getRawArgument("ownerEpoch");
        if (!(rawArgument4 instanceof Long)) {
            rawArgument4 = null;
        }
        Long l3 = (Long) rawArgument4;
        if (l3 == null) {
            Logger2.logError("Required value was null.");
            return null;
        }
        // ownerUserId and ownerEpoch form the SessionIdentity, which is wrapped with processEpoch
        // into the ProcessIdentity that readRowAction passes to each action.
        SessionIdentity sessionIdentity = new SessionIdentity(str, l3.longValue());
        Object rawArgument5 = rawArgumentReaderRef.getRawArgument("processEpoch");
        String str2 = (String) (rawArgument5 instanceof String ? rawArgument5 : null);
        if (str2 != null) {
            return new SharedActionFacts(rootInfo, new ProcessIdentity(sessionIdentity, str2), weekStartSnapshot);
        }
        Logger2.logError("Required value was null.");
        return null;
    }

    /**
     * Checks three rules: the list's types equal the built cells' tokens in the same order, each
     * token kind matches mapActionType(type), and action ids are distinct. A failure throws
     * IllegalStateException (Logger2.logError).
     */
    public static void validateRowActions(TaskScheduleStatus holder, boolean z, int i, int i2, ArrayList list) {
        // Cells are rebuilt from the same status and arguments, and a cell without an action token
        // stops the check before any comparison.
        ArrayList cells = ParcelUtils2.buildCheckInTaskCells(holder, z, i, i2).actionRows;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(cells, 10));
        int size = cells.size();
        int index = 0;
        while (index < size) {
            Object cell = cells.get(index);
            index++;
            LoopActionToken actionToken = ((LoopDataActionRowState) cell).actionToken;
            if (actionToken == null) {
                Logger2.logError("Required value was null.");
                return;
            }
            arrayList.add(actionToken);
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        int size2 = list.size();
        int index2 = 0;
        while (index2 < size2) {
            Object item = list.get(index2);
            index2++;
            arrayList2.add(((RowAction) item).rowToken);
        }
        // List equality also checks length and order, so the same tokens in another order fail.
        if (!arrayList2.equals(arrayList)) {
            Logger2.logError("Failed requirement.");
            return;
        }
        if (!list.isEmpty()) {
            int size3 = list.size();
            int index3 = 0;
            while (index3 < size3) {
                Object item = list.get(index3);
                index3++;
                RowAction next = (RowAction) item;
                if (next.action.kind != CommonUtils3.mapActionType(next.rowToken)) {
                    Logger2.logError("Failed requirement.");
                    return;
                }
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        int size4 = list.size();
        int index4 = 0;
        while (index4 < size4) {
            Object item = list.get(index4);
            index4++;
            arrayList3.add(((RowAction) item).action.actionId);
        }
        // Action ids go through a set, and the remaining count must equal the list size; two rows
        // sharing one id leave one entry for two rows, so the check fails.
        if (ListUtils2.distinctList(ListUtils2.toSetList(arrayList3)).size() == list.size()) {
            return;
        }
        Logger2.logError("Failed requirement.");
    }
}

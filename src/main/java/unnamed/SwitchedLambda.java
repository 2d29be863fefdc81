/*
 * Implements Function2 by dispatching on a fixed selector to one of eleven behaviours: cases 0 to
 * 9 plus a default. Each case casts the single captured object and both arguments to its own
 * types. The behaviours are forwarding a notification tag, three comparators, a save prompt for
 * task editing, a completion check, a coroutine-context fold for flow emission, two text searches
 * returning (index, length) pairs, a tree-toggle forward and a per-day tally. Apart from what each
 * case does to its captured object, no state is kept between calls.
 */
package unnamed;

import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionTreeNode;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import unnamed.SwitchedLambdaTypes.Goal;
import unnamed.SwitchedLambdaTypes.CreateEditTaskActivity;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import unnamed.SwitchedLambdaTypes.ActivityCreateEditTaskBinding;
import unnamed.SwitchedLambdaTypes.ElementContext;
import unnamed.SwitchedLambdaTypes.GoalDetail;
import unnamed.SwitchedLambdaTypes.SyncEntityOrder;
import unnamed.SwitchedLambdaTypes.TaskEditState;
import unnamed.SwitchedLambdaTypes.TaskPrompter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Several two-argument lambdas in one class; switching_field selects which one runs.
public final class SwitchedLambda implements Function2 {
    /**
     * Values 0 to 9 pick a case, and any other value falls to the default branch, which expects
     * captured to be a LinkedHashMap.
     */
    public final int switching_field;
    /**
     * Each case casts this to its own type, so a captured object that does not match the selector
     * throws ClassCastException on the first invoke.
     */
    public final Object captured;

    public SwitchedLambda(int switching_field, Object captured) {
        this.switching_field = switching_field;
        this.captured = captured;
    }

    /**
     * The owner argument is ignored, and this instance is always the goal comparator of case 1,
     * using the given date for completion checks.
     */
    public SwitchedLambda(GoalListOwner owner, LocalDate date) {
        this.switching_field = 1;
        this.captured = date;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 5, 6 and 7 assign or return this; in cases 6 and 7 it stays null when there is no
        // match.
        Object result = null;
        switch (this.switching_field) {
            case 0: {
                Function2 callback = (Function2) this.captured;
                NotificationEffectRecord record = (NotificationEffectRecord) first;
                Boolean flag = (Boolean) second;
                // The cast throws ClassCastException if the record's platform identity is any
                // other type.
                String tag = ((AndroidNotificationPlatformIdentity) record.getPlatformIdentity()).getSemanticIdentity();
                // Records with a null semantic identity are skipped without calling the callback,
                // but Unit is still returned.
                if (tag != null) {
                    callback.invoke(tag, flag);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Orders goals by the two flags, then by priority and creation time, both descending
                LocalDate date = (LocalDate) this.captured;
                GoalDetail left = (GoalDetail) first;
                GoalDetail right = (GoalDetail) second;
                boolean leftArchived = left.isArchived();
                boolean leftCompleted = left.isCompletedOn(date);
                Goal leftGoal = left.goal;
                int leftPriority = leftGoal.getPriority();
                long leftCreatedAt = leftGoal.getCreatedAt();
                boolean rightArchived = right.isArchived();
                boolean rightCompleted = right.isCompletedOn(date);
                Goal rightGoal = right.goal;
                int rightPriority = rightGoal.getPriority();
                long rightCreatedAt = rightGoal.getCreatedAt();
                // Boolean.compare puts false before true, so unarchived goals come before archived
                // ones and, among those, goals not completed on the date come first. For example,
                // priorities 3 and 5 give compare(5, 3) = 1, so the priority 5 goal sorts first.
                return leftArchived != rightArchived ? Boolean.compare(leftArchived, rightArchived)
                        : leftCompleted != rightCompleted ? Boolean.compare(leftCompleted, rightCompleted)
                        : leftPriority != rightPriority ? Intrinsics.compare(rightPriority, leftPriority)
                        : Intrinsics.compare(rightCreatedAt, leftCreatedAt);
            }
            case 2: {
                CreateEditTaskActivity activity = (CreateEditTaskActivity) this.captured;
                boolean flag = (boolean) first;
                Function0 onDone = (Function0) second;
                TaskEditState state = activity.editState;
                // The prompt only appears while editing an unsaved task. Otherwise onDone runs at
                // once; when prompting, onDone is handed to the prompter instead of being called
                // here.
                if (!activity.isSaved && state != null) {
                    TaskPrompter prompter = activity.prompter;
                    ActivityCreateEditTaskBinding binding = activity.binding;
                    // Reaching the prompt before binding is set throws
                    // UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    prompter.show(binding.anchorView, state.task.name, true, flag, null, null, onDone);
                } else {
                    onDone.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DetailTaskTree tree = (DetailTaskTree) this.captured;
                LocalDate date = (LocalDate) first;
                DayOfWeek dayOfWeek = (DayOfWeek) second;
                return tree.isFullyDone(date, dayOfWeek, new SingletonFactory(7));
            }
            case 4: {
                Comparator comparator = (Comparator) this.captured;
                PendingItems left = (PendingItems) first;
                PendingItems right = (PendingItems) second;
                // Only the parent trees are compared, so the comparator's null and ordering rules apply to
                // them.
                return comparator.compare(left.parent, right.parent);
            }
            case 5: {
                ElementContext collector = (ElementContext) this.captured;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Each element of the emitting context is compared by key with the collector's
                // context, and the running count grows once per element that matches.
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.context.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job job = (Job) element;
                    // Climb past scope coroutines to the job that really emits
                    while (job != null) {
                        // The climb stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. A scope coroutine without a parent handle ends the climb
                        // with result null.
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            result = job;
                            break;
                        }
                        ChildHandle handle = ((ScopeCoroutine) job).getParentHandle$kotlinx_coroutines_core();
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // When both the climbed job and the collector's job are null, the check passes
                    // and nothing is counted for the Job key.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Integer.MIN_VALUE marks a mismatch; later increments leave it far negative,
                    // so it cannot equal any real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 6: {
                char[] chars = (char[]) this.captured;
                CharSequence text = (CharSequence) first;
                int start = (Integer) second;
                // The search is case-sensitive and finds the first of the given chars at or after
                // start. The length is always 1, so with chars ',' and ';' and text "a;b" from 0
                // the result is (1, 1), or null when no char occurs.
                int index = kotlin.text.StringsKt.indexOfAny(text, chars, start, false);
                if (index >= 0) {
                    Integer position = index;
                    Integer length = 1;
                    result = new Pair(position, length);
                }
                return result;
            }
            case 7: {
                // Finds the first candidate string at or after start; yields (index, length)
                List candidates = (List) this.captured;
                CharSequence text = (CharSequence) first;
                int start = (Integer) second;
                Pair match;
                search: {
                    // With exactly one candidate, a single substring search replaces the
                    // position-by-position scan below.
                    if (candidates.size() == 1) {
                        String candidate = (String) CollectionsKt.single(candidates);
                        int index = kotlin.text.StringsKt.indexOf(text, candidate, start, false);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair(position, candidate);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range ends at text.length()
                        // inclusive, so the scan also tries the position just past the end, where
                        // only an empty candidate can match; for text "ab" and start -2 the
                        // positions tried are 0, 1 and 2.
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(start = start < 0 ? 0 : start, text.length());
                        // String text is matched with String.regionMatches and other CharSequences
                        // with regionMatchesImpl; the two branches otherwise scan identically.
                        boolean isString = text instanceof String;
                        int step = range.getStep();
                        int last = range.getLast();
                        if (isString) {
                            // An IntRange always has step 1, so the scan runs only while start is
                            // not past text.length(); a larger start yields null at once.
                            if (step > 0 && start <= last || step < 0 && last <= start) {
                                while (true) {
                                    Iterator iterator = candidates.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!candidate.regionMatches(0, (String) text, start, candidate.length()));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer position = start;
                                        match = new Pair(position, matched);
                                        break search;
                                    }
                                    // After the last position has been tried without a match, the
                                    // loop exits and the result is null.
                                    if (start == last) {
                                        break;
                                    }
                                    start += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && start <= last || step < 0 && last <= start) {
                            while (true) {
                                Iterator iterator = candidates.iterator();
                                Object found;
                                String candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    candidate = (String) found;
                                } while (!kotlin.text.StringsKt.regionMatchesImpl(candidate, 0, text, start, candidate.length(), false));
                                String matched = (String) found;
                                if (matched != null) {
                                    Integer position = start;
                                    match = new Pair(position, matched);
                                    break search;
                                }
                                if (start == last) {
                                    break;
                                }
                                start += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                if (match != null) {
                    Object position = match.getFirst();
                    // The matched string is replaced by its length, so cases 6 and 7 both return a
                    // (index, length) pair.
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(position, length);
                }
                return result;
            }
            case 8: {
                Function0 onCompare = (Function0) this.captured;
                SyncEntityResource left = (SyncEntityResource) first;
                SyncEntityResource right = (SyncEntityResource) second;
                // The callback runs once on every comparison, before any rank is looked up.
                onCompare.invoke();
                Map order = SyncEntityOrder.PRIORITIES;
                Integer leftRank = (Integer) order.get(left.type);
                // Types missing from PRIORITIES get Integer.MAX_VALUE, so they sort after every
                // ranked type and compare equal to each other. Lower ranks sort first.
                int leftValue = leftRank != null ? leftRank.intValue() : Integer.MAX_VALUE;
                Integer rightRank = (Integer) order.get(right.type);
                return Intrinsics.compare(leftValue, rightRank != null ? rightRank.intValue() : Integer.MAX_VALUE);
            }
            case 9: {
                TimerDistributionByGoalCard card = (TimerDistributionByGoalCard) this.captured;
                TimerDistributionTreeNode event = (TimerDistributionTreeNode) first;
                boolean checked = ((Boolean) second).booleanValue();
                // Each toggle is passed to the card as a SetNodeExpanded that carries the node id
                // and the new checked state.
                card.reduce(new SetNodeExpanded(event.id, checked));
                return Unit.INSTANCE;
            }
            default: {
                // Counts one entry per day of the year for the given status
                LinkedHashMap counts = (LinkedHashMap) this.captured;
                LocalDate date = (LocalDate) first;
                // MapsKt.getValue throws NoSuchElementException when the status has no array. The
                // slot index is dayOfYear minus 1, so January 1 is slot 0 and December 31 of a
                // leap year is slot 365, which needs an array of at least 366 entries.
                TaskStatus status = (TaskStatus) second;
                ((int[]) MapsKt.getValue(counts, status))[date.getDayOfYear() - 1]++;
                return Unit.INSTANCE;
            }
        }
    }
}

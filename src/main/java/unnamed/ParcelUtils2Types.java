package unnamed;

import com.airbnb.lottie.parser.GradientColorParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The role types ParcelUtils2 reads under names that other files use for other roles: the keyframe
 * builders' TaggedFactory and CacheFactory, and buildCheckInTaskCells' CornerTypeResolver (which
 * LoopDataActionClickListener imports too). Each is imported by a single-type import.
 */
public final class ParcelUtils2Types {

    private ParcelUtils2Types() {
    }

    /** The point value parser: buildAreaSeries reads its keyframes with eightKind. */
    public static final class TaggedFactory {
        public static final Closeable3 eightKind = PointFParser.INSTANCE::parse;

        private TaggedFactory() {
        }
    }

    /** Reads one gradient of initialize colour stops (buildMergedSeries' value parser). */
    public static final class CacheFactory implements Closeable3 {
        public int initialize;

        @Override
        public Object scale(JsonReader reader, float factor) throws IOException {
            return new GradientColorParser(this.initialize).parse(reader, factor);
        }
    }

    /**
     * The loop-day action sheet plan: the rows a day of a loop task offers for its state and
     * check-ins (ParcelUtils2.buildCheckInTaskCells, LoopDataActionClickListener.buildPlan).
     * A skipped day offers UndoSkip. A scheduled day offers a check-in: Done for a plain loop
     * (DoneAtDate), CheckIn for a custom frequency of one time a day and CheckInOnce for more
     * times (CheckIn adds one), the same split the task cards make for their progress ring. A done
     * day offers the undo alone; a scheduled custom-frequency day that has check-ins offers it
     * below the check-in. The undo (ClearAtDate removes the day's logs) reads UndoAllCheckIns for
     * more than one custom-frequency check-in, otherwise UndoCheckIn, and takes the danger tone,
     * as the app's other destructive choices do. Two rows are grouped, TOP over BOTTOM, with the
     * divider between them; one row stands SINGLE.
     */
    public static final class CornerTypeResolver {

        private CornerTypeResolver() {
        }

        public static ActionSheetPlan resolve(TaskState state, boolean isCustomFrequency, int frequencyTimes, int checkInCount) {
            LoopActionToken undo = isCustomFrequency && checkInCount > 1 ? LoopActionToken.UndoAllCheckIns : LoopActionToken.UndoCheckIn;
            LoopActionToken first;
            LoopActionToken second = null;
            if (state == TaskState.Skipped) {
                first = LoopActionToken.UndoSkip;
            } else if (state == TaskState.Done) {
                first = undo;
            } else if (!isCustomFrequency) {
                first = LoopActionToken.Done;
            } else {
                first = frequencyTimes > 1 ? LoopActionToken.CheckInOnce : LoopActionToken.CheckIn;
                if (checkInCount > 0) {
                    second = undo;
                }
            }
            ArrayList rows = new ArrayList(2);
            rows.add(new LoopDataActionRowPlan(first, toneOf(first), second == null ? ActionShape.SINGLE : ActionShape.TOP));
            if (second != null) {
                rows.add(new LoopDataActionRowPlan(second, toneOf(second), ActionShape.BOTTOM));
            }
            return new ActionSheetPlan(rows, second != null);
        }

        /** The same plan, under the name LoopDataActionClickListener calls. */
        public static ActionSheetPlan buildPlan(TaskState state, boolean isCustomFrequency, int frequencyTimes, int checkInCount) {
            return resolve(state, isCustomFrequency, frequencyTimes, checkInCount);
        }

        private static ActionTone toneOf(LoopActionToken token) {
            return token == LoopActionToken.UndoAllCheckIns || token == LoopActionToken.UndoCheckIn ? ActionTone.DANGER : ActionTone.PRIMARY;
        }
    }
}

package unnamed;

import android.view.View;
import androidx.fragment.app.Fragment;
import java.util.UUID;
import kotlin.Lazy;

/**
 * The plain types that ClickHandler3's goal sort sheet (any kind but 0) reads. Nothing in the program builds
 * that kind; the program's sort sheet is TaskSortOrderDialog. Each type holds only what ClickHandler3 uses.
 */
public final class ClickHandler3Types {

    private ClickHandler3Types() {
    }

    /** The goal details screen that hosts the sort sheet. */
    public abstract static class GoalDetailsFragment extends Fragment {
        public Lazy viewModelLazy;

        public abstract void dismissSheet();
    }

    /** The sort sheet's option buttons, one a sort order. */
    public static final class WidgetActionHandler {
        public View optionOneButton;
        public View optionTwoButton;
        public View optionThreeButton;
        public View optionFourButton;
        public View optionFiveButton;
        public View optionSixButton;
        public View optionSevenButton;
        public View optionEightButton;
        public View optionNineButton;
    }

    /** The goal operation that sets a goal's task sort order. */
    public static final class GoalScheduleUpdate implements GoalIdentifier {
        public final UUID goalId;
        public final GoalSchedule schedule;

        public GoalScheduleUpdate(UUID goalId, GoalSchedule schedule) {
            this.goalId = goalId;
            this.schedule = schedule;
        }
    }

    // The nine options are the sort orders in their names' alphabetical order (the order of the older
    // sheet's task sort types): creation time, end time, free order, start time, title.

    public static final class ScheduleOptionOne {
        public static final GoalSchedule INSTANCE = CreationTimeAscending.INSTANCE;
    }

    public static final class ScheduleOptionTwo {
        public static final GoalSchedule INSTANCE = CreationTimeDescending.INSTANCE;
    }

    public static final class ScheduleOptionThree {
        public static final GoalSchedule INSTANCE = LocaleOrder.INSTANCE;
    }

    public static final class ScheduleOptionFour {
        public static final GoalSchedule INSTANCE = LocaleOrderReversed.INSTANCE;
    }

    public static final class ScheduleOptionFive {
        public static final GoalSchedule INSTANCE = DefaultSchedule.INSTANCE;
    }

    public static final class ScheduleOptionSix {
        public static final GoalSchedule INSTANCE = StartTimeAscending.INSTANCE;
    }

    public static final class ScheduleOptionSeven {
        public static final GoalSchedule INSTANCE = StartTimeDescending.INSTANCE;
    }

    public static final class ScheduleOptionEight {
        public static final GoalSchedule INSTANCE = TextComparatorOrder.INSTANCE;
    }

    public static final class ScheduleOptionNine {
        public static final GoalSchedule INSTANCE = TextComparatorOrderReversed.INSTANCE;
    }
}

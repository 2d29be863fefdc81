package unnamed;

/**
 * Nested plain types of TaskQuantityDataDialogFragment's roles under shared names; each is imported
 * by the fragment one by one.
 */
public final class TaskQuantityDataDialogFragmentTypes {
    private TaskQuantityDataDialogFragmentTypes() {
    }

    /** The chart's target-line label: the quantity without trailing zeros, with its unit when there is one. */
    public static final class ResourceTextFormatter {
        private ResourceTextFormatter() {
        }

        public static String formatNumber(double value, String unit) {
            return TextFormats.formatQuantity(value, unit);
        }
    }

    /** The recent-log list's row backgrounds and the view-all button's, by row count (as the timer data dialog's list). */
    public static final class CoroutineLauncher {
        private CoroutineLauncher() {
        }

        public static RecentListShapes shapesFor(int count) {
            return RelaxUtils.createLayoutSteps(count);
        }
    }
}

package unnamed;

/**
 * How the loop editor labels an option: by its own loop type, or, for Everyday under a weekly or
 * monthly reset cycle, as the whole week or the whole month (TaskLoopInfoDialogFragment reads
 * ordinals 1 and 2).
 */
public enum LoopOptionDisplayMode {
    Normal,
    WholeWeek,
    WholeMonth
}

package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clock the task editor's factory hands its domain adapter (UiActionFunction 14): the editor
 * stamps a new task's creation time with it (TaskEditor.beginSave), in epoch milliseconds.
 */
public final class ClockSource2 implements Function0 {
    public static final ClockSource2 INSTANCE = new ClockSource2();

    private ClockSource2() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

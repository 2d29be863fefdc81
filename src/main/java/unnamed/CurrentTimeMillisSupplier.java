package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clock the task editor's factory hands its domain adapter (UiActionFunction 14): the editor
 * stamps a new task's creation time with it (TaskEditor.beginSave), in epoch milliseconds.
 */
public final class CurrentTimeMillisSupplier implements Function0 {
    public static final CurrentTimeMillisSupplier INSTANCE = new CurrentTimeMillisSupplier();

    private CurrentTimeMillisSupplier() {
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The screen that hosts a task's quick actions (UiEventCoroutine 27 opens the task's quantity log
 * for today from the holder's owning fragment).
 */
public final class CreateTaskHost {
    public final Holder holder;

    public CreateTaskHost(Holder holder) {
        this.holder = holder;
    }

    /** The fragment the host belongs to. */
    public static final class Holder {
        public final Fragment owner;

        public Holder(Fragment owner) {
            this.owner = owner;
        }
    }
}

package unnamed;

/** An effect the account view model's session store queues with a transition (AccountDialogClickListener). */
public interface SessionEffect {
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The plain types DispatchAction reads, imported there one by one (the top-level EventDispatcher
 * is the completed-goals screen's event side). Nothing in the program builds a DispatchAction of
 * this form; each type holds only what it uses.
 */
public final class DispatchActionTypes {
    private DispatchActionTypes() {
    }

    /** The item list's dispatcher: its handlers take the commands. */
    public static final class EventDispatcher {
        public final ItemHandlers handlers;

        public EventDispatcher(ItemHandlers handlers) {
            this.handlers = handlers;
        }
    }

    /** The callback the commands are handed to. */
    public static final class ItemHandlers {
        public final Function1 callback;

        public ItemHandlers(Function1 callback) {
            this.callback = callback;
        }
    }

    /** An item's primary event (kind 0) and its payload. */
    public static final class PrimaryItemEvent implements ItemEvent {
        public final Object payload;

        public PrimaryItemEvent(Object payload) {
            this.payload = payload;
        }
    }

    /** An item's secondary event (any other kind) and its payload. */
    public static final class SecondaryItemEvent implements ItemEvent {
        public final Object payload;

        public SecondaryItemEvent(Object payload) {
            this.payload = payload;
        }
    }

    /** The command a primary event becomes. */
    public static final class PrimaryItemCommand {
        public final Object payload;

        public PrimaryItemCommand(Object payload) {
            this.payload = payload;
        }
    }

    /** The command a secondary event becomes. */
    public static final class SecondaryItemCommand {
        public final Object payload;

        public SecondaryItemCommand(Object payload) {
            this.payload = payload;
        }
    }
}

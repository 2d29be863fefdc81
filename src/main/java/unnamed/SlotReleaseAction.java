/*
 * Callback that tears down a slot binding when a release attempt reports back, acting only while
 * the slot and generation it captured are still current. It clears the session's active slot,
 * blanks the slot's entry and holder in the shared registry, then either advances the queue's
 * generation or reports the settle target and may call onFailure. The second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class SlotReleaseAction implements Function2 {

    public final ViewTransitionManager session;
    public final long expectedId;
    public final EmojiRepository slot;
    public final ResultMapper onSuccess;
    public final CardSwipeSettlePlan state;
    public final Function0 onFailure;
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final boolean released = (boolean) p1;

        final ViewTransitionManager session = this.session;
        final RebootDueCountdown queue = (RebootDueCountdown) session.queue;
        final long expectedId = this.expectedId;
        final EmojiRepository slot = (EmojiRepository) session.animators;
        final EmojiRepository boundSlot = this.slot;

        // Only act if this callback still belongs to the active slot and generation
        final boolean slotInSync = slot == boundSlot && expectedId == queue.expectedCount;

        // For example, a callback built with expectedId 7 acts only while queue.expectedCount is 7
        // and session.animators is this very slot object; otherwise it returns Unit with no
        // effect.
        if (slotInSync) {
            session.animators = (EmojiRepository) null;

            final SlotRegistry registry = (SlotRegistry) boundSlot.registry;
            final SlotEntry slotEntry = (SlotEntry) boundSlot.entry;
            if (slotEntry != null) {
                final ArrayList entries = registry.entries;
                final int entryIndex = entries.indexOf(slotEntry);
                if (entryIndex >= 0) {
                    // Setting null instead of removing keeps the positions of other entries
                    // unchanged; indexOf matches by equals, so only the first match is blanked.
                    entries.set(entryIndex, null);
                }
            }

            final SlotHolder currentHolder = (SlotHolder) boundSlot.holder;
            if (currentHolder != null) {
                final ArrayList holders = registry.holders;
                final int holderIndex = holders.indexOf(currentHolder);
                if (holderIndex >= 0) {
                    holders.set(holderIndex, null);
                }
            }

            boundSlot.entry = null;
            boundSlot.holder = null;

            if (released) {
                // Raising the count, say from 7 to 8, makes every callback still holding 7 fail
                // the sync check.
                queue.expectedCount = queue.expectedCount + 1L;
            } else {
                final Float newFraction = this.state.target;
                final ResultMapper onSuccess = this.onSuccess;
                // onSuccess receives the plan's target before completeIfMatches runs, and
                // onFailure is called only when that call returns true.
                onSuccess.invoke(newFraction);
                final boolean fired = queue.completeIfMatches(expectedId);
                if (fired) {
                    final Function0 onFailure = this.onFailure;
                    onFailure.invoke();
                }
            }
        }
        return UnitValue.VALUE;
    }

    // Constructors

    public SlotReleaseAction(
            final ViewTransitionManager session,
            final long expectedId,
            final EmojiRepository slot,
            final ResultMapper onSuccess,
            final CardSwipeSettlePlan state,
            final Function0 onFailure) {
        super();
        this.session = session;
        this.expectedId = expectedId;
        this.slot = slot;
        this.onSuccess = onSuccess;
        this.state = state;
        this.onFailure = onFailure;
    }
}

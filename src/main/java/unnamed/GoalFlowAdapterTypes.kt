package unnamed

import android.content.Context

/*
 * GoalFlowAdapter kind 0 (no caller builds it): a goal detail's task card action, made into a card
 * command and submitted with the card's callbacks.
 */

/** The task card acted on. */
interface GoalCard

/** What was done on the card. */
interface CardType

/** Which days the action covers. */
interface UpdateScope

/** The screen a card command comes from. */
enum class CardScreen {
    GoalDetail,
}

/** The callbacks of a submitted card command. */
class CardCallbacks(
    @JvmField val onClick: Any?,
    @JvmField val onFailure: Any?,
    @JvmField val onToggle: Any?,
    @JvmField val onEdit: Any?,
    @JvmField val onDelete: Any?,
)

/** Makes card commands and runs them. */
interface CardActionHandler {
    fun createCommand(card: GoalCard, type: CardType, scope: UpdateScope, screen: CardScreen): CardCommand?

    fun submitCommand(command: CardCommand, callbacks: CardCallbacks)

    companion object {
        /** The command for [card], or null when the action makes none. */
        @JvmStatic
        fun createCommand(handler: CardActionHandler, card: GoalCard, type: CardType, scope: UpdateScope,
                          screen: CardScreen): CardCommand? = handler.createCommand(card, type, scope, screen)
    }
}

/** The goal detail screen: its context, timer views, selected tasks and card action handler. */
class GoalDetailHost(
    @JvmField val context: Context,
    @JvmField val binding: TimerViewBinding,
    @JvmField val cardHandler: CardActionHandler,
) {
    @JvmField val selection: MutableSet<LongBitSetChain> = LinkedHashSet()
}

/** The goal detail's card callbacks, over their [host]. */
class GoalDetailCallbacks(@JvmField val host: GoalDetailHost)

/** A card callback routed through the goal detail [host]; [kind] picks the callback. */
class HostAction(@JvmField val host: GoalDetailHost, @JvmField val kind: Int)

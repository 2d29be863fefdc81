package unnamed

import java.util.UUID

/** The card left expanded and the card to collapse after a card touch or expansion change. */
data class MoveCtx(val movedExpansionId: UUID?, val collapsedId: UUID?)

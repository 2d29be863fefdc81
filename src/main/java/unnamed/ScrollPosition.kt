package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

/** A list's first visible position and its offset below the padding, as a diff update saves them. */
class ScrollPosition(
    @JvmField val layoutManager: LinearLayoutManager,
    @JvmField val position: Int,
    @JvmField val offset: Int,
)

package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

// Yields the view itself, then everything below it when it is a group.
suspend fun SequenceScope<View>.walkViewTree(v: View) {
    yield(v)
    // Only a group has children to descend into; any other view ends the walk after yielding
    // itself.
    if (v is ViewGroup) yieldAll(v.descendants)
}

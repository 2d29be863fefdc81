package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives [recyclerView] its [itemAnimator] back after the next layout change, then removes itself. */
class ItemAnimatorRestorer(
    private val recyclerView: RecyclerView,
    private val itemAnimator: RecyclerView.ItemAnimator,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        recyclerView.removeOnLayoutChangeListener(this)
        recyclerView.itemAnimator = itemAnimator
    }
}

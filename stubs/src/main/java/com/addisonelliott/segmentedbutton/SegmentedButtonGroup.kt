// Stand-in for SegmentedButton's group (com.addisonelliott.segmentedbutton.SegmentedButtonGroup), which no registry here serves.
// A single-choice row: a tap on a SegmentedButton child chooses it, setPosition chooses from code, and the listener hears each change.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnPositionChangedListener {
        fun onPositionChanged(position: Int)
    }

    /** The SegmentedButton children, in layout order. */
    val buttons = ArrayList<SegmentedButton>()

    /** The chosen button's index in [buttons], or -1 before any is chosen. */
    var position: Int = -1
        private set

    private var onPositionChangedListener: OnPositionChangedListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnPositionChangedListener(listener: OnPositionChangedListener?) {
        onPositionChangedListener = listener
    }

    /** Chooses the button at [position]; there is no animation here, so [animate] changes nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun setPosition(position: Int, animate: Boolean) {
        if (position < 0 || position >= buttons.size || position == this.position) return
        this.position = position
        buttons.forEachIndexed { index, button -> button.isSelected = index == position }
        onPositionChangedListener?.onPositionChanged(position)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        buttons.forEach { it.isEnabled = enabled }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child !is SegmentedButton) return
        buttons.add(child)
        child.isEnabled = isEnabled
        child.setOnClickListener { if (isEnabled) setPosition(buttons.indexOf(child), true) }
        if (position == -1) setPosition(0, false)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        buttons.remove(child)
    }
}

// Stand-in for SegmentedButton's button (com.addisonelliott.segmentedbutton.SegmentedButton), which no registry here serves.
// A plain text view: SegmentedButtonGroup marks the chosen one selected, and the selected one gets a tinted background.
package com.addisonelliott.segmentedbutton

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.CENTER
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(SELECTED_COLOR))
            addState(intArrayOf(), ColorDrawable(0))
        }
    }

    private companion object {
        /** A light grey-blue that tells the chosen segment apart and keeps dark or light text readable. */
        const val SELECTED_COLOR = 0x553F7FBF
    }
}

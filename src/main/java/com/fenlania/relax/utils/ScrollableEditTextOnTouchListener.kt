/*
 * Lets an EditText inside a scrolling parent scroll its own text. While the text can still scroll,
 * a touch stops the parent from intercepting, and the release gives control back. Returning false
 * leaves the event to the EditText.
 */
package com.fenlania.relax.utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ScrollableEditTextOnTouchListener(private val editText: EditText) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v?.id == editText.id) {
            if (canVerticalScroll(editText)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event?.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return false
    }

    private fun canVerticalScroll(editText: EditText): Boolean {
        val scrollY = editText.scrollY
        // Text layout height minus the visible content height; 0 means all the text fits.
        val range = editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return if (range == 0) false else scrollY > 0 || scrollY < range - 1
    }
}

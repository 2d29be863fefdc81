/*
 * A bottom sheet fragment that builds its dialog from an inline subclass. The subclass opens the
 * sheet fully expanded, can turn off dragging and can cap its height. It hides the soft keyboard
 * when a press lands outside the focused EditText. While the dialog is attached to a window, it
 * pads the window's root view by the top insets and passes the bottom insets to
 * onBottomPaddingChanged for subclasses. setStyle runs in onCreate, before onCreateDialog, so
 * theme already holds the sheet style when the dialog is created.
 */
package com.fenlania.relax.component.bottom_sheet_dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlania.relax.R
import com.fenlania.relax.utils.DimenUtils

import kotlin.math.max

open class BaseBottomSheetDialog(
    private val draggable: Boolean = true,
    private val fullHeight: Boolean = false,
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onStart() {
                super.onStart()
                // These are set again on each onStart, so a dialog that restarts opens expanded
                // again; skipCollapsed means a dismiss drag goes straight from expanded to hidden.
                behavior.isDraggable = draggable
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The show listener fires after show finishes and forces expanded once more; it
                // replaces any show listener set before onStart.
                setOnShowListener {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                if (fullHeight) {
                    // With fullHeight set, the peek height is automatic and the sheet is capped at
                    // the value DimenUtils.dp2px gives for 680.
                    behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    behavior.maxHeight = DimenUtils.dp2px(680).toInt()
                }
            }

            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                // Only the first event of a gesture is checked, so a drag that starts inside the
                // EditText never hides the keyboard.
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    val view = currentFocus
                    // A null currentFocus, or a focused view that is not an EditText, gives false,
                    // so the keyboard stays.
                    if (isShouldHideKeyboard(view, ev)) {
                        hideKeyboard(view?.windowToken)
                        view?.clearFocus()
                    }
                }
                return super.dispatchTouchEvent(ev)
            }

            /**
             * The bounds test is strict, so a touch on an edge counts as outside. With left 40 and
             * width 200, right is 240; x = 240 fails x < right and the keyboard hides.
             */
            private fun isShouldHideKeyboard(focusingView: View?, event: MotionEvent): Boolean {
                if (focusingView is EditText) {
                    val location = intArrayOf(0, 0)
                    focusingView.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom: Int = top + focusingView.height
                    val right: Int = left + focusingView.width
                    val x = event.x
                    val y = event.y

                    // 点击EditText的事件，忽略它。
                    return !(x > left && x < right
                            && y > top && y < bottom)
                }
                return false
            }

            // 获取InputMethodManager，隐藏软键盘
            private fun hideKeyboard(token: IBinder?) {
                // A view with no window token gives null here, so the keyboard is left alone.
                if (token != null) {
                    val im: InputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Set on attach and cleared in onDetachedFromWindow, so the listener does not
                // outlive the window.
                window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Sums the system bar and IME insets on each side. With a 60 px bottom bar
                        // and an 800 px keyboard, the hook gets 860; only the top padding of the
                        // root view changes.
                        val systemBarInsets = insets.getInsets(WindowInsets.Type.systemBars())
                        val imeBarInsets = insets.getInsets(WindowInsets.Type.ime())
                        window?.decorView?.rootView?.apply {
                            setPadding(
                                paddingLeft,
                                systemBarInsets.top + imeBarInsets.top,
                                paddingRight,
                                paddingBottom
                            )
                        }
                        onBottomPaddingChanged(systemBarInsets.bottom + imeBarInsets.bottom)
                        // Returning CONSUMED stops the insets from reaching child views; bottom
                        // space is left to the hook.
                        WindowInsets.CONSUMED
                    } else {
                        window?.decorView?.rootView?.apply {
                            setPadding(
                                paddingLeft,
                                max(insets.systemWindowInsetTop, insets.stableInsetTop),
                                paddingRight,
                                paddingBottom
                            )
                        }
                        onBottomPaddingChanged(
                            max(
                                insets.systemWindowInsetBottom,
                                insets.stableInsetBottom
                            )
                        )
                        insets.consumeStableInsets().consumeSystemWindowInsets()
                    }
                }
            }

            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                window?.decorView?.setOnApplyWindowInsetsListener(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Relax_BottomSheetDialog)
    }

    /**
     * No-op by default; it runs on every insets pass, so it may receive the same value many times.
     */
    open fun onBottomPaddingChanged(padding: Int) {

    }
}

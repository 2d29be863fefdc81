/*
 * A ConstraintLayout that places preset swatches and one trailing custom swatch in a wrapping
 * Flow, and tracks at most one selected swatch. Taps, setSelectedColor and the fragment result
 * "CustomColorPickerDialog:color" all select through selectColorItem. That method clears the old
 * selection, marks the new one and reports its colour to the listener. The init block must add and
 * constrain the flow before setColors, because setColors writes flow.referencedIds. The custom
 * picker opens, and its result is heard, only when the context chain reaches a FragmentActivity.
 */
package com.fenlania.relax.component.color_picker_panel

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.fenlania.relax.utils.DimenUtils

class ColorPickerPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val flow: Flow

    /**
     * Presets in palette order, then the custom swatch last; selection searches this list in that
     * order.
     */
    private val colorItems = ArrayList<BaseColorItem>()
    private var selectedItem: BaseColorItem? = null

    /**
     * Called only from selectColorItem, so clearing the selection never notifies it.
     */
    private var onColorSelectedListener: ((Int) -> Unit)? = null

    private fun selectColorItem(colorItem: BaseColorItem) {
        // Clears the old selection first, so picking the item that is already selected leaves it
        // selected and still calls the listener.
        selectedItem?.setColorSelected(false)
        colorItem.setColorSelected(true)
        selectedItem = colorItem
        onColorSelectedListener?.invoke(colorItem.getColor())
    }

    fun setOnColorSelectedListener(listener: ((color: Int) -> Unit)) {
        this.onColorSelectedListener = listener
    }

    fun setCustomColorItemLocked(locked: Boolean) {
        // Does nothing if the list holds no custom swatch.
        colorItems.find { it is CustomColorItem }
            ?.let { it as CustomColorItem }
            ?.setLocked(locked)
    }

    fun setSelectedColor(color: Int?) {
        // Clears the selection without calling the listener.
        if (color == null) {
            selectedItem?.setColorSelected(false)
            selectedItem = null
        } else {
            // An exact match wins first; otherwise the custom swatch takes the colour. For
            // example, "#F07463" selects the first preset, while a colour not in the palette
            // recolours and selects the custom swatch.
            val colorItem = colorItems.find {
                it.getColor() == color
            } ?: colorItems.find {
                it is CustomColorItem
            }
            if (colorItem != null) {
                if (colorItem is CustomColorItem) {
                    // The colour is set before selecting, so the listener gets the new colour.
                    colorItem.setColor(color)
                }
                selectColorItem(colorItem)
            } else {
                // Reached only when no swatch matches and no custom swatch exists.
                selectedItem?.setColorSelected(false)
                selectedItem = null
            }
        }
    }

    fun getSelectedColor(): Int? {
        return selectedItem?.getColor()
    }

    private fun setColors(colors: List<Int>) {
        colorItems.forEach {
            removeView(it)
        }
        colorItems.clear()
        // One slot per preset plus one for the custom swatch: 17 presets give 18 ids, and the
        // custom swatch sits at index 17.
        val refIds = IntArray(colors.size + 1)
        colors.forEachIndexed { index, color ->
            val colorItem = ColorItem(context)
            colorItem.setColor(color)
            colorItem.id = View.generateViewId()
            colorItem.setOnClickListener {
                selectColorItem(colorItem)
            }
            addView(colorItem)
            colorItems.add(colorItem)
            refIds[index] = colorItem.id
        }
        val customColorItem = CustomColorItem(context)
        customColorItem.setColor(Color.parseColor("#6C8CFF"))
        customColorItem.id = View.generateViewId()
        customColorItem.setOnClickListener {
            // A locked custom swatch ignores taps.
            if (customColorItem.isLocked()) {
                return@setOnClickListener
            }
            val fragmentManager = findFragmentManager(context) ?: return@setOnClickListener
            // Opens the picker with the current custom colour; the chosen colour comes back
            // through the fragment result listener set in init.
            CustomColorPickerDialog.open(fragmentManager, customColorItem.getColor())
        }
        addView(customColorItem)
        colorItems.add(customColorItem)
        refIds[colors.size] = customColorItem.id
        flow.referencedIds = refIds
    }

    private fun findFragmentManager(context: Context): FragmentManager? {
        var findContext = context
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until it
        // reaches a FragmentActivity; a context that is not a wrapper returns null.
        while (findContext is ContextWrapper) {
            if (findContext is FragmentActivity) {
                return findContext.supportFragmentManager
            }
            findContext = findContext.baseContext
        }
        return null
    }

    /**
     * The same walk as findFragmentManager, returning the activity itself to serve as the
     * lifecycle owner.
     */
    private fun findLifecycleOwner(context: Context): FragmentActivity? {
        var findContext = context
        while (findContext is ContextWrapper) {
            if (findContext is FragmentActivity) {
                return findContext
            }
            findContext = findContext.baseContext
        }
        return null
    }

    companion object {
        private val COLORS = listOf(
            Color.parseColor("#F07463"),
            Color.parseColor("#FF9A57"),
            Color.parseColor("#FEC55B"),
            Color.parseColor("#FBE254"),
            Color.parseColor("#DDE860"),
            Color.parseColor("#A4E060"),
            Color.parseColor("#F78FD4"),
            Color.parseColor("#FF92AE"),
            Color.parseColor("#CBCDB2"),
            Color.parseColor("#7FDEB5"),
            Color.parseColor("#6CDADD"),
            Color.parseColor("#76CFEB"),
            Color.parseColor("#72B6FF"),
            Color.parseColor("#5586EC"),
            Color.parseColor("#6366EC"),
            Color.parseColor("#B35DE9"),
            Color.parseColor("#F379D3"),
        )

        fun getRandomColor(): Int {
            // Picks only from the presets, never the custom swatch's colour.
            return COLORS.random()
        }
    }

    init {
        flow =
            Flow(context).apply {
                id = View.generateViewId()
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // With at most six per row, the 18 swatches wrap into three rows of six; the
                // horizontal gap is the integer 6 from 30 / 5, passed as it is.
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_SPREAD_INSIDE)
                setHorizontalGap(30 / 5)
                setVerticalGap(DimenUtils.dp2px(6).toInt())
                setMaxElementsWrap(6)
            }
        addView(flow)

        val constraintSet = ConstraintSet()
        // Cloned after addView, so the set includes the flow, which is pinned to the parent's
        // start, top and end.
        constraintSet.clone(this)
        constraintSet.connect(flow.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(flow.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(flow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.applyTo(this)


        setColors(COLORS)

        val fragmentManager = findFragmentManager(context)
        val lifecycleOwner = findLifecycleOwner(context)
        if (fragmentManager != null && lifecycleOwner != null) {
            // FragmentManager keeps one listener per key, so a later panel in the same activity
            // that registers this key replaces this one; a result with no "color" entry reads as
            // 0.
            fragmentManager.setFragmentResultListener(
                "CustomColorPickerDialog:color",
                lifecycleOwner
            ) { _, result ->
                setSelectedColor(result.getInt("color"))
            }
        }
    }
}

/*
 * A color swatch view inflates its own layout and shows a color by tinting the background of
 * colorCircle. setLocked switches between a locked and an unlocked content group, and getColor and
 * isLocked report the last values set.
 */
package com.fenlania.relax.component.color_picker_panel

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.fenlania.relax.databinding.ComponentColorPickerPanelCustomColorItemBinding

class CustomColorItem : BaseColorItem {
    private var color: Int = 0
    private var isLocked = false
    private var isSelected = false

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this item. This
     * runs during construction, after the superclass constructor has finished.
     */
    private val binding =
        ComponentColorPickerPanelCustomColorItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * After each call exactly one of lockedContent and unlockedContent is visible. GONE also takes
     * the hidden group out of the layout.
     */
    fun setLocked(locked: Boolean) {
        isLocked = locked

        if (locked) {
            binding.lockedContent.visibility = View.VISIBLE
            binding.unlockedContent.visibility = View.GONE
        } else {
            binding.lockedContent.visibility = View.GONE
            binding.unlockedContent.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the color so getColor returns it, and tints the circle with a single-state list so it
     * shows the same color in every view state.
     */
    fun setColor(color: Int) {
        this.color = color
        binding.colorCircle.backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun setColorSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun getColor(): Int = color

    fun isLocked(): Boolean = isLocked
}

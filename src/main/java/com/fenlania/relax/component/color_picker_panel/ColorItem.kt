/*
 * A single colour swatch: a circle tinted with the colour and a ring stroked in the same colour
 * that shows only while the swatch is selected. The colour and the selected flag are stored apart,
 * and both setters end in updateSelectedState, so they can be called in any order.
 */
package com.fenlania.relax.component.color_picker_panel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.fenlania.relax.databinding.ComponentColorPickerPanelColorItemBinding
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.UiUtils

class ColorItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseColorItem(context, attrs, defStyleAttr) {

    private val binding =
        ComponentColorPickerPanelColorItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var isSelected = false

    private var color: Int = Color.TRANSPARENT

    fun setColor(color: Int) {
        this.color = color
        binding.colorCircle.backgroundTintList = ColorStateList.valueOf(color)
        // The ring stroke width is the value DimenUtils.dp2px gives for 2, and its colour matches
        // the circle.
        UiUtils.setDrawableStroke(
            binding.colorRing.background as GradientDrawable,
            DimenUtils.dp2px(2).toInt(),
            Color.valueOf(color)
        )
        // Reapplies the ring visibility, so recolouring a selected swatch keeps its ring.
        updateSelectedState()
    }

    override fun setColorSelected(selected: Boolean) {
        this.isSelected = selected
        updateSelectedState()
    }

    private fun updateSelectedState() {
        if (isSelected) {
            binding.colorRing.isVisible = true
        } else {
            // Invisible rather than gone, so the ring keeps its space and the swatch does not
            // change size when selected.
            binding.colorRing.isInvisible = true
        }
    }

    override fun getColor(): Int {
        return color
    }
}

/*
 * Small Android UI helpers: a checked/unchecked drawable selector, fill and stroke setters with a
 * fixed fallback color, and conversions between a year offset from 2000 and a Calendar timestamp
 * using two shared Calendar instances.
 */
package com.fenlania.relax.utils

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import java.util.Calendar

object UiUtils {
    fun createCheckboxStateListDrawable(resources: Resources, checked: Int, unchecked: Int): StateListDrawable {
        val drawable = StateListDrawable()
        // States are matched in order, so the checked state must come before the empty catch-all.
        drawable.addState(intArrayOf(android.R.attr.state_checked), resources.getDrawable(checked))
        drawable.addState(intArrayOf(), resources.getDrawable(unchecked))
        return drawable
    }

    fun setDrawableColor(drawable: GradientDrawable, color: Color?) {
        drawable.setColor(color?.toArgb() ?: Color.rgb(108, 140, 255))
    }

    fun setDrawableStroke(drawable: GradientDrawable, width: Int, color: Color?) {
        drawable.setStroke(width, color?.toArgb() ?: Color.rgb(108, 140, 255))
    }

    /**
     * Only YEAR is set when encoding, so the other fields keep whatever this shared instance last
     * held.
     */
    private val encodeCalendar: Calendar = Calendar.getInstance()

    fun encodeIntToYearTimeStampRelativeTo2000(value: Int): Long {
        encodeCalendar.set(Calendar.YEAR, value + 2000)
        return encodeCalendar.timeInMillis
    }


    private val decodeCalendar: Calendar = Calendar.getInstance()

    fun decodeIntFromYearTimeStampRelativeTo2000(value: Long): Int {
        decodeCalendar.timeInMillis = value
        return decodeCalendar[Calendar.YEAR] - 2000
    }

    fun decodeIntFromYearRelativeRo2000(year: Int): Int {
        return year - 2000
    }
}

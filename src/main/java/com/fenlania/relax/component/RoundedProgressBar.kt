/*
 * Horizontal progress bar built from two children inside a rounded, clipped frame: a coloured bar
 * view slid left by translation to reveal the filled part, and a label that rides at the bar's
 * end. The only constructor reads radius, max, initial progress, colours, padding and text size
 * from XML attributes, then adds both children hidden. Each progress or text change goes through
 * updateProgress, which posts its work so that positions come from the laid-out width.
 */
package com.fenlania.relax.component

import android.content.Context
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.fenlania.relax.R
import com.fenlania.relax.utils.DimenUtils

class RoundedProgressBar : FrameLayout {

    private val progressBarView: View
    private val textView: TextView

    private var radius = 0f
    private var maxProgress = 100
    private var currentProgress = 0

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        progressBarView = View(context)
        textView = TextView(context)
        val theme = context.theme
        val styledAttributes = theme.obtainStyledAttributes(attributeSet, R.styleable.RoundedProgressBar, 0, 0)
        try {
            radius = styledAttributes.getDimension(4, 0f)
            maxProgress = styledAttributes.getInt(3, maxProgress)
            currentProgress = styledAttributes.getInt(0, currentProgress)

            val progressShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val progressColor = styledAttributes.getColorStateList(2);
                setColor(progressColor)
                cornerRadius = radius
            }
            progressBarView.background = progressShape

            val backgroundShape = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val backgroundColor = styledAttributes.getColorStateList(1)
                setColor(backgroundColor)
                cornerRadius = radius
            }
            background = backgroundShape

            val paddingStart = styledAttributes.getDimension(7, 8f).toInt()
            val paddingEnd = styledAttributes.getDimension(5, 8f).toInt()

            textView.apply {
                textSize = DimenUtils.px2dp(styledAttributes.getDimension(6, 12f))
                setPadding(paddingStart, 0, paddingEnd, 0)
                typeface = Typeface.create(typeface, 500, false)
            }
        } finally {
            styledAttributes.recycle()
        }

        // With clipToOutline this clips the children, including the part of the bar translated
        // past the left edge, to the rounded rectangle.
        outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0, 0, view!!.width, view.height, radius)
            }
        }
        clipToOutline = true

        progressBarView.apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            translationX = -this@RoundedProgressBar.width.toFloat()
            // Both children start hidden so nothing shows until updateProgress has positioned them
            // after layout.
            visibility = View.INVISIBLE
        }
        addView(progressBarView)

        textView.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).also { layoutParams ->
                layoutParams.gravity = Gravity.CENTER_VERTICAL
            }
            visibility = View.INVISIBLE
        }
        addView(textView)

        updateProgress()
    }

    fun setProgress(progress: Int) {
        // Out-of-range input is clamped: with a max of 100, 150 becomes 100 and -5 becomes 0.
        currentProgress = progress.coerceIn(0, maxProgress)
        updateProgress()
    }

    fun setText(text: String, color: Int) {
        textView.text = text
        textView.setTextColor(color)
        // The label's width affects where it sits, so new text needs repositioning.
        updateProgress()
    }

    /**
     * Builds a new shape with the current radius; progress position is unaffected, so no update
     * runs.
     */
    fun setProgressBackgroundColor(@ColorInt colour: Int) {
        val backgroundShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colour)
            cornerRadius = radius
        }
        background = backgroundShape
    }

    fun setProgressColor(@ColorInt colour: Int) {
        val progressShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(colour)
            cornerRadius = radius
        }
        progressBarView.background = progressShape
    }

    private fun updateProgress() {
        // Posted so the view width and the label width come from layout, since both are zero
        // during construction.
        post {
            val progressAreaWidthPx = width - paddingLeft - paddingRight
            // For a width of 300 with no padding, a max of 100 and progress 40, 120 px are filled;
            // the bar is as wide as the area, so it moves left by 180 and its right edge sits at
            // 120.
            val progressPx = currentProgress * progressAreaWidthPx / maxProgress

            progressBarView.apply {
                visibility = View.VISIBLE
                translationX = -(progressAreaWidthPx - progressPx).toFloat()
            }
            textView.apply {
                visibility = View.VISIBLE
                // Aligns the label's right edge with the bar's end, kept inside the track: a 50 px
                // label sits at 70, and at progress 10 (30 px) it clamps to 0 instead of leaving
                // the left side.
                translationX = (progressPx.toFloat() - textView.width).coerceIn(0f, progressAreaWidthPx.toFloat() - textView.width)
            }
        }
    }

}

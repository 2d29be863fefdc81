/*
 * Draws a ring of 60 rounded segments, one every 6 degrees around the view's centre. The first
 * `progress` segments use the blue paint and the rest use the theme's track colour. setProgress
 * clamps the count and invalidates the view, and onDraw recomputes all geometry from the current
 * width and height on each pass.
 */
package com.fenlania.relax.feature.timer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlania.relax.R
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils

class CountUpProgressBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint()
    private val backgroundPaint = Paint()
    /**
     * Starts at 5, so five segments appear filled until setProgress is called.
     */
    private var progress = 5
    private val rectF = RectF()

    /**
     * The segment sizes are converted from dp to pixels once, at construction.
     */
    private val segmentWidth = DimenUtils.dp2px(4.5f)
    private val segmentLength = DimenUtils.dp2px(19.5f)
    private val cornerRadius = DimenUtils.dp2px(1.5f)

    init {
        paint.color = context.getColor(R.color.blue)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        backgroundPaint.color =
            AttributeUtils.getColorFromAttr(context, R.attr.timerProgressTrackBackground)
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius is the inner end of each segment, so the outer tips touch the nearer edge.
        // For example, 300 by 400 px with a segmentLength of 58.5 px gives 150 - 58.5 = 91.5.
        val radius = minOf(width, height) / 2 - segmentLength
        val cx = width / 2f
        val cy = height / 2f


        for (i in 0 until 60) {
            // Each save is paired with a restore, so every rotation starts from the unrotated
            // canvas instead of adding up.
            canvas.save()
            // Each segment is drawn pointing straight up from the centre, then rotated clockwise.
            // Segment i sits i*6 degrees from twelve o'clock, so 60 segments cover 360 degrees.
            canvas.rotate(i * 6f, cx, cy)
            // With progress 15, segments 0 to 14 are filled, which is a quarter turn from the top.
            if (i < progress) {
                // At fill part
                canvas.drawRoundRect(
                    RectF(
                        cx - segmentWidth / 2,
                        cy - radius - segmentLength,
                        cx + segmentWidth / 2,
                        cy - radius
                    ),
                    cornerRadius,
                    cornerRadius,
                    paint
                )
            } else {
                // at background part
                canvas.drawRoundRect(
                    RectF(
                        cx - segmentWidth / 2,
                        cy - radius - segmentLength,
                        cx + segmentWidth / 2,
                        cy - radius
                    ),
                    cornerRadius,
                    cornerRadius,
                    backgroundPaint
                )
            }
            canvas.restore()
        }


    }

    fun setProgress(progress: Int) {
        // Values above 60 fill the whole ring, and negative values fill none of it.
        this.progress = progress.coerceIn(0, 60)
        invalidate()
    }
}

/*
 * Strokes part of a rounded-rectangle outline to show a percentage. onSizeChanged builds the
 * outline and measures its length. A DashPathEffect with one dash and one gap, each as long as the
 * whole path, is then shifted by a phase so that only progress% of the outline is drawn. Until
 * onSizeChanged runs, length is 0.
 */
package com.fenlania.relax.feature.timer

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlania.relax.R
import com.fenlania.relax.utils.DimenUtils

class RoundedRectangleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.blue)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DimenUtils.dp2px(4f)
    }

    /**
     * Starts at 0, so nothing is stroked before setProgress is called.
     */
    private var progress = 0
    private val path = Path()
    /**
     * Dash and gap both equal the path length, so the stroke is one visible stretch followed by a
     * blank stretch at least as long as the rest of the path.
     */
    private val intervals = floatArrayOf(0f, 0f)
    private var length = 0f
    private val cornerRadius = DimenUtils.dp2px(25f)

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        updateProgressEffect()
        invalidate()
    }

    private fun updateProgressEffect() {
        // The phase skips into the dash. With length 1000 and progress 30, the phase is 700, so
        // only the first 300 units are drawn. Progress 0 gives phase 1000, which starts in the gap
        // and draws nothing.
        paint.pathEffect = DashPathEffect(intervals, length - (length * progress / 100))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        val rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
        // Insetting by half the stroke width keeps the stroke from being clipped at the view
        // edges.
        rectF.inset(paint.strokeWidth / 2, paint.strokeWidth / 2)

        // The outline starts at top centre and runs counterclockwise: left along the top, down the
        // left side, across the bottom and up the right side. Each arc sweeps -90 degrees, and
        // arcTo joins each straight edge to the next corner.
        path.moveTo(w / 2f, rectF.top)
        path.lineTo(cornerRadius, rectF.top)
        path.arcTo(
            RectF(
                rectF.left,
                rectF.top,
                cornerRadius * 2,
                cornerRadius * 2
            ),
            270f, -90f
        )
        path.lineTo(rectF.left, h - cornerRadius)
        path.arcTo(
            RectF(
                rectF.left,
                h - cornerRadius * 2,
                cornerRadius * 2,
                rectF.bottom
            ),
            180f, -90f
        )
        path.lineTo(w - cornerRadius, rectF.bottom)
        path.arcTo(
            RectF(
                w - cornerRadius * 2,
                h - cornerRadius * 2,
                rectF.right,
                rectF.bottom
            ),
            90f, -90f
        )
        path.lineTo(rectF.right, cornerRadius)
        path.arcTo(
            RectF(
                w - cornerRadius * 2,
                rectF.top,
                rectF.right,
                cornerRadius * 2
            ),
            0f, -90f
        )
        path.lineTo(w / 2f, rectF.top)
        path.close()

        // Measuring the first contour gives the outline length that the dash intervals and phase
        // depend on.
        val pathMeasure = PathMeasure(path, false)
        length = pathMeasure.length
        intervals[0] = length
        intervals[1] = length
        // The effect is rebuilt because the length changed. Without this, the old dash lengths
        // would no longer match the new outline.
        updateProgressEffect()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }
}

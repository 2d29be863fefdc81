/*
 * Custom view that draws a filled pie slice for a progress value from 0 to 100, inside a square
 * centred in its bounds. The constructor reads the initial value and fill colour from styled
 * attributes. onMeasure picks the square's side, and onDraw sweeps the slice clockwise from the
 * top. Setting progress redraws it.
 */
package com.fenlania.relax.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import com.fenlania.relax.R

class ProgressPieView : View {

    companion object {
        /**
         * Raw pixels; resolveSize returns it for an unspecified spec and uses it as the cap under
         * AT_MOST.
         */
        private const val DEFAULT_VIEW_SIZE = 96
    }

    private var mProgress: Int = 0
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var mInnerRectF: RectF
    private lateinit var mDisplayMetrics: DisplayMetrics
    private var mViewSize: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        mDisplayMetrics = context.resources.displayMetrics

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProgressPieView)
        mProgress = attributes.getInteger(0, mProgress)
        mProgressPaint.color = attributes.getColor(1, resources.getColor(R.color.blue))
        mProgressPaint.style = Paint.Style.FILL
        mInnerRectF = RectF()
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.resolveSize(DEFAULT_VIEW_SIZE, widthMeasureSpec)
        val height = View.resolveSize(DEFAULT_VIEW_SIZE, heightMeasureSpec)

        // An exact 200×120 view gives a 120 square, and onDraw then shifts it by (40, 0) to centre
        // it.
        mViewSize = minOf(width, height)

        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mInnerRectF.set(0f, 0f, mViewSize.toFloat(), mViewSize.toFloat())
        mInnerRectF.offset(((width - mViewSize) / 2).toFloat(), ((height - mViewSize) / 2).toFloat())

        // Integer arithmetic: 25 gives 90°, a quarter turn clockwise from twelve o'clock, and 33
        // gives 118 rather than 118.8.
        val sweepAngle = (mProgress * 360 / 100).toFloat()
        canvas.drawArc(
            mInnerRectF,
            -90f,
            sweepAngle,
            true,
            mProgressPaint
        )
    }

    var progress: Int
        get() = mProgress
        set(value) {
            // Values outside 0..100 throw IllegalArgumentException before anything changes; a
            // valid value triggers a redraw.
            require(!(value > 100 || value < 0)) { String.format("Progress (%d) must be between %d and %d", value, 0, 100) }
            mProgress = value
            invalidate()
        }

}

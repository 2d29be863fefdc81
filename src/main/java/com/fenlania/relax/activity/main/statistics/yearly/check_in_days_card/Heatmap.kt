/*
 * Draws twelve month blocks and fills each block's cells with a colour chosen by level. Layout is
 * driven by width: calculateDimensions derives month width, cell size, gap and title height from
 * the view width. onMeasure uses those values to compute the height, and onSizeChanged repeats the
 * calculation for the final width. onDraw reads the fields set there, so it relies on measurement
 * running first. setData only swaps the list and redraws.
 */
package com.fenlania.relax.feature.statistics.yearly.check_in_days_card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlania.relax.R
import unnamed.CheckInLevel
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils

/**
 * Draws 12 months in 4 rows of 3, each month a 5x7 grid of rounded cells coloured by CheckInLevel.
 */
class Heatmap @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * A single paint serves both titles and cells. Its colour is reset before each draw, and
     * calculateDimensions sets its text size.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var monthWidth = 0f         // 单个月份的总宽度
    private var monthHeight = 0f        // 单个月份的总高度

    private val MONTHS_PER_ROW = 3
    private val DAYS_PER_WEEK = 7
    private val WEEKS_PER_MONTH = 5

    // 单元格尺寸相关参数
    private var cellSize = 0f           // 正方形单元格边长（直接等于宽高）
    /**
     * With the gap at half a cell, 7 cells and 6 gaps span 10 cell widths.
     */
    private val CELL_PADDING_RATIO = 0.5f  // 间距与单元格大小的比例
    private var cellPadding = 0f   // 单元格间距

    // 间距
    private val MONTH_SPACING_HORIZONTAL = DimenUtils.dp2px(14f)
    private val MONTH_SPACING_VERTICAL = DimenUtils.dp2px(20f)

    // 字体大小
    private var monthTextSize = 0f
    private var monthTextHeight = 0f

    // 颜色
    private val CELL_COLOR_BY_LEVEL = mapOf(
        CheckInLevel.EMPTY to AttributeUtils.getColorFromAttr(
            context, R.attr.statisticsHeatmapEmptyColor
        ),
        CheckInLevel.LEVEL_1 to AttributeUtils.getColorFromAttr(
            context, R.attr.statisticsHeatmapLevel1Color
        ),
        CheckInLevel.LEVEL_2 to AttributeUtils.getColorFromAttr(
            context, R.attr.statisticsHeatmapLevel2Color
        ),
        CheckInLevel.LEVEL_3 to AttributeUtils.getColorFromAttr(
            context, R.attr.statisticsHeatmapLevel3Color
        ),
        CheckInLevel.LEVEL_4 to AttributeUtils.getColorFromAttr(
            context, R.attr.statisticsHeatmapLevel4Color
        ),
    )
    private val monthTextColor = AttributeUtils.getColorFromAttr(context, R.attr.mainTitleColor)

    private var data: List<List<CheckInLevel>> = emptyList()
    private val cellRect = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateDimensions(w)
    }

    // 计算单元格尺寸和月份尺寸
    private fun calculateDimensions(width: Int) {
        // 计算单个月份宽度（去除水平间距）
        monthWidth = (width - paddingLeft - paddingRight -
                (MONTHS_PER_ROW - 1) * MONTH_SPACING_HORIZONTAL) / MONTHS_PER_ROW

        // 计算单元格尺寸（确保间距是单元格的0.5倍）
        cellSize = monthWidth / (DAYS_PER_WEEK + (DAYS_PER_WEEK - 1) * CELL_PADDING_RATIO)
        // Example: a monthWidth of 100 gives a cellSize of 10 and a gap of 5. The last cell then
        // starts at 6 × 15 = 90 and ends at 100.
        cellPadding = cellSize * CELL_PADDING_RATIO

        // 计算字体大小
        monthTextSize = DimenUtils.sp2px(14f)

        // 预计算字体高度
        paint.textSize = monthTextSize
        val fontMetrics = paint.fontMetrics
        // Uses the font's full top-to-bottom extent. With a cellSize of 10, the month height is
        // 1.5 × this value plus 5 × 15 − 5 = 70.
        monthTextHeight = fontMetrics.bottom - fontMetrics.top

        // 计算单个月份高度（包含月份标题）
        monthHeight = monthTextHeight * 1.5f + (cellSize + cellPadding) * WEEKS_PER_MONTH - cellPadding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec size in any mode, so the view fills the width it is offered.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        calculateDimensions(width)

        // 计算总高度（月份 + 间距）
        val rows = 12 / MONTHS_PER_ROW
        // Adds four block rows, three vertical gaps and the padding. monthHeight × rows is
        // truncated to an Int first.
        val calculatedHeight =
            ((monthHeight * rows).toInt() + MONTH_SPACING_VERTICAL * (rows - 1) +
                    paddingTop + paddingBottom).toInt()

        // Only EXACTLY overrides the height. AT_MOST also gets calculatedHeight, even when that
        // exceeds the bound.
        val finalHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> calculatedHeight
        }

        setMeasuredDimension(width, finalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var currentY = paddingTop.toFloat()
        val rows = 12 / MONTHS_PER_ROW

        for (row in 0 until rows) {
            for (col in 0 until MONTHS_PER_ROW) {
                // The index runs by row: row 2, column 1 gives 7, which takes the title for month
                // 8.
                val monthIndex = row * MONTHS_PER_ROW + col

                // 计算当前月份的起始X坐标
                val startX = paddingLeft + col * (monthWidth + MONTH_SPACING_HORIZONTAL)

                drawMonth(
                    canvas, monthIndex, startX, currentY
                )
            }
            // 更新Y坐标（月份高度 + 间距）
            currentY += monthHeight + MONTH_SPACING_VERTICAL
        }
    }

    private fun drawMonth(
        canvas: Canvas,
        monthIndex: Int,
        startX: Float,
        startY: Float
    ) {
        // 绘制月份标题
        paint.color = monthTextColor
        val monthText = StringUtils.getMonthText(context.resources, monthIndex + 1)
        // y is the baseline, so placing it one text height down keeps the glyphs below startY.
        canvas.drawText(
            monthText, startX, startY + monthTextHeight, paint
        )

        // 计算网格起始位置（标题下方）
        val gridStartY = startY + monthTextHeight * 1.5f
        // The grid starts half a text height under the title box, which matches the 1.5 factor in
        // monthHeight.
        for (week in 0 until WEEKS_PER_MONTH) {
            for (day in 0 until DAYS_PER_WEEK) {
                // 计算单元格位置（考虑间距）
                val xPos = startX + day * (cellSize + cellPadding)
                val yPos = gridStartY + week * (cellSize + cellPadding)

                // One RectF is reused for every cell.
                cellRect.set(xPos, yPos, xPos + cellSize, yPos + cellSize)

                // Entries run week by week: week 2, day 3 reads entry 17. Missing months or
                // entries draw nothing, so a 30-entry month leaves 5 of its 35 cells blank rather
                // than EMPTY-coloured.
                data.getOrNull(monthIndex)?.getOrNull(week * DAYS_PER_WEEK + day)?.let {
                    // The map has an entry for every CheckInLevel, so the lookup never returns
                    // null.
                    paint.color = CELL_COLOR_BY_LEVEL[it]!!
                    val cornerRadius = cellSize * 0.2f // 圆角半径（单元格尺寸的 20%）
                    canvas.drawRoundRect(cellRect, cornerRadius, cornerRadius, paint)
                }

            }
        }
    }

    /**
     * Keeps the list by reference. Layout doesn't depend on the data, so invalidate alone is
     * enough.
     */
    fun setData(data: List<List<CheckInLevel>>) {
        this.data = data
        invalidate()
    }
}

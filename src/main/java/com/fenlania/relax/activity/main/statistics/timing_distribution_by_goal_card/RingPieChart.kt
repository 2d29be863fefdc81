package com.fenlania.relax.activity.main.statistics.timing_distribution_by_goal_card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.fenlania.relax.R
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.DimenUtils
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Ring chart drawn clockwise from the top, with a fixed gap after each segment and rounded corners
 * on each one.
 */
class RingPieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply { isAntiAlias = true }
    private val segments = mutableListOf<PieSegment>()

    private val ringWidth = DimenUtils.dp2px(32).toFloat()
    private val cornerRadius = DimenUtils.dp2px(2.5f).toFloat()
    private val gapAngleDegrees = 1.5f
    
    // Góc tối thiểu để đảm bảo cạnh cong và cạnh thẳng không bị hòa vào nhau
                    // Nếu cung nào nhỏ hơn thì sẽ được "cướp" góc từ các cung lớn
                    private val minSegmentAngleDegrees = 1.8f


                    /**
                     * percentage is a fraction of the whole ring, 1f being all of it; the ring
                     * closes only when the fractions add up to 1.
                     */
                    data class PieSegment(val percentage: Float, val color: Int)


                    /**
                     * An empty list becomes one full background segment, so onDraw never sees an
                     * empty list after a call.
                     */
                    fun setSegments(newSegments: List<PieSegment>) {
                        segments.clear()
                        if (newSegments.isNotEmpty()) {
                            segments.addAll(newSegments)
                        } else {
                            // Default background ring when no data
                            val bgColor = AttributeUtils.getColorFromAttr(
                                context, R.attr.statisticsTimingDistributionByGoalProgressBarBackground
                            )
                            segments.add(PieSegment(1f, bgColor))
                        }
                        invalidate()
                    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (segments.isEmpty()) return

        val size = min(width, height)
        val center = PointF(width / 2f, height / 2f)
        val outerRadius = size / 2f
        val innerRadius = outerRadius - ringWidth

        // Trường hợp đặc biệt: chỉ có 1 segment (bao gồm cả background rỗng)
        if (segments.size == 1) {
            paint.color = segments[0].color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ringWidth
            // Vẽ vòng tròn viền dày
            canvas.drawCircle(center.x, center.y, innerRadius + ringWidth / 2f, paint)
            return
        }

        paint.style = Paint.Style.FILL

        // 1. Tính toán góc dự kiến ban đầu cho từng segment
        val totalGapAngle = if (segments.size > 1) gapAngleDegrees * segments.size else 0f
        val availableAngle = 360f - totalGapAngle
        
        val initialAngles = segments.map { it.percentage * availableAngle }
        
        // 2. Xác định các cung cần đẩy lên (quá nhỏ)
        val smallSegmentsSize = initialAngles.count { it < minSegmentAngleDegrees }
        val angleToSteal = smallSegmentsSize * minSegmentAngleDegrees
        
        // 3. Tính tổng góc cần lấy từ các cung lớn hơn để "bù" cho các cung nhỏ
        val totalStolenFromLarge = angleToSteal - initialAngles.filter { it < minSegmentAngleDegrees }.sum()
        
        // 4. Tính hệ số co rút cho các cung lớn (proportional shrinking)
        val largeSum = initialAngles.filter { it >= minSegmentAngleDegrees }.sum()
        // Example: fractions 0.002 and 0.998 over 357° give 0.714° and 356.286°. The first rises
        // to 1.8°, and the 1.086° it gains is taken from the second (factor ≈ 0.00305). The second
        // drops to 355.2°, keeping the sum at 357°.
        val shrinkFactor = if (largeSum > 0) totalStolenFromLarge / largeSum else 0f
        
        // 5. Tính toán góc thực tế cuối cùng cho mỗi cung
        val finalAngles = initialAngles.map { angle ->
            if (angle < minSegmentAngleDegrees) {
                minSegmentAngleDegrees
            } else {
                angle * (1 - shrinkFactor)
            }
        }

        // 6. Thực hiện vẽ
        var startAngle = -90f
        // Start -90° is the top, as Canvas angles run clockwise from 3 o'clock; every segment, the
        // last included, is followed by one gap.
        segments.forEachIndexed { index, segment ->
            val sweepAngle = finalAngles[index]
            paint.color = segment.color
            val segPath = Path()
            
            addRoundedPolarBox(
                segPath,
                center,
                startAngle,
                sweepAngle,
                innerRadius,
                outerRadius,
                cornerRadius
            )
            
            canvas.drawPath(segPath, paint)
            
            startAngle += sweepAngle + gapAngleDegrees
        }
    }

    companion object {
        /**
         * Appends a closed ring sector with rounded corners as a new contour; angles are in
         * degrees.
         */
        fun addRoundedPolarBox(
            path: Path,
            center: PointF,
            startAngleDegrees: Float,
            sweepAngleDegrees: Float,
            innerRadius: Float,
            outerRadius: Float,
            cornerRadius: Float
        ) {
            // Tối ưu hóa bo cạnh: Giới hạn r tối đa bằng nửa độ dài cung trong
            val safeCornerRadius = min(cornerRadius, (innerRadius * sweepAngleDegrees * Math.PI / 180.0 / 2.0).toFloat())
            // Example: inner radius 100 px and a 1.8° sweep give an inner arc of about 3.14 px,
            // capping the corner radius near 1.57 px.
            val r = safeCornerRadius.toDouble()
            
            val startAngle = startAngleDegrees.toDouble()
            val sweep = sweepAngleDegrees.toDouble()
            val endAngle = startAngle + sweep

            // 1. Tính toán góc lệch (độ) của tâm vòng bo so với mép cung
            // distInner là khoảng cách từ tâm vòng tròn đến tâm vòng bo phía trong
            val distInner = innerRadius + r
            // A corner circle centred at distance d and angle asin(r/d) off an edge touches that
            // radial edge; at d = innerRadius + r it also touches the inner arc.
            val thetaInner = asin(r / distInner) * 180.0 / Math.PI
            
            // distOuter là khoảng cách từ tâm vòng tròn đến tâm vòng bo phía ngoài
            val distOuter = outerRadius - r
            val thetaOuter = asin(r / distOuter) * 180.0 / Math.PI

            // Góc của tâm các vòng bo
            val angleP1_ArcInner = startAngle + thetaInner
            val angleP4_BoLeft = endAngle - thetaInner

            val angleP3_ArcOuter = startAngle + thetaOuter

            // Tính toán các tâm và vẽ
            
            // --- BO GÓC ĐẦU, CẠNH TRONG (Start Angle) ---
            val rectIL = createCornerRect(center, r.toFloat(), distInner, angleP1_ArcInner * Math.PI / 180.0)
            val cwStart = (thetaInner - 90.0).toFloat()
            // Only this arcTo forces a move; the later ones pass false, so Path draws a straight
            // line to each arc's start, forming the radial edges.
            path.arcTo(rectIL, startAngleDegrees - 90f, cwStart, true)

            // Đi dọc theo cung trong
            path.arcTo(createArcRect(center, innerRadius), angleP1_ArcInner.toFloat(), (sweep - 2 * thetaInner).toFloat(), false)

            // --- BO GÓC CUỐI, CẠNH TRONG ---
            val rectOL = createCornerRect(center, r.toFloat(), distInner, angleP4_BoLeft * Math.PI / 180.0)
            path.arcTo(rectOL, (angleP4_BoLeft + 180).toFloat(), cwStart, false)

            // --- BO GÓC CUỐI, CẠNH NGOÀI (End Angle) ---
            val rectOR = createCornerRect(center, r.toFloat(), distOuter, (endAngle - thetaOuter) * Math.PI / 180.0)
            val ccwEnd = -(thetaOuter + 90.0).toFloat()
            path.arcTo(rectOR, (endAngle + 90).toFloat(), ccwEnd, false)

            // Đi ngược dọc theo cung ngoài
            path.arcTo(createArcRect(center, outerRadius), (endAngle - thetaOuter).toFloat(), -(sweep - 2 * thetaOuter).toFloat(), false)

            // --- BO GÓC ĐẦU, CẠNH NGOÀI ---
            val rectOM = createCornerRect(center, r.toFloat(), distOuter, angleP3_ArcOuter * Math.PI / 180.0)
            path.arcTo(rectOM, angleP3_ArcOuter.toFloat(), ccwEnd, false)

            // Đóng box
            path.close()
        }

        /**
         * Bounding square for a circle of radius r centred dist from center at angleRad, given in
         * radians.
         */
        private fun createCornerRect(center: PointF, r: Float, dist: Double, angleRad: Double): RectF {
            val x = (center.x + dist * cos(angleRad)).toFloat()
            val y = (center.y + dist * sin(angleRad)).toFloat()
            return RectF(x - r, y - r, x + r, y + r)
        }

        private fun createArcRect(center: PointF, radius: Float): RectF {
            return RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius)
        }
    }
}

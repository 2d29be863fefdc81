/*
 * Builds the RemoteViews for a home-screen widget showing one quantity task. It picks a full or
 * short layout from the widget's reported size, then fills in the theme color bar, title, day
 * labels, progress text and click intents. It also renders a five-day progress chart off-screen to
 * a bitmap. The chart is an MPAndroidChart LineChart that is never attached to a window, fed a
 * dashed estimated line and a solid actual line, both built by walking the same date range and
 * converting values to progress percentages. updateQuantityTaskDetail is the only public entry
 * point, and it passes the chart helpers a start date four days before today so the x range 0..4
 * fits.
 */
package com.fenlania.relax.widgets.task_detail

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.RemoteViews
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerImage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.FSize
import com.fenlania.relax.R
import com.fenlania.relax.activity.main.MainActivity
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import com.fenlania.relax.data.db.relation_entity.DetailTaskTree
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.DimenUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import java.time.LocalDate
import kotlin.math.min
import kotlin.random.Random

object QuantityTaskViewUtils {
    fun updateQuantityTaskDetail(
        context: Context,
        appWidgetId: Int,
        today: LocalDate,
        detailGoal: DetailGoal,
        detailTaskTree: DetailTaskTree,
        checkInPendingIntent: PendingIntent
    ): RemoteViews {
        // Width and height come back in dp; if the host reported no size options both are 0, which
        // selects the short layout.
        val widgetsSize = WidgetSizeProvider(context).getWidgetsSize(appWidgetId)
        // Use the full layout only when the smaller widget side is at least 130dp
        val widgetRemoteViewsLayout = if (min(widgetsSize.first, widgetsSize.second)
            >= 130) R.layout.widget_task_detail_quantity
        else R.layout.widget_task_detail_quantity_short

        // Create widget remote views
        val widgetRemoteViews = RemoteViews(context.packageName, widgetRemoteViewsLayout)

        // The chart window covers today and the four days before it; with today on the 10th it
        // starts on the 6th, giving x values 0 through 4.
        val quantityStartDate = today.minusDays(4)

        // Set the data to the widget (theme color)
        val themeColorDrawable = AppCompatResources.getDrawable(context,
            R.drawable.theme_color_bar_background) as GradientDrawable?
        val themeColorBitmap = themeColorDrawable?.let {
            // The drawable is recolored to the goal's theme color and rasterised at 4x15dp so it
            // can be sent through RemoteViews as a bitmap.
            UiUtils.setDrawableColor(it, detailGoal.goal.themeColor)
            it.toBitmap(
                DimenUtils.dp2px(4f).toInt(),
                DimenUtils.dp2px(15f).toInt()
            )
        }
        // If the resource does not load as a GradientDrawable, a null bitmap is passed here.
        widgetRemoteViews.setImageViewBitmap(R.id.taskThemeColorView, themeColorBitmap)

        // Set the data to the widget (title)
        widgetRemoteViews.setTextViewText(R.id.taskTitle, StringUtils.getTitleText(
            context.resources, detailTaskTree.task.title))

        // Set the data to the widget (now days)
        widgetRemoteViews.setTextViewText(R.id.firstDay, context.getString(
            R.string.x_day, quantityStartDate.dayOfMonth))
        // These labels mark the chart's start, middle and end: for a start on the 6th they read
        // day 6, day 8 and the today string.
        widgetRemoteViews.setTextViewText(R.id.middletDay, context.getString(
            R.string.x_day, quantityStartDate.plusDays(2).dayOfMonth))
        widgetRemoteViews.setTextViewText(R.id.lastDay, context.getString(R.string.today_2))

        // Set the data to the widget (quantity info)
        widgetRemoteViews.setTextViewText(R.id.progress,
            "${detailTaskTree.quantityProgressPercentage.toInt()}%")
        // Shows the current value and the target end value; when the task has no quantity info the
        // target reads as 0.
        widgetRemoteViews.setTextViewText(R.id.quantityInfo,
            StringUtils.quantityValueToString(detailTaskTree.currentQuantityValue) + "→" +
                    StringUtils.quantityValueToString(detailTaskTree.taskQuantityInfo?.endValue ?: 0.0))

        // Set the data to the widget (now chart)
        val chartBitmap = createChartBitmap(context, detailTaskTree, quantityStartDate, today)
        // Below, the panel intent gets a random request code so each update creates its own
        // PendingIntent instead of matching and overwriting one from another widget through
        // FLAG_UPDATE_CURRENT.
        widgetRemoteViews.setImageViewBitmap(R.id.chart, chartBitmap)

        // Set the data to the widget (pending intent for click on it)
        widgetRemoteViews.setOnClickPendingIntent(R.id.taskPanel,
            PendingIntent.getActivity(context,
                Random.nextInt(),
                MainActivity.getIntentToTasksWeekCalendarThenOpenTaskDetails(
                    context, today, detailTaskTree.task.id),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        // Set the data to the widget (pending intent for check in button)
        widgetRemoteViews.setOnClickPendingIntent(R.id.checkInButton,
            checkInPendingIntent)

        // Nothing here applies the views to the widget; the caller must push them through
        // AppWidgetManager.
        return widgetRemoteViews
    }

    /**
     * Builds a detached 110x37.5dp LineChart styled as a static sparkline, adds the estimated set
     * at index 0 and the actual set at index 1, highlights today's actual point with a marker
     * image, and draws the chart to a bitmap.
     */
    private fun createChartBitmap(
        context: Context,
        detailTaskTree: DetailTaskTree,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Bitmap {
        // init chart
        val lineChart = LineChart(context)

        // fix chart size
        val width = DimenUtils.dp2px(110f).toInt()
        val height = DimenUtils.dp2px(37.5f).toInt()
        // The chart has no parent to lay it out, so layout is called by hand; drawToBitmap needs a
        // laid-out view with a non-zero size.
        lineChart.layout(0, 0, width, height)

        // disable interactions
        lineChart.setScaleEnabled(false)

        // set paddings
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        // Offsets are zeroed first, then 12 is reserved on the left and right of the content area
        // so points at x 0 and x 4 are not drawn flush against the bitmap edges.
        lineChart.viewPortHandler.restrainViewPort(12f, 0f, 12f, 0f)

        // disable description
        lineChart.description.isEnabled = false

        // disable interactions
        lineChart.isHighlightPerTapEnabled = false
        lineChart.isDoubleTapToZoomEnabled = false
        lineChart.isHighlightPerDragEnabled = false

        // disable legend
        lineChart.legend.isEnabled = false

        // set up X axis
        lineChart.xAxis.setDrawLabels(false)
        // Grid lines are dashed, 3 on and 3 off.
        lineChart.xAxis.enableGridDashedLine(3f, 3f, 0f)
        lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        lineChart.xAxis.axisMinimum = 0f
        // A fixed 0..4 range with granularity 1 gives one grid line per day, matching the five
        // entries each data set produces.
        lineChart.xAxis.axisMaximum = 4f
        lineChart.xAxis.granularity = 1f
        lineChart.xAxis.gridLineWidth = 0.5f
        lineChart.xAxis.axisLineWidth = 1.5f
        lineChart.xAxis.axisLineColor = Color.parseColor("#c6c6c6")
        lineChart.xAxis.gridColor = Color.parseColor("#c6c6c6")

        // hide Y axis
        lineChart.axisLeft.setDrawGridLines(false)
        // Both Y axes are hidden entirely, so the chart shows only the lines and the X grid.
        lineChart.axisLeft.setDrawLabels(false)
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisRight.setDrawGridLines(false)
        lineChart.axisRight.setDrawLabels(false)
        lineChart.axisRight.setDrawAxisLine(false)

        // add data to chart
        val createdDataSets = arrayListOf<ILineDataSet>()
        // Order matters: highlightValue below refers to data set index 1, which must be the actual
        // line.
        createdDataSets.add(createEstimatedDataSet(detailTaskTree, startDate, endDate))
        createdDataSets.add(createActualDataSet(detailTaskTree, startDate, endDate))

        val data = LineData(createdDataSets)
        lineChart.data = data

        // marker (Dot on chart at today)
        val mv = MarkerImage(context, R.drawable.ic_widget_chart_marker)
        mv.setSize(FSize(30f, 30f))
        // Offsetting by half the 30x30 size centres the marker image on the highlighted point.
        mv.setOffset(-15f, -15f)
        // The marker is drawn only at a highlighted entry, which is set next at x 4 (today) on
        // data set 1.
        lineChart.marker = mv

        // Highlight today
        lineChart.highlightValue(4f, 1)

        // draw changes
        lineChart.invalidate()

        // create bitmap (draw chart to bitmap)
        val bitmap = lineChart.drawToBitmap()

        // return
        return bitmap
    }

    /**
     * Produces one entry per date, with x as days from start and y as the estimated value at that
     * date expressed as a progress percentage.
     */
    private fun createEstimatedDataSet(
        detailTaskTree: DetailTaskTree,
        startDate: LocalDate,
        endDate: LocalDate,
    ): LineDataSet {
        val estimatedList = arrayListOf<Entry>()

        DateUtils.forEachDateBetween(
            startDate,
            endDate,
            { date ->
                val daysFromStart = (DateUtils.getDaysCountBetween(startDate, date) - 1).toFloat()
                val quantityEstimatedValue = detailTaskTree.getQuantityEstimatedValueAtDate(date)
                val estimateQuantityPercentage =
                    detailTaskTree.getQuantityProgressPercentageOfValue(
                        quantityEstimatedValue
                    )

                estimatedList.add(
                    Entry(
                        daysFromStart,
                        estimateQuantityPercentage
                    )
                )
            }
        )

        // The label is never shown because the legend is disabled.
        val lineDataSet = LineDataSet(estimatedList, "Label")
        lineDataSet.color = Color.parseColor("#F5AA57")
        lineDataSet.lineWidth = 1f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        // Thinner, dashed orange styling keeps the estimate visually distinct from the actual
        // line.
        lineDataSet.enableDashedLine(5f, 5f, 0f)

        return lineDataSet
    }

    /**
     * Mirrors createEstimatedDataSet but plots the recorded quantity at each date instead of the
     * estimate.
     */
    private fun createActualDataSet(
        detailTaskTree: DetailTaskTree,
        startDate: LocalDate,
        endDate: LocalDate,
    ): LineDataSet {
        val actualList = arrayListOf<Entry>()

        DateUtils.forEachDateBetween(
            startDate,
            endDate,
            { date ->
                val daysFromStart = (DateUtils.getDaysCountBetween(startDate, date) - 1).toFloat()
                val quantityActualValue = detailTaskTree.getQuantityValueAtDate(date)
                val actualQuantityPercentage =
                    detailTaskTree.getQuantityProgressPercentageOfValue(quantityActualValue
                    )

                actualList.add(
                    Entry(
                        daysFromStart,
                        actualQuantityPercentage
                    )
                )
            }
        )

        val lineDataSet = LineDataSet(actualList, "Label2")
        lineDataSet.color = Color.parseColor("#3285E7")
        lineDataSet.lineWidth = 2f
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        // Highlight crosshair lines are turned off so today's highlight shows only the marker
        // image.
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        lineDataSet.setDrawVerticalHighlightIndicator(false)

        return lineDataSet
    }
}

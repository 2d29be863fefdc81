/*
 * Refines bar chart highlights: the base highlighter picks the point first, and for stacked data
 * sets this class works out which stack range was touched. getHighlight passes the touch through
 * the left-axis transformer and looks up the data set of the base highlight. Unstacked sets get
 * the base highlight back unchanged. For stacked sets it finds the entry and range, then places
 * the highlight at the top of that range. getDistance ignores y: (10, 5) to (13, 90) gives 3.
 */
package unnamed;

import com.github.mikephil.charting.data.BarEntry;

public final class BarChartHighlighter extends ChartHighlighterBase {
        @Override
    public HighlightPoint getHighlight(float x, float y) {
        // The base result supplies the data set index and x; a null base result ends the lookup
        // with null.
        HighlightPoint highlight = super.getHighlight(x, y);
        if (highlight == null) {
            return null;
        }
        ChartView chart = this.chart;
        ValueTransformer transformer = chart.leftAxisTransformer;
        transformer.getClass();
        DoublePoint touchValues = DoublePoint.obtain(0.0, 0.0);
        // The left-axis transformer fills touchValues from the raw touch point; its xCoord and
        // yCoord drive the entry and stack searches below.
        transformer.pointValuesToPixel(x, y, touchValues);
        BarDataSource barChart = (BarDataSource) chart;
        BarChartData barData = barChart.getBarData();
        int dataSetIndex = highlight.dataSetIndex;
        BarSeries dataSet = (BarSeries) barData.getDataByIndex(dataSetIndex);
        // Sets with a stackSize of 1 or less keep the base highlight, after touchValues is handed
        // back with DoublePoint.recycle.
        if (dataSet.stackSize <= 1) {
            DoublePoint.recycle(touchValues);
            return highlight;
        }
        float xValue = (float) touchValues.xCoord;
        float yValue = (float) touchValues.yCoord;
        // No matching entry ends the lookup with no highlight.
        BarEntry barEntry = (BarEntry) dataSet.findEntry(xValue, yValue, 3);
        if (barEntry == null) {
            return null;
        }
        // An entry whose d is null keeps the base highlight; otherwise its StackRange array e
        // decides the index, and an empty array yields null.
        if (barEntry.d == null) {
            return highlight;
        }
        StackRange[] ranges = barEntry.e;
        if (ranges.length <= 0) {
            return null;
        }
        // Index of the stack range containing yValue, else the top one if above all, else 0
        int stackIndex;
        // With ranges (-5,0], (0,4], (4,9]: y = 6 falls in the third, giving 2; y = 12 matches
        // none but is above 9, so the top index 2 is used; y = -10 matches none and is not above
        // the top, so 0. A hit breaks out before the increment, so stackIndex stays at the
        // matching position.
        search: {
            if (ranges.length != 0) {
                stackIndex = 0;
                for (StackRange range : ranges) {
                    if (yValue > range.from && yValue <= range.to) {
                        break search;
                    }
                    stackIndex++;
                }
                stackIndex = Math.max(ranges.length - 1, 0);
                if (!(yValue > ranges[stackIndex].to)) {
                    stackIndex = 0;
                }
            } else {
                stackIndex = 0;
            }
        }
        // The new highlight keeps the original x and takes the upper bound of the chosen range,
        // converted with the transformer for the set's axis dependency.
        DoublePoint pixel = barChart.getTransformer(dataSet.axisDependency).getPixelForValues(highlight.x, ranges[stackIndex].to);
        HighlightPoint stackedHighlight = new HighlightPoint(barEntry.c, barEntry.a, (float) pixel.xCoord, (float) pixel.yCoord, dataSetIndex, stackIndex, highlight.axis);
        DoublePoint.recycle(pixel);
        return stackedHighlight;
    }

        @Override
    public BarChartData getChartData() { return ((BarDataSource) this.chart).getBarData(); }

        @Override
    public float getDistance(float x1, float y1, float x2, float y2) { return Math.abs(x1 - x2); }

    public BarChartHighlighter(ChartView chart) {
        super(chart);
    }
}

package unnamed;

/**
 * One slice of the statistics ring chart: its colour and its share of the whole.
 */
public final class PieChartSegment {
    public final int color;
    public final float percentage;

    public PieChartSegment(int color, float percentage) {
        this.color = color;
        this.percentage = percentage;
    }
}

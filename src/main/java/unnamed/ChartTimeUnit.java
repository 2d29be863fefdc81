package unnamed;

/**
 * The unit of a timer chart's value axis labels.
 */
public enum ChartTimeUnit {
   Minutes,
   Hours
}

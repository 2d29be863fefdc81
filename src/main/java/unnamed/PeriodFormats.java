package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * Date formats of the quantity chart's period bar. RANGE_FORMATTER writes each end of a range with
 * no reset cycle, as the chart's date labels do ("MM/d/yy", DateUtils.formatToMMDDYY).
 */
public final class PeriodFormats {
    public static final DateTimeFormatter RANGE_FORMATTER = DateTimeFormatter.ofPattern("MM/d/yy");

    private PeriodFormats() {
    }
}

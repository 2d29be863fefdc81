/*
 * Formats floats with grouped thousands and a fixed number of fraction digits, building the
 * DecimalFormat pattern once in the constructor.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalFloatFormatter extends FloatFormatter {
    public final int decimalPlaces;
    public final DecimalFormat format;

    public DecimalFloatFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        StringBuffer stringBuffer = new StringBuffer();
        // Two decimal places yield "###,###,###,##0.00", so 1234.5f prints as 1,234.50; zero or a
        // negative count gives no fraction part.
        for (int digit = 0; digit < decimalPlaces; digit++) {
            if (digit == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.format = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    @Override
    public final String format(float f) {
        return this.format.format((double) f);
    }
}

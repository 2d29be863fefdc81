/*
 * Formats an int as at least two digits with "%02d" through a Formatter that writes into one
 * reused StringBuilder.
 */
package unnamed;

import java.text.DecimalFormatSymbols;
import java.util.Formatter;
import java.util.Locale;

public final class TwoDigitFormatter implements IntFormatter {
    public final StringBuilder builder = new StringBuilder();
    public Formatter formatter = new Formatter(this.builder, Locale.getDefault());
    public char zeroDigit = new DecimalFormatSymbols(Locale.getDefault()).getZeroDigit();
    public final Object[] formatArgs = new Object[1];

    @Override // unnamed.IntFormatter
    public final String format(int i) {
        Locale locale = Locale.getDefault();
        char c = this.zeroDigit;
        // When the default locale's zero digit changes, the formatter is rebuilt for that locale
        // and the stored zero digit is updated.
        if (c != new DecimalFormatSymbols(locale).getZeroDigit()) {
            this.formatter = new Formatter(this.builder, locale);
            this.zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
        }
        this.formatArgs[0] = Integer.valueOf(i);
        StringBuilder sb = this.builder;
        // The shared builder is cleared before each format, so the result holds only this value;
        // for example, 7 becomes "07" and 42 stays "42".
        sb.delete(0, sb.length());
        this.formatter.format("%02d", this.formatArgs);
        String formatter = this.formatter.toString();
        return formatter;
    }
}

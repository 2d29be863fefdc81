package unnamed;

import java.util.Currency;
import java.util.Locale;
import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;

/**
 * Formats prices for display in the language that the app's resources name
 * (currency_display_resource_language), whatever the device's locale.
 */
public final class CurrencyFormatter {
    public final String displayLanguage;
    public final Function0 resources;

    public CurrencyFormatter(String displayLanguage, int mask, Function0 resources) {
        this.displayLanguage = displayLanguage;
        this.resources = resources;
    }

    /**
     * The amount in the given currency, for example "CN¥12.00".
     */
    public final String format(double amount, String currencyCode) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.forLanguageTag(this.displayLanguage));
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount);
    }

    /**
     * A yearly amount spread over twelve months.
     */
    public final String formatPerMonth(double amount, String currencyCode) {
        return format(amount / 12.0d, currencyCode);
    }
}

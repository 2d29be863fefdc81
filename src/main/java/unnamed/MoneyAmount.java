/*
 * Price value holding an amount as decimal text, such as "12.50", kept exactly as given rather
 * than parsed.
 */
package unnamed;

public final class MoneyAmount implements PriceValue {
    public final String decimalAmount;

    public MoneyAmount(String string) {
        this.decimalAmount = string;
    }

    @Override
    public boolean equals(Object object) {
        block3: {
            block2: {
                if (this == object) break block2;
                if (object instanceof MoneyAmount && this.decimalAmount.equals(((MoneyAmount)object).decimalAmount)) break block3;
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed offset plus the text's hash, so amounts with the same text hash alike; "1.0" and
        // "1.00" are different strings and hash differently.
        return 2073714 + this.decimalAmount.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Amount(currencyCode=");
        // The currency code is always written as CNY; no currency is stored.
        stringBuilder.append("CNY");
        stringBuilder.append(", decimalAmount=");
        stringBuilder.append(this.decimalAmount);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

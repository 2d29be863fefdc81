/*
 * Value pair of monthly and annual MoneyAmount figures. equals checks monthly first and then
 * annual, relying on MoneyAmount's own equals, and hashCode combines the two in the same order.
 */
package unnamed;

public final class SavingsAmounts {
    public final MoneyAmount monthly;
    public final MoneyAmount annual;

    public SavingsAmounts(MoneyAmount monthly, MoneyAmount annual) {
        this.monthly = monthly;
        this.annual = annual;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SavingsAmounts)) {
            return false;
        }

        SavingsAmounts other = (SavingsAmounts) o;
        if (!this.monthly.equals(other.monthly)) {
            return false;
        }

        return this.annual.equals(other.annual);
    }

    @Override
    public final int hashCode() {
        // For example, monthly hash 2 and annual hash 5 give 2*31+5 = 67.
        int result = this.monthly.hashCode() * 31 + this.annual.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Savings(monthly=" + this.monthly + ", annual=" + this.annual + ")";
    }
}

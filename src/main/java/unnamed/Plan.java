/*
 * Holds one plan's id, code, description, length in days, price and currency as the constructor
 * gets them; only toString is overridden, so two Plans are equal only when they are the same
 * object.
 */
package unnamed;

/**
 * A subscription plan as subscription/plans lists it; name is the plan code (full_ability_monthly_pro, ...).
 */
public final class Plan {
    public final int id;
    public final String name;
    public final String planDesc;
    public final int planDays;
    public final double amount;
    public final String currencyCode;

    public Plan(int id, String name, String planDesc, int planDays, double amount, String currencyCode) {
        this.id = id;
        this.name = name;
        this.planDesc = planDesc;
        this.planDays = planDays;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public final String toString() {
        // planDesc is left out, and amount prints with its currency: id 3, 30 days, 9.99 and USD
        // give "Plan(id=3, name=…, planDays=30, amount=9.99 USD)".
        return "Plan(id=" + this.id + ", name=" + this.name + ", planDays=" + this.planDays + ", amount=" + this.amount + ' ' + this.currencyCode + ')';
    }
}

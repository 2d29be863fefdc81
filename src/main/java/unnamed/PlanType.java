/*
 * Plan tiers; UNKNOWN is declared first, so its ordinal is 0.
 */
package unnamed;

public enum PlanType {
    UNKNOWN,
    FREE,
    PRO
}

/*
 * Two-valued enum, Applied or Due, with no fields or behaviour.
 */
package unnamed;

public enum InvoiceStatus {
    Applied, Due;
}

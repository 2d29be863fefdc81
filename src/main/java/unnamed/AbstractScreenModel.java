/*
 * Abstract subclass of PaymentUtils that adds no members of its own.
 */
package unnamed;

public abstract class AbstractScreenModel extends PaymentUtils {
}

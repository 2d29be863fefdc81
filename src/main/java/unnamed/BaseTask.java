/*
 * Abstract base over PaymentUtils that adds only a no-argument constructor.
 */
package unnamed;

public abstract class BaseTask extends PaymentUtils{

    public BaseTask() {

    }

}

package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A check over three strings (UiEventCoroutine 20 runs it and returns its Boolean answer).
 */
public final class ValidationRule {
    public final Function3 validator;

    public ValidationRule(Function3 validator) {
        this.validator = validator;
    }
}

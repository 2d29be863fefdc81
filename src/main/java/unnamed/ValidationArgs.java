package unnamed;

/**
 * The three strings a ValidationRule is run on; first and third must be set, second may be null
 * (UiEventCoroutine 20).
 */
public final class ValidationArgs {
    public final String first;
    public final String second;
    public final String third;

    public ValidationArgs(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

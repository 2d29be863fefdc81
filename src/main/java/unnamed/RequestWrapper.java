/*
 * Subclass of WindowInsetsBuilderImpl that adds only two pass-through constructors.
 */
package unnamed;

public final class RequestWrapper extends WindowInsetsBuilderImpl {
public RequestWrapper() {
}

public RequestWrapper(WindowInsetsCompat2 windowInsets) {
    super(windowInsets);
}
}

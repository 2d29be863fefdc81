package unnamed;

public final class RedirectNone implements RedirectResult2 {
    public static final RedirectNone INSTANCE = new RedirectNone();

    private RedirectNone() {
    }
}

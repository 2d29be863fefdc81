/*
 * Screen state subclass that exposes two shared instances, Idle and Loading.
 */
package unnamed;

public final class ScreenState2 extends ScreenStateBase {
    public static final ScreenState2 Idle = new ScreenState2();
    public static final ScreenState2 Loading = new ScreenState2();

    public ScreenState2() {
    }
}

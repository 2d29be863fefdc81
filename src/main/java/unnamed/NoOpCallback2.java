/*
 * Back-press callback with an empty handler; z is passed to the superclass.
 */
package unnamed;

public final class NoOpCallback2 extends EnabledCallback {
    @Override
    public final void handleBackPress() {
    }

    public NoOpCallback2(boolean z) {
        super(z);
    }
}

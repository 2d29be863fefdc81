/*
 * Holder with final fields pairing a BridgeCallbackHolder, kept as zone, and a
 * ViewPagerCalendarAdapter, kept as payload.
 */
package unnamed;

public final class UiStatePair {
    public final BridgeCallbackHolder zone;
    public final ViewPagerCalendarAdapter payload;

    public UiStatePair(BridgeCallbackHolder bridgeCallbackHolder, ViewPagerCalendarAdapter viewPagerCalendarAdapter) {
        this.zone = bridgeCallbackHolder;
        this.payload = viewPagerCalendarAdapter;
    }
}

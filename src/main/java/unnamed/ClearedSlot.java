package unnamed;

/**
 * The slot after Application.tryClearPending matched its token: ServiceProviderFactory case 17
 * reads it as signed out.
 */
public final class ClearedSlot implements SlotState {
    public static final ClearedSlot INSTANCE = new ClearedSlot();

    private ClearedSlot() {
    }
}

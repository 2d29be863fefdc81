package unnamed;

public interface StoreOwner {
    /**
     * Returns the le6 store of the implementing owner.
     */
    le6 getStore();
}

/*
 * Anything that can hand out a ViewModelStore through getStore().
 */
package unnamed;

public interface StoreOwner {
    androidx.lifecycle.ViewModelStore getStore();
}

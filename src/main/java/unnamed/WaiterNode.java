/*
 * Node in a linked list of waiting threads. The no-arg constructor records the calling thread
 * through the shared atomic helper; SENTINEL holds no thread.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL;
    public volatile Thread thread;
    public volatile WaiterNode next;

    static {
        SENTINEL = new WaiterNode(0);
    }

    public WaiterNode(final int n) {
        super();
    }

    public WaiterNode() {
        FutureStateHolder.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }
}

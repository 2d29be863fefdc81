/*
 * A Flow2 that can create another Flow2 from a coroutine context, an int and a buffer overflow
 * policy.
 */
package unnamed;

public interface ChildFactory extends Flow2 {
    Flow2 create(kotlin.coroutines.CoroutineContext coroutineContext, int i, kotlinx.coroutines.channels.BufferOverflow childOptions);
}

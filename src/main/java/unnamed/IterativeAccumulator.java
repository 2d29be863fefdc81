/*
 * Base serializer that decodes a collection-like structure into a mutable state object. run
 * creates the state and reads its starting size. It then writes each decoded element at its index
 * plus that size, and finally finish turns the state into the result.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.Iterator;

public abstract class IterativeAccumulator implements KSerializer {
    @Override
    public Object a(tk0 decoder) {
        return run(decoder);
    }

    public final Object run(tk0 decoder) {
        Object state = createState();
        int size = sizeOf(state);
        CompositeDecoder structure = decoder.z(c());
        while (true) {
            int index = structure.decodeElementIndex(c());
            if (index == -1) {
                break;
            }
            // The offset places elements after the existing contents: with 2 entries already in
            // state, decoded index 0 is written at position 2, and an index of -1 ends the loop.
            write(structure, index + size, state);
        }
        structure.endStructure(c());
        return finish(state);
    }

    public abstract Object createState();

    public abstract int sizeOf(Object state);

    public abstract Iterator iteratorOf(Object state);

    public abstract int nextIndex(Object state);

    public abstract void write(CompositeDecoder composite, int index, Object state);

    public abstract Object copyState(Object state);

    public abstract Object finish(Object state);
}

/*
 * Builds chains of binding maps keyed by nv7, each link pointing at a parent. merge combines two
 * chains into one new flat, frozen link. freeze seals a link once and may hand back its parent
 * instead. hasBinding looks for ROOT_KEY anywhere up the chain, and toString lists values from
 * this link to the root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public abstract class SpanExtras {
    public static final nv7 ROOT_KEY = new nv7();
    public boolean frozen = false;
    public final SpanExtras parent;
    public final ae4 bindings;

    public SpanExtras(SpanExtras spanExtras, ae4 bindingMap) {
        if (spanExtras != null) {
            wa0.h(spanExtras.frozen);
        }
        this.parent = spanExtras;
        this.bindings = bindingMap;
    }

    public static SpanExtras merge(SpanExtras spanExtras, SpanExtras spanExtras2) {
        spanExtras.getClass();
        SpanExtras spanExtras3 = ov7.e;
        // If either argument is ov7.e, the other argument is returned unchanged and no new map is
        // built.
        if (spanExtras == spanExtras3) {
            return spanExtras2;
        }
        spanExtras2.getClass();
        if (spanExtras2 == spanExtras3) {
            return spanExtras;
        }
        Set setConstruct = t02.i(2, spanExtras, spanExtras2);
        if (setConstruct.isEmpty()) {
            return spanExtras3;
        }
        if (setConstruct.size() == 1) {
            return (SpanExtras) setConstruct.iterator().next();
        }
        Iterator it = setConstruct.iterator();
        // The first pass sums bindings.c over every link of both chains to size the new map; for
        // example, a chain of 2 + 1 and another of 3 give new ae4(6).
        int size = 0;
        while (it.hasNext()) {
            SpanExtras spanExtras4 = (SpanExtras) it.next();
            do {
                size += spanExtras4.bindings.c;
                spanExtras4 = spanExtras4.parent;
            } while (spanExtras4 != null);
        }
        // When there are no bindings anywhere, ov7.e is returned rather than an empty new link.
        if (size == 0) {
            return spanExtras3;
        }
        ae4 merged = new ae4(size);
        Iterator it2 = setConstruct.iterator();
        while (it2.hasNext()) {
            SpanExtras spanExtras5 = (SpanExtras) it2.next();
            do {
                for (int i = 0; i < spanExtras5.bindings.c; i++) {
                    nv7 key = (nv7) spanExtras5.bindings.f(i);
                    Object value = spanExtras5.bindings.i(i);
                    // A key already present in the merged map makes put return non-null, and that
                    // false condition goes to wa0.i with the "Duplicate bindings" message and the
                    // key.
                    wa0.i(merged.put(key, value) == null, "Duplicate bindings: %s", spanExtras5.bindings.f(i));
                }
                spanExtras5 = spanExtras5.parent;
            } while (spanExtras5 != null);
        }
        return new ov7(null, merged).freeze();
    }

    public final SpanExtras freeze() {
        if (!this.frozen) {
            this.frozen = true;
            SpanExtras spanExtras = this.parent;
            // A link with no bindings of its own collapses to its parent when frozen, so empty
            // layers drop out of chains.
            return (spanExtras == null || !this.bindings.isEmpty()) ? this : spanExtras;
        }
        // A second freeze reports "Already frozen" through CoroutineErrors.failWith and returns
        // null.
        CoroutineErrors.failWith("Already frozen");
        return null;
    }

    public final boolean hasBinding() {
        if (this.bindings.containsKey(ROOT_KEY)) {
            return true;
        }
        SpanExtras spanExtras = this.parent;
        return spanExtras != null && spanExtras.hasBinding();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanExtras<");
        SpanExtras spanExtras = this;
        do {
            for (int i = 0; i < spanExtras.bindings.c; i++) {
                sb.append("[");
                sb.append(spanExtras.bindings.i(i));
                sb.append("], ");
            }
            spanExtras = spanExtras.parent;
        } while (spanExtras != null);
        sb.append(">");
        return sb.toString();
    }
}

/*
 * Describes a named primitive serial kind that has no elements. Every element accessor goes
 * through throwNoElements, which throws an IllegalStateException naming the descriptor. Two
 * descriptors are equal when both their names and their kinds match. The element count, nullable
 * and inline answers are fixed at 0, false and false.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String name;
    public final PrimitiveKind kind;

    public PrimitiveDescriptor(String name, PrimitiveKind kind) {
        // getClass rejects a null kind with NullPointerException; equals and hashCode call methods
        // on name, so they need name to be non-null.
        kind.getClass();
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final int getElementIndex(String s) {
        // A null name argument fails with NullPointerException before the no-elements error is
        // raised.
        s.getClass();
        throwNoElements();
        throw null;
    }

    @Override
    public final String getSerialName() {
        return name;
    }

    @Override
    public final SerialKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor other = (PrimitiveDescriptor) o;
                String otherName = other.name;
                if (this.name.equals(otherName) && ObjectEquality.equalsNullSafe(kind, other.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final void throwNoElements() {
        // The message reads "Primitive descriptor ", then the name, then " does not have
        // elements", joined by HashCombiner.appendPair.
        throw new IllegalStateException(HashCombiner.appendPair(new StringBuilder("Primitive descriptor "), name, " does not have elements"));
    }

    @Override
    public final List getElementAnnotations(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        int hashCode = name.hashCode();
        // Example: a name hash of 10 and a kind hash of 2 give 2 * 31 + 10 = 72, which agrees with
        // equals because both use only name and kind.
        return kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isElementOptional(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getAnnotations() {
        // Annotations are always an empty list, so callers see none instead of an error, unlike
        // the per-element accessors.
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final String toString() {
        // The text is "PrimitiveDescriptor(", then the name, then ')'; the kind is left out.
        return StringBuilders.appendValueAndChar(new StringBuilder("PrimitiveDescriptor("), name, ')');
    }
}

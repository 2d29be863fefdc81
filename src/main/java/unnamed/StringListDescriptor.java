/*
 * Serial descriptor whose element descriptors are built lazily by a ReferenceArrayProvider the
 * first time getElementDescriptor runs, then reused. equals and hashCode use the serial name plus
 * the element contents. toString prints the name followed by the element names in parentheses.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class StringListDescriptor extends PluginGeneratedSerialDescriptor {

    public final SerialKind kind;
    public final Lazy elements;

    public StringListDescriptor(String name, int size) {
        // null fills the base class's generated-serializer slot, and size becomes the element
        // count.
        super(name, null, size);
        // This descriptor always reports the ENUM kind.
        this.kind = SerialKind.ENUM.INSTANCE;

        ReferenceArrayProvider provider = new ReferenceArrayProvider(size, name, this);
        this.elements = LazyKt.lazy(provider);
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any descriptor that reports ENUM, has the same name, and yields an equal set, not only
        // another StringListDescriptor.
        if (obj != null && obj instanceof SerialDescriptor) {
            SerialDescriptor other = (SerialDescriptor) obj;
            if (other.getKind() == SerialKind.ENUM.INSTANCE && getSerialName().equals(other.getSerialName())
                    && ObjectEquality.equalsNullSafe(ParcelUtils2.toSet(this), ParcelUtils2.toSet(other))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int current = getSerialName().hashCode();

        // Same fold as List.hashCode: start at 1, then next = next*31 + element hash, with null
        // counting as 0. For one element "A" (hash 65), next is 31 + 65 = 96, and the result is
        // nameHash*31 + 96.
        int next = 1;

        SourceIterator iterator = new SourceIterator(this);
        while (iterator.hasNext()) {
            String elem = (String) iterator.next();
            int itemHash = (elem != null) ? elem.hashCode() : 0;
            next = next * 31 + itemHash;
        }

        return current * 31 + next;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        Object val = this.elements.getValue();
        return ((SerialDescriptor[]) val)[index];
    }

    @Override
    public final String toString() {
        Iterable chunked = SerialDescriptorKt.getElementNames(this);
        // A limit of -1 lists every element without truncation.
        return CollectionsKt.joinToString(chunked, ", ", getSerialName().concat("("), ")", -1, "...", null);
    }
}

/*
 * Serial descriptor whose isInline always reports true. It compares equal to another such
 * descriptor only when their serial names, type parameter descriptors, element counts, and each
 * element's serial name and kind all match.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.Arrays;

public final class InlineSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final boolean inline;

    public InlineSerialDescriptor(String str, GeneratedSerializer generatedSerializer) {
        // The final 1 is passed to PluginGeneratedSerialDescriptor as the element count, so this
        // descriptor declares one element.
        super(str, generatedSerializer, 1);
        this.inline = true;
    }

    @Override // unnamed.EnumDescriptorBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineSerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        if (!getSerialName().equals(serialDescriptor.getSerialName())) {
            return false;
        }
        InlineSerialDescriptor inlineSerialDescriptor = (InlineSerialDescriptor) obj;
        // The other descriptor must also have its inline flag set, and its type parameter
        // descriptors must match element by element through Arrays.equals.
        if (!inlineSerialDescriptor.inline || !Arrays.equals(this.getTypeParameterDescriptors$kotlinx_serialization_core(), inlineSerialDescriptor.getTypeParameterDescriptors$kotlinx_serialization_core()) || getElementsCount() != serialDescriptor.getElementsCount()) {
            return false;
        }
        int elementsCount = getElementsCount();
        // Elements are compared position by position, so the same elements in a different order
        // make the descriptors unequal.
        for (int i = 0; i < elementsCount; i++) {
            if (!ObjectEquality.equalsNullSafe(getElementDescriptor(i).getSerialName(), serialDescriptor.getElementDescriptor(i).getSerialName()) || !ObjectEquality.equalsNullSafe(getElementDescriptor(i).getKind(), serialDescriptor.getElementDescriptor(i).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.EnumDescriptorBase
    public final int hashCode() {
        // The parent hash is scaled by 31, so a parent hash of 5 gives 155.
        return super.hashCode() * 31;
    }

    @Override // unnamed.EnumDescriptorBase, unnamed.SerialDescriptor
    public final boolean isInline() {
        return this.inline;
    }
}

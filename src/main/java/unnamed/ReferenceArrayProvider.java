/*
 * Produces, on each call, an array of count object-kind serial descriptors, one for each of the
 * first count elements of source. Each descriptor is named prefix, then a dot, then that element's
 * name, and has no child elements.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

public final class ReferenceArrayProvider implements Function0 {
    public final int count;
    public final String prefix;
    public final SerialDescriptor source;

    public ReferenceArrayProvider(int count, String prefix, SerialDescriptor source) {
        this.count = count;
        this.prefix = prefix;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
        for (int i2 = 0; i2 < i; i2++) {
            // With prefix Shape and element 0 named circle, the descriptor is named Shape.circle;
            // a count of 0 returns an empty array, and every invoke builds a new array.
            serialDescriptorArr[i2] = SerialDescriptorsKt.buildSerialDescriptor(this.prefix + '.' + this.source.getElementName(i2), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        }
        return serialDescriptorArr;
    }
}

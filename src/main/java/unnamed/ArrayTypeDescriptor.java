/*
 * Describes an array collection whose serial name is the element descriptor's serial name with
 * "Array" appended, e.g. an element named "Int" gives "IntArray".
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayTypeDescriptor extends CollectionDescriptor {
    public final String arrayName;

    public ArrayTypeDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
        serialDescriptor.getClass();
        this.arrayName = serialDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}

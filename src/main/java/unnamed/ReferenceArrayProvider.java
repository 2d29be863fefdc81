package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReferenceArrayProvider implements Function0 {
    public final int count;
    public final String prefix;
    public final ElementNamesDescriptor source;

    public ReferenceArrayProvider(int count, String prefix, ElementNamesDescriptor source) {
        this.count = count;
        this.prefix = prefix;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        f14[] serialDescriptorArr = new f14[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Each name is prefix, a dot, then the element name, e.g. "task.id". A count above
            // elementNames.length throws ArrayIndexOutOfBoundsException.
            serialDescriptorArr[i2] = MiscUtils.createSerialDescriptor(this.prefix + '.' + this.source.elementNames[i2], SeverityLevel.CRITICAL, new f14[0]);
        }
        return serialDescriptorArr;
    }
}

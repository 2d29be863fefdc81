package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SignUpRouteSerializer implements GeneratedSerializer {
    public static final SignUpRouteSerializer INSTANCE = new SignUpRouteSerializer();
    private static final f14 descriptor;

    static {
        PluginGeneratedSerialDescriptor enumDescriptorBase = new PluginGeneratedSerialDescriptor("com.fenlania.relax.core.navigation.SignUpRoute", INSTANCE, 1);
        enumDescriptorBase.k("isFirstSignInSignUp", true);
        descriptor = enumDescriptorBase;
    }

    @Override
    public final Object a(tk0 decoder) {
        f14 descriptor2 = c();
        i50 composite = decoder.z(descriptor2);
        // Bitmask of the elements that were read. Bit 0 is set once isFirstSignInSignUp is
        // decoded, and the mask goes to the constructor.
        int seen = 0;
        boolean reading = true;
        boolean isFirst = false;
        while (reading) {
            int index = composite.h(descriptor2);
            // -1 ends the loop; there are no more elements to read.
            if (index == -1) {
                reading = false;
            } else {
                // Only element 0 exists, so any other index is rejected with d52.
                if (index != 0) {
                    throw new d52(index);
                }
                isFirst = composite.q(descriptor2, 0);
                seen = 1;
            }
        }
        composite.p(descriptor2);
        return new SignUpRoute(seen, isFirst);
    }

    @Override
    public final KSerializer[] b() {
        rp booleanSerializer = rp.a;
        return new KSerializer[]{booleanSerializer};
    }

    @Override
    public final f14 c() {
        return descriptor;
    }

    @Override
    public final void d(oj4 encoder, Object obj) {
        boolean z = ((SignUpRoute) obj).isFirstSignInSignUp;
        f14 descriptor2 = c();
        oj4 composite = encoder.a(descriptor2);
        // The flag is written only when it is true or when w(...) asks for it; otherwise a false
        // value is left out of the output.
        if (composite.w(descriptor2) || z) {
            composite.c(descriptor2, 0, z);
        }
        composite.v(descriptor2);
    }
}

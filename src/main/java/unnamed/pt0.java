package unnamed;

import android.widget.EdgeEffect;

public abstract class pt0 {
    public static void a(EdgeEffect edgeEffect, float f, float f2) {
        edgeEffect.onPull(f, f2);
    }
}

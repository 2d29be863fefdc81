/*
 * Collects window insets in a platform WindowInsets.Builder and turns the result into a p27
 * object. The no-argument constructor starts empty. The other constructor starts from
 * insetsCompat.g() when that returns non-null, and starts empty otherwise.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderImpl extends g27 {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderImpl() {
        this.builder = PlatformInsetsBuilders.newBuilder();
    }

    public WindowInsetsBuilderImpl(p27 insetsCompat) {
        super(insetsCompat);
        WindowInsets platformInsets = insetsCompat.g();
        WindowInsets.Builder builder = platformInsets != null ? PlatformInsetsBuilders.newBuilder(platformInsets) : PlatformInsetsBuilders.newBuilder();
        this.builder = builder;
    }

    @Override
    public p27 b() {
        a();
        p27 result = p27.h(this.builder.build(), null);
        result.a.o(null);
        return result;
    }

    @Override
    public void c(u12 insets) {
        PlatformInsetsBuilders.applyPrimaryInsets(this.builder, insets.c());
    }

    @Override
    public void d(u12 insets) {
        PlatformInsetsBuilders.applySecondaryInsets(this.builder, insets.c());
    }
}

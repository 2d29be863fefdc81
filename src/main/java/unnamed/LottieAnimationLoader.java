/*
 * Callable that loads a Lottie asset by name through AssetCache, using the view's context.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LottieAnimationLoader implements Callable {
    public final LottieAnimationView view;
    public final String assetName;

    public LottieAnimationLoader(LottieAnimationView lottieAnimationView, String str) {
        this.view = lottieAnimationView;
        this.assetName = str;
    }

    @Override
    public final Object call() {
        // When the view's m flag is true, the load gets a key of "asset_" plus the name (a.json
        // gives asset_a.json); otherwise the key is null.
        if (this.view.m) {
            String str = this.assetName;
            Context context = this.view.getContext();
            HashMap hashMap = AssetCache.cache;
            return AssetCache.load(context, str, "asset_" + str);
        }
        return AssetCache.load(this.view.getContext(), this.assetName, (String) null);
    }
}

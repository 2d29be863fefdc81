package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Static helpers the screens call; loadDrawable is AppCompat's drawable lookup. */
public final class ProfileUtils {
    private ProfileUtils() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}

/*
 * Finds the status, explanation and action views inside a NotificationAccessView and styles the
 * status text once at construction: its size, a medium sans-serif face, the theme's title color
 * and its drawable padding. The container view is then made focusable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.notification.NotificationAccessView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationAccessViewHolder {
    public final TextView statusText;
    public final Button actionButton;
    public final TextView explanationText;
    public final NotificationAccessView view;

    public NotificationAccessViewHolder(NotificationAccessView view) {
        this.view = view;
        this.statusText = view.findViewById(R.id.notificationAccessStatus);
        this.explanationText = view.findViewById(R.id.notificationAccessExplanation);
        this.actionButton = view.findViewById(R.id.notificationAccessAction);
        // With one argument setTextSize uses scaled pixels, so 18 follows the user's font scale.
        statusText.setTextSize(18.0f);
        statusText.setTypeface(Typeface.create("sans-serif-medium", 0));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so typedValue.data holds the final color value.
        context.getTheme().resolveAttribute(R.attr.mainTitleColor, typedValue, true);
        statusText.setTextColor(typedValue.data);
        // Converts 12 dp to pixels and truncates; at density 2.0 this gives 24 pixels.
        statusText.setCompoundDrawablePadding((int)(12.0f * view.getContext().getResources().getDisplayMetrics().density));
        view.setFocusable(true);
    }
}

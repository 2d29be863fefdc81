package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A link inside a text view (ProSubscriptionActivity's cancellation instructions): a tap runs
 * onClick, and the link is underlined only when underline is set.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final Function0 onClick;
    public final boolean underline;

    public ClickableLinkSpan(Function0 onClick, boolean underline) {
        this.onClick = onClick;
        this.underline = underline;
    }

    @Override
    public final void onClick(View widget) {
        this.onClick.invoke();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super applies the paint's link color and underline first; the underline is then
        // overridden by the flag.
        super.updateDrawState(ds);
        ds.setUnderlineText(this.underline);
    }
}

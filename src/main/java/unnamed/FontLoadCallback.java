/*
 * Records the outcome of a font fetch in a TextState and forwards it to a listener. On success,
 * the fetched typeface is first combined with the state's style.
 */
package unnamed;

import android.graphics.Typeface;

// Font retrieval callback that stores the selected typeface in TextState.
public final class FontLoadCallback extends PaymentUtils {
    public final TextState textState;
    public final AppUtils2 resultListener;

    public FontLoadCallback(TextState textState, AppUtils2 resultListener) {
        this.textState = textState;
        this.resultListener = resultListener;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The state is marked dirty even on failure, and the failure reason is passed on through
        // setMode.
        textState.isDirty = true;
        resultListener.setMode(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextState textState = this.textState;
        // Typeface.create applies textState.style to the fetched face, so both the stored and
        // forwarded typeface carry that style.
        Typeface typefaceWithAttributes = Typeface.create(typeface, textState.style);
        textState.typeface = typefaceWithAttributes;
        textState.isDirty = true;
        resultListener.applyTypeface(typefaceWithAttributes, false);
    }
}

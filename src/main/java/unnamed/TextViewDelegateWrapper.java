/*
 * Adapts a TextView to emoji support that works only while EmojiCompatHolder.instance is set. Each
 * override checks it on every call. When it is null, filters and transformation method pass
 * through unchanged, all-caps is ignored and only the enabled flag is recorded. Otherwise each
 * call goes to an emoji helper built for the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class TextViewDelegateWrapper extends TextViewHelperBase {
    public final TextViewEmojiHelper delegate;

    public TextViewDelegateWrapper(final TextView textView) {
        super();
        this.delegate = new TextViewEmojiHelper(textView);
    }

    @Override
    public final void setAllCaps(final boolean enabled) {
        if ((EmojiCompatHolder.instance != null ? 1 : 0) == 0) {
            return;
        }
        this.delegate.setAllCaps(enabled);
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        if ((EmojiCompatHolder.instance != null ? 1 : 0) == 0) {
            // The flag is still stored, so isEnabled reports it before the instance exists.
            this.delegate.enabled = enabled;
        } else {
            this.delegate.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(final TransformationMethod transformationMethod) {
        if ((EmojiCompatHolder.instance != null ? 1 : 0) == 0) {
            return transformationMethod;
        }
        return this.delegate.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] array) {
        if ((EmojiCompatHolder.instance != null ? 1 : 0) == 0) {
            return array;
        }
        return this.delegate.getFilters(array);
    }

    @Override
    public final boolean isEnabled() {
        // Reads the helper's flag in both states, so it matches the last setEnabled call.
        return this.delegate.enabled;
    }
}

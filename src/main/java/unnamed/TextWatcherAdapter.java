/*
 * Base TextWatcher with an empty beforeTextChanged and a final, empty onTextChanged, leaving
 * afterTextChanged for subclasses.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

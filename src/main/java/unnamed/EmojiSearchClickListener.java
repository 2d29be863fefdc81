/*
 * Click handler for the emoji palette's search and backspace buttons, chosen by the action code.
 * Action 0 builds an emoji search dialog from the palette's theming and search source, then walks
 * the context chain to an Activity to show it. Every other code sends a delete key event to the
 * palette's edit text.
 */
package unnamed;

import com.vanniktech.emoji.search.SearchEmoji;
import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiTheming;

/**
 * Listener de clics para EmojiPaletteView.
 */
public final class EmojiSearchClickListener implements View.OnClickListener {
    public final int action;
    public final EmojiPaletteView editText;

    public EmojiSearchClickListener(EmojiPaletteView editText, int action) {
        this.action = action;
        this.editText = editText;
    }

    @Override
    public void onClick(View clicked) {
        switch (this.action) {
            case 0:
                // Search button click
                EmojiPaletteView paletteView = this.editText;
                EditText input = paletteView.editText;
                // If no edit text is attached this step is skipped, and the dialog still opens.
                if(input != null) input.post(new ViewTask(input, 1));

                Context context = paletteView.getContext();
                context.getClass();
                PayloadHolder callback = new PayloadHolder(paletteView);
                SearchEmoji searchEmoji = paletteView.emojiStore;
                
                // The search source and the theming must both be set before the dialog is built; a
                // missing one is reported by name and the call throws.
                if(searchEmoji == null) {
                    WidgetRenderUtils.throwNotInitialized("searchEmoji");
                    throw null;
                }

                EmojiTheming theming = paletteView.theming;
                if(theming == null) {
                    WidgetRenderUtils.throwNotInitialized("theming");
                    throw null;
                }

                EmojiSearchDialog dialog = new EmojiSearchDialog();
                Bundle arguments = new Bundle(1);
                arguments.putParcelable("arg-theming", theming);
                dialog.setArguments(arguments);
                dialog.selectionListener = callback;
                dialog.themeController = searchEmoji;

                // Context wrappers are unwrapped one layer at a time until an Activity is found.
                // The dialog is then shown through its support fragment manager under the tag
                // EmojiSearchDialog, and the method returns.
                while(context instanceof ContextWrapper) {
                    if(context instanceof Activity) {
                        Activity activity = (Activity)context;
                        // The Activity must implement FragmentActivity, otherwise this cast throws
                        // ClassCastException.
                        dialog.show(((FragmentActivity)activity).getSupportFragmentManager(), "EmojiSearchDialog");
                        return;
                    }

                    context = ((ContextWrapper)context).getBaseContext();
                }

                // Reached only when the chain ends at a context that is neither a wrapper nor an
                // Activity.
                CoroutineErrors.fail("The passed Context is not an Activity.");
                return;
            default:
                // Backspace button click
                EmojiPaletteView editTextView = this.editText;
                View target = (View)editTextView.editText;
                if(target != null) {
                    // A key-down for keycode 67 (DEL) with flags 6 (soft keyboard plus keep touch
                    // mode), so the edit text handles it like a backspace press. Nothing is sent
                    // when no edit text is attached.
                    KeyEvent deleteEvent = new KeyEvent(0L, 0L, 0, 67, 0, 0, 0, 0, 6);
                    target.dispatchKeyEvent(deleteEvent);
                }
        }
    }
}

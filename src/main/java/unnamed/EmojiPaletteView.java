/*
 * Emoji picker panel that builds themed category buttons, keeps one of them highlighted, and
 * writes chosen emoji into a target EditText. The constructor sets no fields. theming,
 * emojiPagerAdapter, recentEmoji and variantEmoji must be assigned before the methods that read
 * them, or those methods throw a not-initialized error. insertEmoji also records each emoji passed
 * to it in the recent and variant stores before notifying the optional listener.
 */
package unnamed;

import unnamed.EmojiPopupTypes.EmojiRepository;
import unnamed.EmojiPopupTypes.EmojiPagerAdapter;
import com.vanniktech.emoji.recent.RecentEmoji;
import com.vanniktech.emoji.variant.VariantEmoji;
import com.vanniktech.emoji.search.SearchEmoji;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlania.relax.R;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.ios.IosEmoji;

public final class EmojiPaletteView extends LinearLayout {
    public EmojiRepository emojiRepository;
    public SearchEmoji emojiStore;
    public RecentEmoji recentEmoji;
    public VariantEmoji variantEmoji;
    public EditText editText;
    public EmojiPagerAdapter emojiPagerAdapter;
    public ImageButton[] categoryButtons;
    /**
     * Defaults to 0, so a first selectCategory(0) does nothing. A value outside categoryButtons
     * skips the deselect step.
     */
    public int selectedCategory;
    public EmojiTheming theming;
    public OnEmojiClickListener listener;

    public EmojiPaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates a button without attaching it, tints its icon with the primary color, sets
     * categoryText as its content description, then appends it to parent. The layout's root must
     * be an ImageButton.
     */
    public final ImageButton createCategoryButton(Context context, int iconRes, String categoryText, LinearLayout parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rawView = inflater.inflate(R.layout.emoji_view_category, parent, false);
        rawView.getClass();
        ImageButton button = (ImageButton) rawView;
        button.setImageDrawable(AppCompatResources.getDrawable(context, iconRes));

        EmojiTheming currentTheming = theming;
        if (currentTheming == null) {
            WidgetRenderUtils.throwNotInitialized("theming");
            throw null;
        }
        button.setColorFilter(currentTheming.primaryColor, PorterDuff.Mode.SRC_IN);
        button.setContentDescription(categoryText);
        parent.addView(button);
        return button;
    }

    /**
     * Does nothing when index is already selected. index must lie inside categoryButtons, because
     * only the previous index is range-checked. Selecting 0 first refreshes the pager's recent
     * page.
     */
    public final void selectCategory(int index) {
        if (selectedCategory != index) {
            if (index == 0) {
                EmojiPagerAdapter pagerAdapter = emojiPagerAdapter;
                if (pagerAdapter == null) {
                    WidgetRenderUtils.throwNotInitialized("emojiPagerAdapter");
                    throw null;
                }
                pagerAdapter.refreshRecent();
            }

            if (selectedCategory >= 0 && selectedCategory < categoryButtons.length) {
                // The previous slot must be non-null, since getClass() throws on null. It is
                // deselected and tinted back to the primary color.
                View prevButton = categoryButtons[selectedCategory];
                prevButton.getClass();
                prevButton.setSelected(false);

                ImageView prevIcon = categoryButtons[selectedCategory];
                prevIcon.getClass();
                EmojiTheming currentTheming = theming;
                if (currentTheming == null) {
                    WidgetRenderUtils.throwNotInitialized("theming");
                    throw null;
                }
                prevIcon.setColorFilter(currentTheming.primaryColor, PorterDuff.Mode.SRC_IN);
            }

            // A null slot at the new index is skipped rather than failing.
            View newButton = categoryButtons[index];
            if (newButton != null) {
                newButton.setSelected(true);
            }

            ImageView newIcon = categoryButtons[index];
            if (newIcon != null) {
                EmojiTheming currentTheming = theming;
                if (currentTheming == null) {
                    WidgetRenderUtils.throwNotInitialized("theming");
                    throw null;
                }
                newIcon.setColorFilter(currentTheming.secondaryColor, PorterDuff.Mode.SRC_IN);
            }

            // Recorded last, so a not-initialized throw above leaves the old index in place.
            selectedCategory = index;
        }
    }

    /**
     * Inserts the emoji's unicode, plus a space when addSentSpace is true. With no editText, only
     * the recording and listener steps run.
     */
    public final void insertEmoji(Emoji emoji, boolean addSentSpace) {
        emoji.getClass();
        EditText nullOrEditText = editText;
        if (nullOrEditText != null) {
            int selectionStart = nullOrEditText.getSelectionStart();
            int selectionEnd = nullOrEditText.getSelectionEnd();
            IosEmoji iosEmoji = (IosEmoji) emoji;
            String string = ErrorReporter.concat(iosEmoji.getUnicode(), addSentSpace ? " " : "");

            // A negative selection start means there is no cursor, so the text goes at the end.
            if (selectionStart < 0) {
                nullOrEditText.append(string);
            } else {
                Editable editable = nullOrEditText.getText();
                // min and max put the bounds in order: a selection from 7 back to 3 replaces
                // characters 3 to 7.
                editable.replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), string, 0, string.length());
            }
        }

        if (recentEmoji == null) {
            WidgetRenderUtils.throwNotInitialized("recentEmoji");
            throw null;
        }
        emoji.getClass();
        recentEmoji.addEmoji(emoji);

        if (variantEmoji == null) {
            WidgetRenderUtils.throwNotInitialized("variantEmoji");
            throw null;
        }
        emoji.getClass();
        variantEmoji.addVariant(emoji);

        OnEmojiClickListener l = this.listener;
        if (l != null) {
            l.onEmojiClick(emoji);
        }
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.internal.EmojiImageView;
import com.vanniktech.emoji.internal.EmojiPagerDelegate;
import com.vanniktech.emoji.internal.EmojiVariantDelegate;
import com.vanniktech.emoji.internal.EmojiVariantPopup;
import com.vanniktech.emoji.internal.RepeatListener;
import com.vanniktech.emoji.recent.RecentEmoji;
import com.vanniktech.emoji.variant.VariantEmoji;

/**
 * The plain listener types that the EmojiPopup copy (the emoji library's popup) builds: the pager's
 * page listener, the category tabs' clicks and the backspace's repeat touch, and the palette's pager
 * adapter over the library's own. Each holds only what the copy uses.
 */
public final class EmojiPopupTypes {

    private EmojiPopupTypes() {
    }

    /** Marks the tab of the page the pager moved to. */
    public static final class EmojiPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        public final EmojiPaletteView paletteView;

        public EmojiPageChangeListener(EmojiPaletteView paletteView) {
            this.paletteView = paletteView;
        }

        @Override
        public void onPageSelected(int position) {
            paletteView.selectCategory(position);
        }
    }

    /** A category tab: shows its page. */
    public static final class CategoryTabClickListener implements View.OnClickListener {
        public final ViewPager pager;
        public final int page;

        public CategoryTabClickListener(ViewPager pager, int page) {
            this.pager = pager;
            this.page = page;
        }

        @Override
        public void onClick(View view) {
            pager.setCurrentItem(page);
        }
    }

    /** Backspace held down: clicks once, then again every 50 ms after the first 500 ms (served RepeatListener). */
    public static final class RepeatTouchListener implements View.OnTouchListener {
        private static final long INITIAL_INTERVAL = 500L;
        private static final long NORMAL_INTERVAL = 50L;

        private final RepeatListener repeatListener;

        public RepeatTouchListener(View.OnClickListener clickListener) {
            this.repeatListener = new RepeatListener(INITIAL_INTERVAL, NORMAL_INTERVAL, clickListener);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return repeatListener.onTouch(view, event);
        }
    }

    /**
     * The palette's variant popup: the root it opens over and the palette it reports to; popup is
     * the open variant window, null while none is shown.
     */
    public static final class EmojiRepository {
        public final View rootView;
        public final PayloadHolder delegate;
        public PopupWindow popup;

        public EmojiRepository(View rootView, PayloadHolder delegate) {
            this.rootView = rootView;
            this.delegate = delegate;
        }
    }

    /**
     * The popup window's dismiss listener. The library's popup tells its dismiss listener here; the
     * copy is built with none, so a dismissal has nothing more to do.
     */
    public static final class PopupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
        }
    }

    /**
     * The emoji palette's pages (EmojiPaletteView): the emoji library's pager adapter (a recent page
     * unless recents are off, then one page per installed category). A tapped emoji goes to the
     * palette's pick handler (the OptionsHolder over the palette); a long press shows the emoji's
     * variants over the palette's variant-popup root, and a picked variant is handled like a tap.
     */
    public static final class EmojiPagerAdapter extends PagerAdapter {
        public final OptionsHolder delegate;
        public final RecentEmoji recentEmoji;
        public final com.vanniktech.emoji.internal.EmojiPagerAdapter pages;
        public EmojiVariantPopup variantPopup;

        public EmojiPagerAdapter(OptionsHolder delegate, RecentEmoji recentEmoji, VariantEmoji variantEmoji, EmojiTheming theming) {
            this.delegate = delegate;
            this.recentEmoji = recentEmoji;
            this.pages = new com.vanniktech.emoji.internal.EmojiPagerAdapter(new PageDelegate(this), recentEmoji, variantEmoji, theming);
        }

        /** True unless recents are off (NoRecentEmoji): page 0 is then the recent page. */
        public final boolean hasRecentPage() {
            return this.pages.hasRecentEmoji();
        }

        /** Reloads the recent page's emojis (when it has been built). */
        public final void refreshRecent() {
            this.pages.invalidateRecentEmojis();
        }

        /** Same as refreshRecent: the search dialog's pick reloads the recent page. */
        public final void refresh() {
            this.pages.invalidateRecentEmojis();
        }

        @Override
        public int getCount() {
            return this.pages.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return this.pages.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            this.pages.destroyItem(container, position, object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return this.pages.isViewFromObject(view, object);
        }

        /** The pages' tap and long-press handler. */
        public static final class PageDelegate implements EmojiPagerDelegate, EmojiVariantDelegate {
            public final EmojiPagerAdapter adapter;

            public PageDelegate(EmojiPagerAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                adapter.delegate.recordEmoji(emoji);
            }

            @Override
            public void onEmojiLongClick(EmojiImageView view, Emoji emoji) {
                if (adapter.variantPopup == null) {
                    EmojiRepository holder = ((EmojiPaletteView) adapter.delegate.payload).emojiRepository;
                    adapter.variantPopup = new EmojiVariantPopup(holder.rootView, this);
                }
                adapter.variantPopup.show(view, emoji);
            }

            /** A variant picked in the variant popup. */
            @Override
            public void onEmojiClick(EmojiImageView view, Emoji emoji) {
                adapter.delegate.recordEmoji(emoji);
                view.updateEmoji(emoji);
                adapter.variantPopup.dismiss();
            }
        }
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.internal.RepeatListener;

/**
 * The plain listener types that the EmojiPopup copy (the emoji library's popup) builds: the pager's
 * page listener, the category tabs' clicks and the backspace's repeat touch. Each holds only what the
 * copy uses.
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
}

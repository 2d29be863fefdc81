/*
 * On a long press of an emoji image, this builds and shows a popup row with the base emoji
 * followed by its skin variants. The palette's popup holder is reached through the image view's
 * listener. Any window it already holds is dismissed. The new row is filled with one image per
 * emoji, and each image gets a VariantClickListener. The popup is measured, placed centred above
 * the pressed image, and the new window is stored back in the holder, so the next long press can
 * dismiss it. The long click is reported as consumed whether or not a popup is shown.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fenlania.relax.R;
import com.vanniktech.emoji.Emoji;
import com.vanniktech.emoji.internal.EmojiImageView;
import com.vanniktech.emoji.ios.IosEmoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Listener de long click para EmojiImageView.
 * Muestra popup con variantes de skin del emoji.
 */
public final class EmojiLongClickListener implements View.OnLongClickListener {
    public final EmojiImageView imageView;
    public final Emoji emoji;

    public EmojiLongClickListener(EmojiImageView imageView, Emoji emoji) {
        this.imageView = imageView;
        this.emoji = emoji;
    }

    @Override
    public boolean onLongClick(View view) {
        // Reads a static field of EmojiImageView; the value is unused
        int staticValue = EmojiImageView.n;
        // With no listener on the image view nothing is shown, but true is still returned below.
        EventSource listener = this.imageView.f;
        if (listener != null) {
            OptionsHolder variant = (OptionsHolder)listener;
            EmojiRepository popupHolder = ((EmojiPaletteView)variant.payload).variantPopup;
            // The holder must already be set up; otherwise the missing property is reported by
            // name and the call throws.
            if (popupHolder == null) {
                WidgetRenderUtils.throwNotInitialized("variantPopup");
                throw null;
            }
            
            // Dismiss existing popup
            PopupWindow popup = (PopupWindow)popupHolder.popupWindow;
            if (popup != null) {
                popup.dismiss();
            }
            // The old window is dismissed and the reference cleared before the new one is built.
            // The holder only gets the new window after it is shown.
            popupHolder.popupWindow = null;

            Context context = this.imageView.getContext();
            context.getClass();
            int emojiSize = this.imageView.getWidth();
            View contentView = View.inflate(context, R.layout.emoji_popup_window_skin, null);
            ViewGroup container = (LinearLayout)contentView.findViewById(R.id.emojiPopupWindowSkinPopupContainer);
            
            // Build list of emoji variants
            IosEmoji mainEmoji = (IosEmoji)this.emoji;
            List<Emoji> variants = mainEmoji.f().f;
            variants.getClass();
            ArrayList<Emoji> emojiList = new ArrayList<>(variants);
            // The base emoji from f() is put at index 0, so the row starts with it and its
            // variants follow in list order.
            emojiList.add(0, mainEmoji.f());
            
            // Create emoji views
            LayoutInflater inflater = LayoutInflater.from(context);
            for (Emoji e : emojiList) {
                View emojiView = inflater.inflate(R.layout.emoji_adapter_item_emoji, container, false);
                emojiView.getClass();
                ImageView emojiImage = (ImageView)emojiView;
                
                ViewGroup.LayoutParams lp = emojiImage.getLayoutParams();
                lp.getClass();
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)lp;
                
                // Unit 1 is dip, so this converts a 2dp margin to pixels for the current display;
                // 0.5 is added before rounding to an int.
                float dp = TypedValue.applyDimension(1, 2.0f, context.getResources().getDisplayMetrics());
                int margin = MiscUtils.roundToInt(dp + 0.5f);
                // Each variant cell is as wide as the pressed emoji, so the row matches the
                // palette's cell size.
                mlp.width = emojiSize;
                mlp.setMargins(margin, margin, margin, margin);
                
                // Static read of the emoji registry; the value is unused
                LinkedHashMap emojiMap = EmojiRegistry.emojiMap;
                emojiImage.setImageDrawable(((EmojiDrawableProvider)MathUtils.emojiProvider()).createEmojiDrawable(e, context));
                // Each variant's click listener receives the popup holder, the pressed image view
                // and that variant's emoji.
                emojiImage.setOnClickListener(new VariantClickListener(popupHolder, this.imageView, e, 0));
                container.addView(emojiImage);
            }
            
            // Both specs are UNSPECIFIED with size 0, so the content reports its natural size,
            // which the placement below needs.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, 0), 
                View.MeasureSpec.makeMeasureSpec(0, 0)
            );
            
            int[] location = new int[2];
            this.imageView.getLocationOnScreen(location);
            Point imageViewPoint = new Point(location[0], location[1]);
            // The x position centres the popup on the pressed image, and the y position puts its
            // bottom edge at the image's top. Example: image at x=100, 40 px wide, popup 200 px
            // wide gives x = 100 - 100 + 20 = 20.
            Point position = new Point(
                imageViewPoint.x - contentView.getMeasuredWidth() / 2 + this.imageView.getWidth() / 2,
                imageViewPoint.y - contentView.getMeasuredHeight()
            );

            // -2 is WRAP_CONTENT for both sides. Input method mode 2 means no soft keyboard is
            // needed while the popup is open.
            PopupWindow window = new PopupWindow(contentView, -2, -2);
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setInputMethodMode(2);
            Resources res = context.getResources();
            // The empty bitmap drawable sets a background that draws nothing.
            window.setBackgroundDrawable(new BitmapDrawable(res, (Bitmap)null));
            // Gravity 0 places the window at the computed absolute screen coordinates, anchored to
            // the palette's root view.
            window.showAtLocation((View)popupHolder.rootView, 0, position.x, position.y);
            window.getContentView().post(new MultiTaskRunnable(window, 19, position));
            popupHolder.popupWindow = window;
            // Stops the scrolling parent from taking over the rest of the current touch gesture
            // from the pressed image.
            this.imageView.getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return true;
    }
}

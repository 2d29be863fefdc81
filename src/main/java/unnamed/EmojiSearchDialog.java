/*
 * Builds the emoji search dialog from an EmojiTheming argument. It inflates and shows an
 * AlertDialog, then colors the text field's selection handles, cursor and background with the
 * theme's secondary (accent) color. It attaches a themed list adapter to the recycler view and a
 * text watcher built from this fragment and that adapter. On API 29 and later the handles and
 * cursor go through public setters; below that, private TextView and Editor fields are rewritten
 * by reflection, and any failure there is swallowed so the dialog still opens. onDismiss cancels
 * the pending future, stops the scheduler and clears main-thread callbacks, so nothing queued
 * through them runs after the dialog closes.
 */
package unnamed;

import com.vanniktech.emoji.search.SearchEmoji;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArrayMap;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.relax.R;
import com.vanniktech.emoji.EmojiTheming;
import com.vanniktech.emoji.internal.MaxHeightSearchRecyclerView;
import com.vanniktech.ui.Color;

import java.lang.reflect.Field;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

// 表情搜索弹窗
public final class EmojiSearchDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        int resId = getTheme();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, resId);

        builder.setView(R.layout.emoji_dialog_search);
        AlertDialog dialog = builder.create();
        // show() comes before the findViewById calls so that the dialog's layout is installed and
        // the views can be found.
        dialog.show();

        View v1 = dialog.findViewById(R.id.root);
        Bundle arguments = requireArguments();
        // A missing key gives null, and a value of another type is also turned into null here. The
        // getClass() call below then throws NullPointerException, so callers must put an
        // EmojiTheming under "arg-theming".
        Parcelable parcelable = arguments.getParcelable("arg-theming");
        if (!(parcelable instanceof EmojiTheming)) {
            parcelable = null;
        }
        EmojiTheming theming = (EmojiTheming) parcelable;
        theming.getClass();

        int textColor = theming.textColor;
        int backgroundColor = theming.backgroundColor;
        if (v1 != null) {
            v1.setBackgroundColor(backgroundColor);
        }
        View v6 = dialog.findViewById(R.id.editText);
        v6.getClass();
        EditText editText = (EditText) v6;
        editText.setTextColor(textColor);
        int accentColor = theming.secondaryColor; // 高亮色
        Color.Companion color = Color.Companion;
        int emptyTextColor = theming.textSecondaryColor;
        editText.setHighlightColor(accentColor);
        // API 29 added public setters for the selection handle drawables, so here they are built
        // as shapes instead of being patched in by reflection.
        if (Build.VERSION.SDK_INT >= 29) {
            // Each handle is a 22sp square whose corner radius is half its side. For example, a 66
            // px side gives f = 33, turning three corners into quarter circles.
            int s = (int) RelaxUtilities.spToPixels(22, editText.getContext());
            float f = s / 2.0F;
            int px10 = (int) RelaxUtilities.spToPixels(10, editText.getContext());

            GradientDrawable thumbLeft = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{accentColor, accentColor});
            thumbLeft.setSize(s, s);
            // Radii come in top-left, top-right, bottom-right, bottom-left pairs, so the left
            // handle keeps only its top-right corner square, facing the selection to its right.
            thumbLeft.setCornerRadii(new float[]{f, f, 0.0F, 0.0F, f, f, f, f});
            // The inset adds 10sp of transparent space on the left, right and bottom, and none on
            // top.
            editText.setTextSelectHandleLeft(new InsetDrawable(thumbLeft, px10, 0, px10, px10));

            GradientDrawable thumbRight = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{accentColor, accentColor});
            thumbRight.setSize(s, s);
            // The right handle mirrors the left one, with only its top-left corner square.
            thumbRight.setCornerRadii(new float[]{0.0F, 0.0F, f, f, f, f, f, f});
            editText.setTextSelectHandleRight(new InsetDrawable(thumbRight, px10, 0, px10, px10));

            GradientDrawable center = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{accentColor, accentColor});
            center.setSize(s, s);
            center.setCornerRadii(new float[]{0.0F, 0.0F, f, f, f, f, f, f});
            // Rotating a square by 45 degrees makes it reach out by its diagonal, about 1.414
            // times its side, so each side is inset by (√2 − 1)·f. With f = 33 that is (int) 13.67
            // = 13 px, which keeps the rotated corners inside the handle's bounds.
            int inset = (int) ((float) Math.sqrt(2.0) * f - f);
            InsetDrawable insetCenter = new InsetDrawable(center, inset, inset, inset, inset);
            RotateDrawable rotate = new RotateDrawable();
            rotate.setDrawable(insetCenter);
            rotate.setToDegrees(45.0F);
            // RotateDrawable turns by fromDegrees plus (toDegrees − fromDegrees) × level / 10000.
            // Level 10000 therefore applies the full 45 degrees, and the square top-left corner
            // ends up pointing straight up.
            rotate.setLevel(10000);
            editText.setTextSelectHandle(rotate);
        } else {
            // Any reflection failure, such as a field missing on a given platform build, lands in
            // the empty catch and leaves the default handles in place.
            try {
                Field mEditor = RelaxUtilities.findDeclaredField(TextView.class, "mEditor");
                Object editor = mEditor != null ? mEditor.get(editText) : null;
                if (editor == null) {
                    editor = editText;
                }
                Class<?> editorClass = mEditor != null ? Class.forName("android.widget.Editor") : TextView.class;

                // Each entry maps a cached handle-drawable field to the TextView field that holds
                // that handle's resource id, which is used when the cache is still empty.
                ArrayMap selectionFieldSpecs = new ArrayMap(3);
                selectionFieldSpecs.put("mSelectHandleLeft", "mTextSelectHandleLeftRes");
                selectionFieldSpecs.put("mSelectHandleRight", "mTextSelectHandleRightRes");
                selectionFieldSpecs.put("mSelectHandleCenter", "mTextSelectHandleRes");

                int size = selectionFieldSpecs.size();
                for (int i = 0; i < size; i++) {
                    Object key = selectionFieldSpecs.keyAt(i);
                    key.getClass();
                    Field field = RelaxUtilities.findDeclaredField(editorClass, (String) key);
                    if (field != null) {
                        // A handle that has not been drawn yet has no cached drawable. It is then
                        // loaded from its resource id, tinted with the accent color and written
                        // back into the cache field.
                        Object value = field.get(editor);
                        Drawable drawable = value instanceof Drawable ? (Drawable) value : null;
                        if (drawable == null) {
                            Object resField = selectionFieldSpecs.valueAt(i);
                            resField.getClass();
                            Field resFieldObj = RelaxUtilities.findDeclaredField(TextView.class, (String) resField);
                            if (resFieldObj != null) {
                                int resId2 = resFieldObj.getInt(editText);
                                Context context2 = editText.getContext();
                                drawable = AppCompatResources.getDrawable(context2, resId2);
                            } else {
                                drawable = null;
                            }
                        }
                        if (drawable != null) {
                            RelaxUtilities.tintDrawable(drawable, accentColor);
                            field.set(editor, drawable);
                        }
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        editText.setHintTextColor(emptyTextColor);
        editText.setLinkTextColor(accentColor);
        editText.setTextColor(textColor);
        ColorStateList stateList = ColorStateList.valueOf(textColor);
        stateList.getClass();
        TextViewCompat.setCompoundDrawableTintList(editText, stateList);
        // API 29 also made the cursor drawable settable; this one is 2sp wide and as tall as the
        // text size.
        if (Build.VERSION.SDK_INT >= 29) {
            GradientDrawable cursor = new NoTintGradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{accentColor, accentColor});
            cursor.setSize((int) RelaxUtilities.spToPixels(2, editText.getContext()), (int) editText.getTextSize());
            editText.setTextCursorDrawable(cursor);
        } else {
            // As with the handles, every reflection failure is swallowed and the default cursor
            // stays.
            try {
                Field mEditorField2 = RelaxUtilities.findDeclaredField(TextView.class, "mEditor");
                Object editor = mEditorField2 != null ? mEditorField2.get(editText) : null;
                if (editor == null) {
                    editor = editText;
                }
                Class<?> editorClass = mEditorField2 != null ? editor.getClass() : TextView.class;
                // The cursor's resource id lives on TextView, while the tinted drawable goes onto
                // the editor. It is stored in mDrawableForCursor, or, when that field is absent,
                // in mCursorDrawable as a two-element array.
                Field cursorResField = RelaxUtilities.findDeclaredField(TextView.class, "mCursorDrawableRes");
                Object resValue = cursorResField != null ? cursorResField.get(editText) : null;
                Integer cursorResId = resValue instanceof Integer ? (Integer) resValue : null;
                if (cursorResId != null) {
                    Context context2 = editText.getContext();
                    int r3 = cursorResId;
                    Drawable drawable = AppCompatResources.getDrawable(context2, r3);
                    if (drawable != null) {
                        RelaxUtilities.tintDrawable(drawable, accentColor);
                        Field mDrawableForCursor = RelaxUtilities.findDeclaredField(editorClass, "mDrawableForCursor");
                        if (mDrawableForCursor != null) {
                            mDrawableForCursor.set(editor, drawable);
                        } else {
                            Field mCursorDrawable = RelaxUtilities.findDeclaredField(editorClass, "mCursorDrawable", "mDrawableForCursor");
                            if (mCursorDrawable != null) {
                                mCursorDrawable.set(editor, new Drawable[]{drawable, drawable});
                            }
                        }
                    }
                }
            } catch (Throwable ignore) {
            }
        }
        ColorStateList tint = ColorStateList.valueOf(accentColor);
        tint.getClass();
        androidx.core.view.ViewCompat.setBackgroundTintList(editText, tint);

        MaxHeightSearchRecyclerView recyclerView = (MaxHeightSearchRecyclerView) dialog.findViewById(R.id.recyclerView);
        EmojiListAdapter adapter = new EmojiListAdapter(theming, new ActivityResultOptions(15, this));
        if (recyclerView != null) {
            recyclerView.setBackgroundColor(backgroundColor);
            recyclerView.setEdgeEffectFactory(new EmojiEdgeEffectFactory(theming));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        TextWatcher textWatcher = new DebouncedTextWatcher(this, adapter);
        editText.addTextChangedListener(textWatcher);
        // The focus runnable is posted on the EditText with a 300 ms delay, so it runs on the main
        // thread after the dialog has been shown.
        editText.postDelayed(new TextFocusRunnable(editText, 0), 300L);

        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        // cancel(true) interrupts the pending task if it is already running, and shutdownNow then
        // discards anything else queued on the scheduler thread.
        Future future = this.pendingFuture;
        if (future != null) {
            future.cancel(true);
        }
        ExecutorService service = this.scheduler;
        if (service != null) {
            service.shutdownNow();
        }
        // A null token removes every runnable and message this handler still holds, so none of
        // them runs against the dismissed dialog.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.selectionListener = null;
    }

    /**
     * A single background thread runs scheduled work; onDismiss shuts it down for good.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Latest scheduled task, cancelled in onDismiss; it stays null until something is scheduled.
     */
    public ScheduledFuture pendingFuture;
    public PayloadHolder selectionListener;
    public SearchEmoji themeController;
}

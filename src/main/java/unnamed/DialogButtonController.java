package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.fenlania.relax.R;

/**
 * The state of an alert dialog's views (AlertDialogWrapper builds them in onCreate): the layout and
 * custom view to show, the title, icon, list and buttons. A button click (ViewClickListener 1)
 * sends message 1 with the dialog to original, which dismisses it.
 */
public class DialogButtonController {
    public final Context context;
    public final AppCompatDialog dialog;
    public final Window window;
    public final Handler original;
    public final DialogInterface action;
    public final int layoutResource;
    public final boolean showTitle;
    public final ViewClickListener clickListener;
    public int customViewResId;
    public boolean hasCustomPadding;
    public CharSequence title;
    public Drawable icon;
    public View customTitleView;
    public ListAdapter listAdapter;
    public int checkedItem = -1;
    public RecycleListView listView;
    public NestedScrollView scrollView;
    public TextView messageView;
    public TextView titleView;
    public ImageView iconView;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;

    public DialogButtonController(Context context, AppCompatDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.action = dialog;
        this.original = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
            }
            return true;
        });
        this.clickListener = new ViewClickListener(1, this);
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.layoutResource = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        this.showTitle = a.getBoolean(R.styleable.AlertDialog_showTitle, true);
        a.recycle();
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Whether the view or any view inside it takes text input. */
    public static boolean isViewEmpty(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (isViewEmpty(group.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The panel to use: the custom panel when there is one (the default panel then leaves its
     * parent), else the default panel; a stub is inflated first.
     */
    public static ViewGroup selectPanel(View customPanel, View defaultPanel) {
        if (customPanel == null) {
            if (defaultPanel instanceof ViewStub) {
                defaultPanel = ((ViewStub) defaultPanel).inflate();
            }
            return (ViewGroup) defaultPanel;
        }
        if (defaultPanel != null) {
            ViewParent parent = defaultPanel.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultPanel);
            }
        }
        if (customPanel instanceof ViewStub) {
            customPanel = ((ViewStub) customPanel).inflate();
        }
        return (ViewGroup) customPanel;
    }
}

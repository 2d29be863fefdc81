/*
 * Shows an alert-style dialog built on AppCompatDialog and keeps its content state in an
 * AlertDialogController, which the constructor creates from the dialog's context and window.
 * onCreate sets the controller's layout as the content view. It then fills the panels from
 * controller fields such as the custom view, list, title, icon and checked item, and stores the
 * views it finds back into the controller. Panels left without content are hidden, and the visible
 * panels decide the spacers, divider, list padding and scroll indicators. Key events go to the
 * stored scroll view before the default handling, and setTitle works both before and after
 * onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.fenlania.relax.R;

import java.util.WeakHashMap;

public final class AlertDialogWrapper extends AppCompatDialog implements DialogInterface {
    /**
     * Holds the content state and the views found in onCreate. It is created once in the
     * constructor and shared by onCreate, both key handlers and setTitle.
     */
    public final AlertDialogController controller;

    /**
     * The theme id is resolved before the superclass constructor runs. The controller is then
     * given the dialog's own context and window.
     */
    public AlertDialogWrapper(ContextThemeWrapper contextThemeWrapper, int i) {
        super(contextThemeWrapper, resolveThemeId(contextThemeWrapper, i));
        this.controller = new AlertDialogController(getContext(), this, getWindow());
    }

    /**
     * Returns i unchanged when its top byte is non-zero, for example an id like 0x7f0f0001 whose
     * top byte is 0x7f. For 0, or any other value whose top byte is 0, it returns the resource id
     * that the context theme's alertDialogTheme attribute points to.
     */
    public static int resolveThemeId(Context context, int i) {
        // An explicit resource id (package byte set) is used as is
        if (((i >>> 24) & 255) >= 1) {
            return i;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        View findViewById;
        super.onCreate(bundle);
        AlertDialogController alertController = this.controller;
        int i2 = alertController.layoutResource;
        // parentPanel and customPanel must exist in this layout, because they are used below
        // without null checks.
        alertController.dialog.setContentView(i2);
        Context context = alertController.context;
        Window window = alertController.window;
        View findViewById2 = window.findViewById(R.id.parentPanel);
        View findViewById3 = findViewById2.findViewById(R.id.topPanel);
        View findViewById4 = findViewById2.findViewById(R.id.contentPanel);
        View findViewById5 = findViewById2.findViewById(R.id.buttonPanel);
        ViewGroup viewGroup = (ViewGroup) findViewById2.findViewById(R.id.customPanel);
        int i3 = alertController.customViewResId;
        // The custom view is inflated against customPanel but not attached (false), so it gets
        // matching layout params; it is added to the custom frame further down. A zero
        // customViewResId means there is no custom view.
        View inflate = i3 != 0 ? LayoutInflater.from(context).inflate(i3, viewGroup, false) : null;
        boolean z = inflate != null;
        if (!z || !AlertDialogController.isViewEmpty(inflate)) {
            window.setFlags(131072, 131072);
        }
        if (z) {
            FrameLayout frameLayout = (FrameLayout) window.findViewById(R.id.custom);
            // -1 is MATCH_PARENT for both width and height. hasCustomPadding then clears the
            // frame's padding so the custom view reaches its edges.
            frameLayout.addView(inflate, new ViewGroup.LayoutParams(-1, -1));
            if (alertController.hasCustomPadding) {
                frameLayout.setPadding(0, 0, 0, 0);
            }
            // With a list present, the custom panel's weight is set to 0, so it takes no share of
            // the spare height in its LinearLayout.
            if (alertController.listView != null) {
                ((LinearLayout.LayoutParams) viewGroup.getLayoutParams()).weight = 0.0f;
            }
        } else {
            // 8 is View.GONE, the value used throughout this method to hide views.
            viewGroup.setVisibility(8);
        }
        View findViewById6 = viewGroup.findViewById(R.id.topPanel);
        View findViewById7 = viewGroup.findViewById(R.id.contentPanel);
        View findViewById8 = viewGroup.findViewById(R.id.buttonPanel);
        // Each panel may also exist inside the custom view. selectPanel receives the custom
        // panel's copy first and the parent's copy second, and its result is used for every later
        // change to that panel.
        ViewGroup selectPanel = AlertDialogController.selectPanel(findViewById6, findViewById3);
        ViewGroup selectPanel2 = AlertDialogController.selectPanel(findViewById7, findViewById4);
        ViewGroup selectPanel3 = AlertDialogController.selectPanel(findViewById8, findViewById5);
        NestedScrollView nestedScrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        alertController.scrollView = nestedScrollView;
        // The scroll view is made non-focusable and its nested scrolling is turned off. Keys reach
        // it instead through onKeyDown and onKeyUp, which read the scrollView field set here.
        nestedScrollView.setFocusable(false);
        alertController.scrollView.setNestedScrollingEnabled(false);
        TextView textView = (TextView) selectPanel2.findViewById(android.R.id.message);
        alertController.messageView = textView;
        if (textView != null) {
            // The message view is always hidden and detached from the scroll view. If a list
            // exists, the scroll view is replaced by that list; otherwise the whole content panel
            // is hidden.
            textView.setVisibility(8);
            alertController.scrollView.removeView(alertController.messageView);
            if (alertController.listView != null) {
                ViewGroup parent = (ViewGroup) alertController.scrollView.getParent();
                // The list takes the scroll view's exact index in its parent, so the order of the
                // siblings around it stays the same.
                int indexOfChild = parent.indexOfChild(alertController.scrollView);
                parent.removeViewAt(indexOfChild);
                parent.addView(alertController.listView, indexOfChild, new ViewGroup.LayoutParams(-1, -1));
            } else {
                selectPanel2.setVisibility(8);
            }
        }
        // i collects a bitmask of visible buttons: 1 for positive, 2 for negative and 4 for
        // neutral. It is used below to center a lone button and to hide the button panel when it
        // stays 0.
        Button button2 = (Button) selectPanel3.findViewById(android.R.id.button1);
        alertController.positiveButton = button2;
        ViewClickListener viewClickListener = alertController.clickListener;
        button2.setOnClickListener(viewClickListener);
        if (TextUtils.isEmpty(null)) {
            alertController.positiveButton.setVisibility(8);
            i = 0;
        } else {
            alertController.positiveButton.setText((CharSequence) null);
            alertController.positiveButton.setVisibility(0);
            i = 1;
        }
        Button button3 = (Button) selectPanel3.findViewById(android.R.id.button2);
        alertController.negativeButton = button3;
        button3.setOnClickListener(viewClickListener);
        if (TextUtils.isEmpty(null)) {
            alertController.negativeButton.setVisibility(8);
        } else {
            alertController.negativeButton.setText((CharSequence) null);
            alertController.negativeButton.setVisibility(0);
            i |= 2;
        }
        Button button4 = (Button) selectPanel3.findViewById(android.R.id.button3);
        alertController.neutralButton = button4;
        button4.setOnClickListener(viewClickListener);
        if (TextUtils.isEmpty(null)) {
            alertController.neutralButton.setVisibility(8);
        } else {
            alertController.neutralButton.setText((CharSequence) null);
            alertController.neutralButton.setVisibility(0);
            i |= 4;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        if (typedValue.data != 0) {
            // Center the button only when it is the single visible one
            Button button = null;
            if (i == 1) {
                button = alertController.positiveButton;
            } else if (i == 2) {
                button = alertController.negativeButton;
            } else if (i == 4) {
                button = alertController.neutralButton;
            }
            if (button != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                // Gravity 1 centers horizontally, and weight 0.5 stops the single button from
                // spanning the full row.
                layoutParams.gravity = 1;
                layoutParams.weight = 0.5f;
                button.setLayoutParams(layoutParams);
            }
        }
        // With no visible button, the whole button panel is hidden, and this drives z5 and the
        // spacer choice below.
        if (i == 0) {
            selectPanel3.setVisibility(8);
        }
        if (alertController.customTitleView != null) {
            // A custom title view goes in at index 0 of the top panel, full width and wrap-content
            // height, and the built-in title template is hidden.
            selectPanel.addView(alertController.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            ImageView imageView = (ImageView) window.findViewById(android.R.id.icon);
            alertController.iconView = imageView;
            if (!TextUtils.isEmpty(alertController.title) && alertController.showTitle) {
                TextView textView2 = (TextView) window.findViewById(R.id.alertTitle);
                alertController.titleView = textView2;
                textView2.setText(alertController.title);
                Drawable drawable = alertController.icon;
                if (drawable != null) {
                    alertController.iconView.setImageDrawable(drawable);
                } else {
                    // With no icon, the title copies the icon's padding before the icon is hidden,
                    // so the title keeps the same inset it would have beside an icon.
                    alertController.titleView.setPadding(alertController.iconView.getPaddingLeft(), alertController.iconView.getPaddingTop(), alertController.iconView.getPaddingRight(), alertController.iconView.getPaddingBottom());
                    alertController.iconView.setVisibility(8);
                }
            } else {
                // An empty title, or showTitle being false, hides the title template, the icon and
                // the whole top panel.
                window.findViewById(R.id.title_template).setVisibility(8);
                alertController.iconView.setVisibility(8);
                selectPanel.setVisibility(8);
            }
        }
        // z3 is custom panel visible, z4 is top panel visible (false if that panel is null), and
        // z5 is button panel visible. Everything below is decided from these three.
        boolean z3 = viewGroup.getVisibility() != 8;
        boolean z4 = (selectPanel == null || selectPanel.getVisibility() == 8) ? false : true;
        boolean z5 = selectPanel3.getVisibility() != 8;
        // Without buttons, the textSpacerNoButtons spacer, if the layout has it, is shown to pad
        // the bottom of the content.
        if (!z5 && (findViewById = selectPanel2.findViewById(R.id.textSpacerNoButtons)) != null) {
            findViewById.setVisibility(0);
        }
        if (z4) {
            NestedScrollView nestedScrollView2 = alertController.scrollView;
            if (nestedScrollView2 != null) {
                nestedScrollView2.setClipToPadding(true);
            }
            // The title divider is shown only when a list follows the title.
            findViewById = alertController.listView != null ? selectPanel.findViewById(R.id.titleDividerNoCustom) : null;
            if (findViewById != null) {
                findViewById.setVisibility(0);
            }
        } else {
            // Without a title, the textSpacerNoTitle spacer, if present, pads the top of the
            // content.
            View findViewById9 = selectPanel2.findViewById(R.id.textSpacerNoTitle);
            if (findViewById9 != null) {
                findViewById9.setVisibility(0);
            }
        }
        RecycleListView controlledListView = alertController.listView;
        if (controlledListView != null && (!z5 || !z4)) {
            // The list's top padding is replaced with its a value when the top panel is hidden,
            // and its bottom padding with its b value when the button panel is hidden. When both
            // panels are visible, the padding is left untouched.
            controlledListView.setPadding(controlledListView.getPaddingLeft(), z4 ? controlledListView.getPaddingTop() : controlledListView.a, controlledListView.getPaddingRight(), z5 ? controlledListView.getPaddingBottom() : controlledListView.b);
        }
        if (!z3) {
            ViewGroup viewGroup2 = alertController.listView;
            if (viewGroup2 == null) {
                viewGroup2 = alertController.scrollView;
            }
            if (viewGroup2 != null) {
                // Bit 1 asks for a top indicator and bit 2 for a bottom one, within mask 3. For
                // example, a visible title with no buttons gives 1, so only a top indicator is
                // shown. This is applied only when the custom panel is hidden, to the list or else
                // the scroll view.
                int i5 = (z5 ? 2 : 0) | (z4 ? 1 : 0);
                View findViewById10 = window.findViewById(R.id.scrollIndicatorUp);
                View findViewById11 = window.findViewById(R.id.scrollIndicatorDown);
                ViewCompat.setScrollIndicators(viewGroup2, i5, 3);
                if (findViewById10 != null) {
                    // The layout's separate indicator views are removed from the content panel
                    // once the view draws its own indicators.
                    selectPanel2.removeView(findViewById10);
                }
                if (findViewById11 != null) {
                    selectPanel2.removeView(findViewById11);
                }
            }
        }
        RecycleListView controlledListView2 = alertController.listView;
        if (controlledListView2 != null) {
            ListAdapter listAdapter = alertController.listAdapter;
            if (listAdapter != null) {
                controlledListView2.setAdapter(listAdapter);
                int i6 = alertController.checkedItem;
                // A checkedItem of -1 or below means nothing is checked. Otherwise that row is
                // checked and scrolled to, after the adapter is set, so the row exists.
                if (i6 > -1) {
                    controlledListView2.setItemChecked(i6, true);
                    controlledListView2.setSelection(i6);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        // The scroll view gets the first chance at the key. The event counts as handled only when
        // executeKeyEvent returns true; otherwise the dialog's default handling runs.
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = this.controller.scrollView;
        // Same routing as onKeyDown, applied to key releases.
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyUp(i, keyEvent);
        }
        return true;
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        AlertDialogController alertController = this.controller;
        // The title is stored for onCreate to use, and titleView is updated directly only if
        // onCreate has already set it.
        alertController.title = charSequence;
        TextView textView = alertController.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }
}

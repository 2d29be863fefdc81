/*
 * Keeps a display-options bitmask together with the values for a Toolbar's logo, navigation icon,
 * title, subtitle and custom view, and applies only the option bits that change. setDisplayOptions
 * compares the old and new masks and calls the update step for each changed group. It reads the
 * stored title, icons and views at the moment a bit flips.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarWrapper implements ToolbarDecoration {
    public Toolbar toolbar;
    public int displayOptions;
    public View customView;
    public Drawable defaultLogo;
    public Drawable logo;
    public Drawable navIcon;
    public boolean navigationVisible;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navDescription;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public ToolbarMenuPresenter actionMenuPresenter;
    public int defaultNavDescriptionRes;
    public Drawable defaultNavIcon;

    /**
     * Runs only while flag 4 is on. An empty or null description falls back to the default
     * resource id.
     */
    public final void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            boolean empty = TextUtils.isEmpty(this.navDescription);
            Toolbar toolbar = this.toolbar;
            if (empty) {
                toolbar.setNavigationContentDescription(this.defaultNavDescriptionRes);
                return;
            }

            toolbar.setNavigationContentDescription(this.navDescription);
        }
    }

    // Flags: 1 prefers the logo, 2 shows a logo, 4 the navigation icon, 8 the title, 16 the custom view.
    public final void setDisplayOptions(int displayOptions) {
        Toolbar toolbar = this.toolbar;
        // XOR marks the bits that flipped. Going from 12 to 6 gives 10, so the title and subtitle
        // are cleared (bit 8 turned off) and the logo is recomputed (bit 2). The navigation icon
        // is left alone because bit 4 is on in both masks.
        int changed = this.displayOptions ^ displayOptions;
        this.displayOptions = displayOptions;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((displayOptions & 4) != 0) {
                    this.updateNavigationContentDescription();
                }

                if ((this.displayOptions & 4) != 0) {
                    Drawable icon = this.navIcon;
                    // A missing custom icon falls back to the default one.
                    toolbar.setNavigationIcon(icon == null ? this.defaultNavIcon : icon);
                }
                else {
                    toolbar.setNavigationIcon(null);
                }
            }

            if ((changed & 3) != 0) {
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((displayOptions & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                }
                else {
                    toolbar.setTitle(null);
                    toolbar.setSubtitle(null);
                }
            }

            // Nothing happens to the custom view if none is set.
            if ((changed & 16) != 0 && this.customView != null) {
                if ((displayOptions & 16) != 0) {
                    toolbar.addView(this.customView);
                }
                else {
                    toolbar.removeView(this.customView);
                }
            }
        }
    }

    public final void updateLogo() {
        // With flag 2 off there is no logo, and flag 2 alone gives the default logo. Flags 2 and 1
        // together give the custom logo, or the default one when no custom logo is set.
        Drawable logo = (this.displayOptions & 2) != 0 ? (this.displayOptions & 1) != 0 ? this.logo != null ? this.logo : this.defaultLogo : this.defaultLogo : null;
        this.toolbar.setLogo(logo);
    }
}

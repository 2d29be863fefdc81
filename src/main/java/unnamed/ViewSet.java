/*
 * Bundles the 26 views of a screen layout into final fields for direct access. The two
 * constructors take the same views in different orders and as different widget classes, so each
 * field is declared with a type both accept. For example, entryText gets a CheckBox from one
 * constructor and an EditText from the other, and inputContainer gets a LinearLayout or an
 * EditText. Code that reads a field as a specific widget must know which constructor built the
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;

public final class ViewSet {
    public final LinearLayout root;
    public final ImageButton iconButton;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final Button primaryButton;
    public final Button secondaryButton;
    /**
     * Receives a CardView from the first constructor and a ContentResizeLayout from the second,
     * both accepted as FrameLayout.
     */
    public final FrameLayout cardFrame;
    public final LinearLayout optionsLayout;
    public final TextView titleText;
    /**
     * A plain TextView from the first constructor, a SwitchCompat from the second.
     */
    public final TextView toggleText;
    /**
     * Typed View because it receives a LinearLayout from the first constructor and an EditText
     * from the second.
     */
    public final View inputContainer;
    public final RelativeLayout settingsRow;
    public final TextView labelText;
    public final TextView valueText;
    public final RelativeLayout footerLayout;
    /**
     * A TextView from the first constructor, an ImageView from the second.
     */
    public final View indicatorView;
    /**
     * A LinearLayout from the first constructor, a ScrollView from the second.
     */
    public final ViewGroup scrollContainer;
    public final TextView subtitleText;
    /**
     * A LinearLayout from the first constructor, a RelativeLayout from the second.
     */
    public final ViewGroup leadingSection;
    /**
     * A ViewPager2 from the first constructor, a RelativeLayout from the second.
     */
    public final ViewGroup pagerContainer;
    public final TextView descriptionText;
    /**
     * A TextView from the first constructor, a FrameLayout from the second.
     */
    public final View overlayView;
    /**
     * This divider and bottomDivider are TextViews from the first constructor and plain Views from
     * the second.
     */
    public final View topDivider;
    public final View bottomDivider;
    public final TextView messageText;
    public final TextView entryText;

    /**
     * Binds by position; swapping two arguments of the same type, such as the many TextViews,
     * compiles and silently binds the wrong view.
     */
    public ViewSet(LinearLayout root, LinearLayout contentLayout, TextView titleText, Button primaryButton, ImageButton iconButton, RelativeLayout headerLayout, TextView labelText, RelativeLayout settingsRow, TextView valueText, LinearLayout optionsLayout, TextView subtitleText, TextView descriptionText, LinearLayout leadingSection, ViewPager2 pagerContainer, Button secondaryButton, CardView cardFrame, TextView messageText, TextView toggleText, LinearLayout inputContainer, CheckBox entryText, TextView indicatorView, LinearLayout scrollContainer, RelativeLayout footerLayout, TextView overlayView, TextView topDivider, TextView bottomDivider) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.iconButton = iconButton;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.settingsRow = settingsRow;
        this.valueText = valueText;
        this.optionsLayout = optionsLayout;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.leadingSection = leadingSection;
        this.pagerContainer = pagerContainer;
        this.secondaryButton = secondaryButton;
        this.cardFrame = cardFrame;
        this.messageText = messageText;
        this.toggleText = toggleText;
        this.inputContainer = inputContainer;
        this.entryText = entryText;
        this.indicatorView = indicatorView;
        this.scrollContainer = scrollContainer;
        this.footerLayout = footerLayout;
        this.overlayView = overlayView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Same fields as the first constructor but a different order and widget classes, so callers
     * must follow this parameter list exactly, including among its several TextViews and
     * RelativeLayouts.
     */
    public ViewSet(LinearLayout root, ImageButton iconButton, RelativeLayout headerLayout, LinearLayout contentLayout, Button primaryButton, Button secondaryButton, ContentResizeLayout cardFrame, LinearLayout optionsLayout, TextView titleText, SwitchCompat toggleText, EditText inputContainer, RelativeLayout settingsRow, TextView labelText, TextView valueText, RelativeLayout footerLayout, ImageView indicatorView, ScrollView scrollContainer, TextView subtitleText, RelativeLayout leadingSection, RelativeLayout pagerContainer, TextView descriptionText, FrameLayout overlayView, View topDivider, View bottomDivider, TextView messageText, EditText entryText) {
        this.root = root;
        this.iconButton = iconButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardFrame = cardFrame;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.toggleText = toggleText;
        this.inputContainer = inputContainer;
        this.settingsRow = settingsRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.indicatorView = indicatorView;
        this.scrollContainer = scrollContainer;
        this.subtitleText = subtitleText;
        this.leadingSection = leadingSection;
        this.pagerContainer = pagerContainer;
        this.descriptionText = descriptionText;
        this.overlayView = overlayView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.messageText = messageText;
        this.entryText = entryText;
    }
}

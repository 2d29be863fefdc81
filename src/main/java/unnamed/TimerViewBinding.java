/*
 * Holds direct references to the views of one of two different timer layouts, so code can reach
 * them without repeated lookups. Each constructor fills all 23 fields, but from different widgets:
 * the first takes a ConstraintLayout-rooted layout with progress bars, a picker and a segmented
 * group, the second a FrameLayout-rooted one made mostly of buttons and text views. Fields are
 * typed broadly enough to hold either, so callers must know which layout they have before casting.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.feature.timer.CountUpProgressBar;
import com.fenlania.relax.feature.timer.RoundedRectangleProgressBar;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class TimerViewBinding {
    public final FrameLayout frameContainer;
    /**
     * ConstraintLayout from the first constructor, CheckBox from the second.
     */
    public final View rootLayout;
    public final FrameLayout progressFrame;
    public final Button actionButton;
    /**
     * ImageView in the first layout, any View in the second.
     */
    public final View iconNext;
    public final ImageButton closeButton;
    public final LinearLayout detailsLayout;
    /**
     * RelativeLayout in the first layout, ImageButton in the second.
     */
    public final View panelLayout;
    public final LinearLayout buttonRow;
    /**
     * RelativeLayout in the first layout, RoundedProgressBar in the second.
     */
    public final ViewGroup sliderGroup;
    /**
     * NotificationAccessView in the first layout, a plain LinearLayout in the second.
     */
    public final LinearLayout footerLayout;
    /**
     * CircularProgressBar in the first layout, Button in the second.
     */
    public final View ringProgress;
    /**
     * RelativeLayout in the first layout, LinearLayout in the second.
     */
    public final ViewGroup contentGroup;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView badgeIcon;
    public final TextView subtitleText;
    /**
     * RelativeLayout in the first layout despite the name, TextView in the second.
     */
    public final View hintText;
    /**
     * RoundedRectangleProgressBar in the first layout, TextView in the second.
     */
    public final View countText;
    /**
     * SegmentedButtonGroup in the first layout, TextView in the second.
     */
    public final View statusText;
    /**
     * CountUpProgressBar in the first layout, any View in the second.
     */
    public final View counterView;
    /**
     * DateTimePicker in the first layout, Button in the second.
     */
    public final View pickerView;
    /**
     * CardView in the first layout, TextView in the second.
     */
    public final View cardView;

    /**
     * Constructor for the ConstraintLayout-rooted layout; its parameter order differs from the
     * field order, so arguments must follow this signature rather than the field list.
     */
    public TimerViewBinding(ConstraintLayout rootLayout, ImageButton closeButton, CircularProgressBar ringProgress, ImageView iconImage, 
        FrameLayout frameContainer, DateTimePicker pickerView, ImageView badgeIcon, ImageView iconNext, 
        CountUpProgressBar counterView, RelativeLayout panelLayout, NotificationAccessView footerLayout, 
        RelativeLayout contentGroup, RelativeLayout sliderGroup, Button actionButton, 
        FrameLayout progressFrame, LinearLayout detailsLayout, RelativeLayout hintText, 
        RoundedRectangleProgressBar countText, TextView titleText, TextView subtitleText, 
        LinearLayout buttonRow, SegmentedButtonGroup statusText, CardView cardView
    ) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.ringProgress = ringProgress;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.pickerView = pickerView;
        this.badgeIcon = badgeIcon;
        this.iconNext = iconNext;
        this.counterView = counterView;
        this.panelLayout = panelLayout;
        this.footerLayout = footerLayout;
        this.contentGroup = contentGroup;
        this.sliderGroup = sliderGroup;
        this.actionButton = actionButton;
        this.progressFrame = progressFrame;
        this.detailsLayout = detailsLayout;
        this.hintText = hintText;
        this.countText = countText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonRow = buttonRow;
        this.statusText = statusText;
        this.cardView = cardView;
    }

    /**
     * Constructor for the FrameLayout-rooted layout, taking the views in field declaration order.
     */
    public TimerViewBinding(FrameLayout frameContainer, CheckBox rootLayout, FrameLayout progressFrame, Button actionButton, View iconNext, ImageButton closeButton, LinearLayout detailsLayout, ImageButton panelLayout, LinearLayout buttonRow, RoundedProgressBar sliderGroup, LinearLayout footerLayout, Button ringProgress, LinearLayout contentGroup, TextView titleText, ImageView iconImage, ImageView badgeIcon, TextView subtitleText, TextView hintText, TextView countText, TextView statusText, View counterView, Button pickerView, TextView cardView
    ) {
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.progressFrame = progressFrame;
        this.actionButton = actionButton;
        this.iconNext = iconNext;
        this.closeButton = closeButton;
        this.detailsLayout = detailsLayout;
        this.panelLayout = panelLayout;
        this.buttonRow = buttonRow;
        this.sliderGroup = sliderGroup;
        this.footerLayout = footerLayout;
        this.ringProgress = ringProgress;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
        this.counterView = counterView;
        this.pickerView = pickerView;
        this.cardView = cardView;
    }
}

/*
 * Plain holder of forty view references for one inflated layout, with no behaviour of its own. The
 * constructor copies each argument into its field in the same order, with rootView landing in
 * rootLayout, so reading a field later yields exactly the view that was passed in. Nothing is
 * validated: a null argument is stored as is and only fails where a caller uses that field.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.fenlania.relax.shared.ui.NonScrollingTextView;
import com.fenlania.relax.shared.ui.ProgressPieView;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.shared.ui.animation.ContentResizeLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Holds direct references to every view of the task-details sheet (RouteDialogFragment,
 * feature_task_details_dialog_content), so callers can reach each view
 * without looking it up again. All fields are final, so a binding stays tied to the same views for
 * its whole life.
 */
public final class GoalItemBinding {
   /**
    * The root layout of the bound view tree; it is the only field whose constructor parameter has
    * a different name, rootView.
    */
   public final RelativeLayout rootLayout;
   public final FlexboxLayout tagsLayout;

   /**
    * Many parameters share a type, such as TextView, ImageButton, RelativeLayout and LinearLayout.
    * Arguments passed in the wrong position still compile and silently bind the wrong view, so
    * callers must follow this exact order.
    */
   public GoalItemBinding(RelativeLayout rootView, FlexboxLayout tagsLayout, CheckBox checkBox, FrameLayout leftFrame, ImageButton editButton, FrameLayout contentFrame, ProgressPieView progressPie, TextView titleView, ImageButton startButton, ImageButton stopButton, View divider, TextView subtitleView, ImageView iconView, RelativeLayout infoLayout, TextView durationView, LinearLayout detailsLayout, TextView dateView, TextView statusView, ImageButton menuButton, ImageView arrowIcon, LinearLayout footerLayout, Button actionButton, RelativeLayout headerLayout, TextView noteView, TextView countView, RoundedProgressBar progressBar, NestedScrollView scrollView, RelativeLayout bodyLayout, RelativeLayout emptyLayout, CircularProgressBar circularProgress, TextView hintView, LinearLayout extrasLayout, NonScrollingTextView collapsingText, ContentResizeLayout resizeLayout, TextView labelView, RecyclerView itemList, RelativeLayout bottomLayout, View bottomDivider, TextView primaryText, TextView secondaryText) {
      // Each final field is assigned exactly once here; adding a field needs a new parameter and a
      // matching assignment, or the class will not compile.
      this.rootLayout = rootView;
      this.tagsLayout = tagsLayout;
      this.checkBox = checkBox;
      this.leftFrame = leftFrame;
      this.editButton = editButton;
      this.contentFrame = contentFrame;
      this.progressPie = progressPie;
      this.titleView = titleView;
      this.startButton = startButton;
      this.stopButton = stopButton;
      this.divider = divider;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.infoLayout = infoLayout;
      this.durationView = durationView;
      this.detailsLayout = detailsLayout;
      this.dateView = dateView;
      this.statusView = statusView;
      this.menuButton = menuButton;
      this.arrowIcon = arrowIcon;
      this.footerLayout = footerLayout;
      this.actionButton = actionButton;
      this.headerLayout = headerLayout;
      this.noteView = noteView;
      this.countView = countView;
      this.progressBar = progressBar;
      this.scrollView = scrollView;
      this.bodyLayout = bodyLayout;
      this.emptyLayout = emptyLayout;
      this.circularProgress = circularProgress;
      this.hintView = hintView;
      this.extrasLayout = extrasLayout;
      this.collapsingText = collapsingText;
      this.resizeLayout = resizeLayout;
      this.labelView = labelView;
      this.itemList = itemList;
      this.bottomLayout = bottomLayout;
      this.bottomDivider = bottomDivider;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   /**
    * The remaining fields are declared after the constructor; Java lets final fields be assigned
    * in a constructor written above their declaration, so this ordering has no effect.
    */
   public final CheckBox checkBox;
   public final FrameLayout leftFrame;
   public final ImageButton editButton;
   public final FrameLayout contentFrame;
   /**
    * ProgressPieView, RoundedProgressBar, NonScrollingTextView and ContentResizeLayout come from
    * the shared ui package; CircularProgressBar and FlexboxLayout come from outside libraries.
    */
   public final ProgressPieView progressPie;
   public final TextView titleView;
   public final ImageButton startButton;
   public final ImageButton stopButton;
   /**
    * The divider and bottomDivider fields are typed only as View, so callers get no
    * widget-specific methods on them without a cast.
    */
   public final View divider;
   public final TextView subtitleView;
   public final ImageView iconView;
   public final RelativeLayout infoLayout;
   public final TextView durationView;
   public final LinearLayout detailsLayout;
   public final TextView dateView;
   public final TextView statusView;
   public final ImageButton menuButton;
   public final ImageView arrowIcon;
   public final LinearLayout footerLayout;
   public final Button actionButton;
   public final RelativeLayout headerLayout;
   public final TextView noteView;
   public final TextView countView;
   public final RoundedProgressBar progressBar;
   public final NestedScrollView scrollView;
   public final RelativeLayout bodyLayout;
   public final RelativeLayout emptyLayout;
   public final CircularProgressBar circularProgress;
   public final TextView hintView;
   public final LinearLayout extrasLayout;
   public final NonScrollingTextView collapsingText;
   public final ContentResizeLayout resizeLayout;
   public final TextView labelView;
   /**
    * The list view is only stored here; no adapter or layout manager is set on it by this class.
    */
   public final RecyclerView itemList;
   public final RelativeLayout bottomLayout;
   public final View bottomDivider;
   public final TextView primaryText;
   public final TextView secondaryText;
}

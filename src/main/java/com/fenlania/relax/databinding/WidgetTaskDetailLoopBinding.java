/*
 * Binds the recurring-task detail layout: a check-in button and rate text, a status and title, a
 * theme-colour image, a placeholder, and a row of seven day indicators. Each indicator is a
 * ProgressBar paired with a triangle ImageView inside daysContainer. inflate creates the tree with
 * the parent's layout params, attaches it only on request, and calls bind. bind resolves
 * twenty-two children in a fixed order and throws NullPointerException naming the first one
 * missing. It also reuses the RelativeLayout root as taskPanel. A caller therefore gets either a
 * fully populated binding or an exception, never a partial one.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Every public field is final and set only by the private constructor, which only bind calls after
 * all lookups succeed.
 */
public final class WidgetTaskDetailLoopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView checkInRate;

  @NonNull
  public final TextView checkInRateTitle;

  /**
   * The seven dayN fields and their dayNTriangle partners run 1 to 7 in matching pairs, so day3
   * goes with day3Triangle and is looked up from ids day_3 and day_3_triangle.
   */
  @NonNull
  public final ProgressBar day1;

  @NonNull
  public final ImageView day1Triangle;

  @NonNull
  public final ProgressBar day2;

  @NonNull
  public final ImageView day2Triangle;

  @NonNull
  public final ProgressBar day3;

  @NonNull
  public final ImageView day3Triangle;

  @NonNull
  public final ProgressBar day4;

  @NonNull
  public final ImageView day4Triangle;

  @NonNull
  public final ProgressBar day5;

  @NonNull
  public final ImageView day5Triangle;

  @NonNull
  public final ProgressBar day6;

  @NonNull
  public final ImageView day6Triangle;

  @NonNull
  public final ProgressBar day7;

  @NonNull
  public final ImageView day7Triangle;

  /**
   * daysContainer is looked up by id like the other children, separately from the seven day views
   * it holds.
   */
  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final ImageView placeholder;

  /**
   * This is the same object as rootView; both are filled from one cast in bind.
   */
  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final ImageView taskThemeColorView;

  @NonNull
  public final TextView taskTitle;

  /**
   * The parameter order must match the argument list in bind exactly, because several neighbours
   * share a type and a swap would still compile.
   */
  private WidgetTaskDetailLoopBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkInButton, @NonNull TextView checkInRate,
      @NonNull TextView checkInRateTitle, @NonNull ProgressBar day1,
      @NonNull ImageView day1Triangle, @NonNull ProgressBar day2, @NonNull ImageView day2Triangle,
      @NonNull ProgressBar day3, @NonNull ImageView day3Triangle, @NonNull ProgressBar day4,
      @NonNull ImageView day4Triangle, @NonNull ProgressBar day5, @NonNull ImageView day5Triangle,
      @NonNull ProgressBar day6, @NonNull ImageView day6Triangle, @NonNull ProgressBar day7,
      @NonNull ImageView day7Triangle, @NonNull LinearLayout daysContainer,
      @NonNull ImageView placeholder, @NonNull RelativeLayout taskPanel,
      @NonNull TextView taskStatus, @NonNull ImageView taskThemeColorView,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.checkInRate = checkInRate;
    this.checkInRateTitle = checkInRateTitle;
    this.day1 = day1;
    this.day1Triangle = day1Triangle;
    this.day2 = day2;
    this.day2Triangle = day2Triangle;
    this.day3 = day3;
    this.day3Triangle = day3Triangle;
    this.day4 = day4;
    this.day4Triangle = day4Triangle;
    this.day5 = day5;
    this.day5Triangle = day5Triangle;
    this.day6 = day6;
    this.day6Triangle = day6Triangle;
    this.day7 = day7;
    this.day7Triangle = day7Triangle;
    this.daysContainer = daysContainer;
    this.placeholder = placeholder;
    this.taskPanel = taskPanel;
    this.taskStatus = taskStatus;
    this.taskThemeColorView = taskThemeColorView;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params that fit
    // parent before the optional addView.
    View root = inflater.inflate(R.layout.widget_task_detail_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailLoopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: find the view, and if it is null, store its id and
    // break out of this block. The first miss in this order is the one reported. For example, if
    // day_4 and taskTitle were both absent, only day_4 would be named.
    missingId: {
      Button checkInButton = ViewBindings.findChildViewById(rootView, R.id.checkInButton);
      if (checkInButton == null) {
        id = R.id.checkInButton;
        break missingId;
      }

      TextView checkInRate = ViewBindings.findChildViewById(rootView, R.id.checkInRate);
      if (checkInRate == null) {
        id = R.id.checkInRate;
        break missingId;
      }

      TextView checkInRateTitle = ViewBindings.findChildViewById(rootView, R.id.checkInRateTitle);
      if (checkInRateTitle == null) {
        id = R.id.checkInRateTitle;
        break missingId;
      }

      // The day ids use underscores such as day_1 and day_1_triangle, while the Java fields drop
      // them, so a renamed layout id must be changed here and in the matching missing-id
      // assignment.
      ProgressBar day1 = ViewBindings.findChildViewById(rootView, R.id.day_1);
      if (day1 == null) {
        id = R.id.day_1;
        break missingId;
      }

      ImageView day1Triangle = ViewBindings.findChildViewById(rootView, R.id.day_1_triangle);
      if (day1Triangle == null) {
        id = R.id.day_1_triangle;
        break missingId;
      }

      ProgressBar day2 = ViewBindings.findChildViewById(rootView, R.id.day_2);
      if (day2 == null) {
        id = R.id.day_2;
        break missingId;
      }

      ImageView day2Triangle = ViewBindings.findChildViewById(rootView, R.id.day_2_triangle);
      if (day2Triangle == null) {
        id = R.id.day_2_triangle;
        break missingId;
      }

      ProgressBar day3 = ViewBindings.findChildViewById(rootView, R.id.day_3);
      if (day3 == null) {
        id = R.id.day_3;
        break missingId;
      }

      ImageView day3Triangle = ViewBindings.findChildViewById(rootView, R.id.day_3_triangle);
      if (day3Triangle == null) {
        id = R.id.day_3_triangle;
        break missingId;
      }

      ProgressBar day4 = ViewBindings.findChildViewById(rootView, R.id.day_4);
      if (day4 == null) {
        id = R.id.day_4;
        break missingId;
      }

      ImageView day4Triangle = ViewBindings.findChildViewById(rootView, R.id.day_4_triangle);
      if (day4Triangle == null) {
        id = R.id.day_4_triangle;
        break missingId;
      }

      ProgressBar day5 = ViewBindings.findChildViewById(rootView, R.id.day_5);
      if (day5 == null) {
        id = R.id.day_5;
        break missingId;
      }

      ImageView day5Triangle = ViewBindings.findChildViewById(rootView, R.id.day_5_triangle);
      if (day5Triangle == null) {
        id = R.id.day_5_triangle;
        break missingId;
      }

      ProgressBar day6 = ViewBindings.findChildViewById(rootView, R.id.day_6);
      if (day6 == null) {
        id = R.id.day_6;
        break missingId;
      }

      ImageView day6Triangle = ViewBindings.findChildViewById(rootView, R.id.day_6_triangle);
      if (day6Triangle == null) {
        id = R.id.day_6_triangle;
        break missingId;
      }

      ProgressBar day7 = ViewBindings.findChildViewById(rootView, R.id.day_7);
      if (day7 == null) {
        id = R.id.day_7;
        break missingId;
      }

      ImageView day7Triangle = ViewBindings.findChildViewById(rootView, R.id.day_7_triangle);
      if (day7Triangle == null) {
        id = R.id.day_7_triangle;
        break missingId;
      }

      // Lookups search the whole subtree below the root, so the day views are found directly even
      // though they sit inside daysContainer.
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, R.id.daysContainer);
      if (daysContainer == null) {
        id = R.id.daysContainer;
        break missingId;
      }

      ImageView placeholder = ViewBindings.findChildViewById(rootView, R.id.placeholder);
      if (placeholder == null) {
        id = R.id.placeholder;
        break missingId;
      }

      // taskPanel is the root itself, so no lookup can fail here. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      TextView taskStatus = ViewBindings.findChildViewById(rootView, R.id.taskStatus);
      if (taskStatus == null) {
        id = R.id.taskStatus;
        break missingId;
      }

      // Only this call is wrapped over two lines; it behaves like every other lookup.
      ImageView taskThemeColorView = ViewBindings.findChildViewById(rootView,
          R.id.taskThemeColorView);
      if (taskThemeColorView == null) {
        id = R.id.taskThemeColorView;
        break missingId;
      }

      TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.taskTitle);
      if (taskTitle == null) {
        id = R.id.taskTitle;
        break missingId;
      }

      // All twenty-two lookups passed by this point, so the constructor receives no nulls.
      return new WidgetTaskDetailLoopBinding((RelativeLayout) rootView, checkInButton, checkInRate,
          checkInRateTitle, day1, day1Triangle, day2, day2Triangle, day3, day3Triangle, day4,
          day4Triangle, day5, day5Triangle, day6, day6Triangle, day7, day7Triangle, daysContainer,
          placeholder, taskPanel, taskStatus, taskThemeColorView, taskTitle);
    }
    // Reached only through a break; id holds the first missing view, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

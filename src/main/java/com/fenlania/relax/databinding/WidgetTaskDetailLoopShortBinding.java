/*
 * Gives typed, final references to the views in the widget_task_detail_loop_short layout. The two
 * inflate overloads build the view tree from that layout and pass its root to bind. bind can also
 * be called directly on a tree that already exists. It looks up each required child by id and
 * hands them all to the private constructor. Each field is set once, so a binding holds the views
 * that were in the tree when it was bound. A missing child stops binding with a
 * NullPointerException that names the first id not found.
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
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind too.
 */
public final class WidgetTaskDetailLoopShortBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout whose top
   * element is another type throws ClassCastException once the earlier lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView checkInRate;

  @NonNull
  public final TextView checkInRateTitle;

  /**
   * day1 to day7 and day1Triangle to day7Triangle are bound from ids spelled with underscores
   * (day_1, day_1_triangle up to day_7, day_7_triangle), not as the field names are spelled. Each
   * of the fourteen is looked up and checked on its own, so any one missing fails the whole bind.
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

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final ImageView placeholder;

  /**
   * Not a separate child: bind sets it to the root itself, so taskPanel and getRoot() return the
   * same RelativeLayout.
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
   * Only stores the references. All lookups and null checks happen in bind, its only caller, so
   * every argument is already known to be non-null.
   */
  private WidgetTaskDetailLoopShortBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the root gets no layout params from them.
   */
  @NonNull
  public static WidgetTaskDetailLoopShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailLoopShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build layout params from parent while still
    // returning the inflated root rather than parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.widget_task_detail_loop_short, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree whose root is a RelativeLayout and holds all 22 looked-up ids. Each lookup is
   * typed by the variable it is assigned to, so a view of the wrong class under one of these ids
   * throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static WidgetTaskDetailLoopShortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break leaves this block it still holds the id that
    // failed. For example, if day_2 and day_5 are both absent, only day_2 is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.checkInButton;
      Button checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.checkInRate;
      TextView checkInRate = ViewBindings.findChildViewById(rootView, id);
      if (checkInRate == null) {
        break missingId;
      }

      id = R.id.checkInRateTitle;
      TextView checkInRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkInRateTitle == null) {
        break missingId;
      }

      id = R.id.day_1;
      ProgressBar day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_1_triangle;
      ImageView day1Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day1Triangle == null) {
        break missingId;
      }

      id = R.id.day_2;
      ProgressBar day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_2_triangle;
      ImageView day2Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day2Triangle == null) {
        break missingId;
      }

      id = R.id.day_3;
      ProgressBar day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_3_triangle;
      ImageView day3Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day3Triangle == null) {
        break missingId;
      }

      id = R.id.day_4;
      ProgressBar day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_4_triangle;
      ImageView day4Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day4Triangle == null) {
        break missingId;
      }

      id = R.id.day_5;
      ProgressBar day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_5_triangle;
      ImageView day5Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day5Triangle == null) {
        break missingId;
      }

      id = R.id.day_6;
      ProgressBar day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_6_triangle;
      ImageView day6Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day6Triangle == null) {
        break missingId;
      }

      id = R.id.day_7;
      ProgressBar day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_7_triangle;
      ImageView day7Triangle = ViewBindings.findChildViewById(rootView, id);
      if (day7Triangle == null) {
        break missingId;
      }

      id = R.id.daysContainer;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Needs no lookup since it is the root. The cast is unguarded, so a non-RelativeLayout root
      // throws here instead of breaking out to the missing-view message.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.taskThemeColorView;
      ImageView taskThemeColorView = ViewBindings.findChildViewById(rootView, id);
      if (taskThemeColorView == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, so no @NonNull field of the new
      // binding holds null.
      return new WidgetTaskDetailLoopShortBinding((RelativeLayout) rootView, checkInButton,
          checkInRate, checkInRateTitle, day1, day1Triangle, day2, day2Triangle, day3, day3Triangle,
          day4, day4Triangle, day5, day5Triangle, day6, day6Triangle, day7, day7Triangle,
          daysContainer, placeholder, taskPanel, taskStatus, taskThemeColorView, taskTitle);
    }
    // getResourceName gives the full package-qualified name, e.g.
    // "com.fenlania.relax:id/day_3" when that progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException whose message ends with the
    // resource name, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_task_detail_quantity layout to typed views: a chart image, a check-in button,
 * three day labels inside a labels container, placeholder, progress and quantityInfo texts, a
 * theme image and a title. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up 11 children by id in a fixed order, reuses the root as taskPanel and calls the
 * private constructor. The first missing child ends binding with a NullPointerException naming its
 * id.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chart;

  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView firstDay;

  /**
   * A child container found by its own id, distinct from taskPanel, which is the root.
   */
  @NonNull
  public final RelativeLayout labels;

  @NonNull
  public final TextView lastDay;

  /**
   * Bound from the id spelled middletDay, exactly as the field is spelled.
   */
  @NonNull
  public final TextView middletDay;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView quantityInfo;

  /**
   * The same object as the root returned by getRoot, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final ImageView taskThemeColorView;

  @NonNull
  public final TextView taskTitle;

  private WidgetTaskDetailQuantityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chart, @NonNull Button checkInButton, @NonNull TextView firstDay,
      @NonNull RelativeLayout labels, @NonNull TextView lastDay, @NonNull TextView middletDay,
      @NonNull ImageView placeholder, @NonNull TextView progress, @NonNull TextView quantityInfo,
      @NonNull RelativeLayout taskPanel, @NonNull ImageView taskThemeColorView,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.checkInButton = checkInButton;
    this.firstDay = firstDay;
    this.labels = labels;
    this.lastDay = lastDay;
    this.middletDay = middletDay;
    this.placeholder = placeholder;
    this.progress = progress;
    this.quantityInfo = quantityInfo;
    this.taskPanel = taskPanel;
    this.taskThemeColorView = taskThemeColorView;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTaskDetailQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_task_detail_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailQuantityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the 11 lookups decides which id is reported. With chart and progress both
    // absent, only chart is named, since the block is left at the first null.
    missingId: {
      id = R.id.chart;
      ImageView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      Button checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.firstDay;
      TextView firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }

      id = R.id.labels;
      // The lookup is typed by the variable, so a view under this id that is not a RelativeLayout
      // throws ClassCastException rather than being treated as missing.
      RelativeLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.lastDay;
      TextView lastDay = ViewBindings.findChildViewById(rootView, id);
      if (lastDay == null) {
        break missingId;
      }

      id = R.id.middletDay;
      TextView middletDay = ViewBindings.findChildViewById(rootView, id);
      if (middletDay == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quantityInfo;
      TextView quantityInfo = ViewBindings.findChildViewById(rootView, id);
      if (quantityInfo == null) {
        break missingId;
      }

      // The unguarded cast means a non-RelativeLayout root throws here, after the first nine
      // lookups succeeded.
      RelativeLayout taskPanel = (RelativeLayout) rootView;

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

      // All 11 lookups returned non-null here, so no @NonNull field of the new binding holds null.
      return new WidgetTaskDetailQuantityBinding((RelativeLayout) rootView, chart, checkInButton,
          firstDay, labels, lastDay, middletDay, placeholder, progress, quantityInfo, taskPanel,
          taskThemeColorView, taskTitle);
    }
    // The message carries the full resource name, e.g. "com.fenlania.relax:id/chart" when the
    // chart image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_task_detail_quantity_content layout. It holds a RelativeLayout root plus a
 * chart image, a check-in button, a labels RelativeLayout, the firstDay, middletDay and lastDay
 * texts, and the progress, quantityInfo, theme-colour and title views. The inflate overloads
 * produce the root and pass it to bind. bind resolves all ten children by ID in a fixed order,
 * then returns the binding or throws, naming the first missing ID.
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

public final class WidgetTaskDetailQuantityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chart;

  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView firstDay;

  /**
   * A RelativeLayout found by ID below the root, unlike taskPanel, which is the root itself.
   */
  @NonNull
  public final RelativeLayout labels;

  @NonNull
  public final TextView lastDay;

  @NonNull
  public final TextView middletDay;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView quantityInfo;

  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final ImageView taskThemeColorView;

  @NonNull
  public final TextView taskTitle;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private WidgetTaskDetailQuantityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chart, @NonNull Button checkInButton, @NonNull TextView firstDay,
      @NonNull RelativeLayout labels, @NonNull TextView lastDay, @NonNull TextView middletDay,
      @NonNull TextView progress, @NonNull TextView quantityInfo,
      @NonNull RelativeLayout taskPanel, @NonNull ImageView taskThemeColorView,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.chart = chart;
    this.checkInButton = checkInButton;
    this.firstDay = firstDay;
    this.labels = labels;
    this.lastDay = lastDay;
    this.middletDay = middletDay;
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
  public static WidgetTaskDetailQuantityContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailQuantityContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_task_detail_quantity_content, parent, false);
    // Attaching here instead of in the inflater keeps the returned root as the layout's own; a
    // true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailQuantityContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup and read only after a break; with chart and
    // checkInButton present but firstDay absent, the message names firstDay.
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
      // findChildViewById is generic, so a view with this ID but of another class fails the
      // assignment with ClassCastException rather than breaking out.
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

      // Casts the root, with no lookup and no break; id still holds R.id.quantityInfo at this
      // point.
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

      return new WidgetTaskDetailQuantityContentBinding((RelativeLayout) rootView, chart,
          checkInButton, firstDay, labels, lastDay, middletDay, progress, quantityInfo, taskPanel,
          taskThemeColorView, taskTitle);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the failing ID
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

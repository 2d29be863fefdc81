/*
 * Holds typed references to the views of the widget_task_detail_quantity_short layout, so callers
 * reach each view through a field instead of repeated id searches. Both inflate overloads end in
 * bind, and bind also accepts a root the caller inflated itself. bind looks up each required child
 * by id and throws a NullPointerException naming the first one it cannot find, so every instance
 * that exists has all of its fields set.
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

public final class WidgetTaskDetailQuantityShortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very object stored in taskPanel, because bind fills
   * both from the same cast of the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chart;

  @NonNull
  public final Button checkInButton;

  @NonNull
  public final TextView firstDay;

  @NonNull
  public final RelativeLayout labels;

  @NonNull
  public final TextView lastDay;

  @NonNull
  public final TextView middletDay;

  @NonNull
  public final ImageView placeholder;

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
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private WidgetTaskDetailQuantityShortBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Passes a null parent, so the root's layout attributes are not turned into params and the
   * result is left detached for the caller to place.
   */
  @NonNull
  public static WidgetTaskDetailQuantityShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailQuantityShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted: the parent is given only so the
    // root's layout attributes become params for it, and inflate then returns the layout root
    // itself, which is what bind must receive, rather than the parent.
    View root = inflater.inflate(R.layout.widget_task_detail_quantity_short, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailQuantityShortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into the shared id variable before searching, so when a break leaves
    // this labeled block, id still holds the view that was not found. Searches run in field order:
    // if firstDay and taskTitle were both absent, only firstDay would be reported.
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

      // The panel is the root itself, which a search among the root's children would not return,
      // so it is cast rather than looked up and needs no null check. The cast runs before
      // taskThemeColorView is sought, so a root of the wrong type fails here first.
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

      return new WidgetTaskDetailQuantityShortBinding((RelativeLayout) rootView, chart, checkInButton,
          firstDay, labels, lastDay, middletDay, placeholder, progress, quantityInfo, taskPanel,
          taskThemeColorView, taskTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

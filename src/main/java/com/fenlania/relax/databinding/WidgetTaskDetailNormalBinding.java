/*
 * Binds the widget_task_detail_normal layout to five typed views: the date and taskTitle text
 * views, the placeholder and taskThemeColorView images, and the root as taskPanel. inflate builds
 * the tree from that layout and passes the root to bind. bind looks up the four children by id and
 * calls the private constructor, or throws a NullPointerException if one is missing.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetTaskDetailNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final RelativeLayout taskPanel;

  @NonNull
  public final ImageView taskThemeColorView;

  @NonNull
  public final TextView taskTitle;

  /**
   * Private and called only from bind after every lookup has passed, so it stores the references
   * without checking them.
   */
  private WidgetTaskDetailNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView placeholder, @NonNull RelativeLayout taskPanel,
      @NonNull ImageView taskThemeColorView, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.date = date;
    this.placeholder = placeholder;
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
  public static WidgetTaskDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTaskDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it happens by hand below. With
    // attachToParent true, a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.widget_task_detail_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTaskDetailNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, placeholder, taskThemeColorView, taskTitle. The exception names only the
    // first missing one, e.g. "com.fenlania.relax:id/date" when the date text is absent.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, after date and placeholder were found.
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

      // All four lookups succeeded by this point, so none of the five fields is null.
      return new WidgetTaskDetailNormalBinding((RelativeLayout) rootView, date, placeholder,
          taskPanel, taskThemeColorView, taskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

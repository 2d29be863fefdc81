/*
 * Binds the inflated task-list item layout that has a checkbox, a title, a theme-colour image and
 * a bottom line, exposing each as a typed field. inflate builds the tree with the parent's layout
 * params, attaches it only on request, and always finishes in bind. bind looks up five children in
 * a fixed order and stops at the first one that is missing, throwing with that view's resource
 * name. It also casts the root, which doubles as itemRoot. Once built, the binding only hands out
 * the views it resolved.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

/**
 * Instances come only from bind, so every field is set and non-null once an instance exists.
 */
public final class WidgetSharedTaskListItemWithoutProgressTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final Button checkbox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView themeColorView;

  @NonNull
  public final TextView title;

  private WidgetSharedTaskListItemWithoutProgressTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomLine, @NonNull Button checkbox, @NonNull RelativeLayout container,
      @NonNull LinearLayout itemRoot, @NonNull ImageView themeColorView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.checkbox = checkbox;
    this.container = container;
    this.itemRoot = itemRoot;
    this.themeColorView = themeColorView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedTaskListItemWithoutProgressTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedTaskListItemWithoutProgressTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attachment
    // happens below through addView when asked.
    View root = inflater.inflate(R.layout.widget_shared_task_list_item_without_progress_text,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSharedTaskListItemWithoutProgressTextBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup failed, and the labelled break leaves the block at the first miss.
    // If both bottomLine and title are absent, for example, only bottomLine is reported.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has this id, which
      // the check after each lookup turns into a break.
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
      if (bottomLine == null) {
        id = R.id.bottomLine;
        break missingId;
      }

      Button checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // No lookup is needed here, because the layout's root is the item root. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      ImageView themeColorView = ViewBindings.findChildViewById(rootView, R.id.themeColorView);
      if (themeColorView == null) {
        id = R.id.themeColorView;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // This is reached only after all five lookups found a view, so the constructor receives no
      // nulls.
      return new WidgetSharedTaskListItemWithoutProgressTextBinding((LinearLayout) rootView,
          bottomLine, checkbox, container, itemRoot, themeColorView, title);
    }
    // This line runs only after a break, so id always holds the id of the first view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

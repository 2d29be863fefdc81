/*
 * Wraps one inflated placeholder task-list item so callers reach its views through typed fields
 * instead of repeated id lookups. Either inflate method builds the view tree and passes it to
 * bind, which checks that the one required child exists, casts the root, and returns a new
 * instance whose fields never change. bind can also be called alone on a view inflated elsewhere.
 * The root LinearLayout is reachable twice, through getRoot and as itemRoot.
 */
package com.fenlania.relax.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

public final class WidgetSharedTaskListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout itemRoot;

  private WidgetSharedTaskListItemPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout itemRoot) {
    this.rootView = rootView;
    this.container = container;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSharedTaskListItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSharedTaskListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.widget_shared_task_list_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSharedTaskListItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this block, which skips the return so
    // control falls through to the exception below.
    missingId: {
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // itemRoot is the root view itself, so this cast throws ClassCastException when the root is
      // not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      return new WidgetSharedTaskListItemPlaceholderBinding((LinearLayout) rootView, container,
          itemRoot);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
